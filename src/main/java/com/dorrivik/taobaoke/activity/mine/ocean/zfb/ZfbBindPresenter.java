/*
 * Subscribes to the bind and code requests and keeps each subscription in mRxManage. Replies go to
 * showResult or showSmsResult, and failures go to showErrorTip as a message string. Neither
 * request shows a loading message, since both onStart methods only call super.
 */
package com.dorrivik.taobaoke.activity.mine.ocean.zfb;

import com.dorrivik.taobaoke.api.RxSubscriber;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

public class ZfbBindPresenter extends ZfbBindContract.Presenter {
    @Override
    public void bindZfb(String uid, String accountId, String name, String smsCode, String account) {
        mRxManage.add(mModel.bindZfb(uid,accountId,name,smsCode,account).subscribe(
                new RxSubscriber<BaseBeanResult>(mContext,false){
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    protected void _onNext(BaseBeanResult baseBeanResult) {
                        // Every bind reply is passed on whatever its result code; the view is left
                        // to judge it.
                        mView.showResult(baseBeanResult);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }
                }
        ));
    }

    @Override
    public void getSmsCode(String account, String type) {
        mRxManage.add(mModel.getSmsCode(account,type).subscribe(
                new RxSubscriber<BaseBeanResult>(mContext,false){
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    protected void _onNext(BaseBeanResult baseBeanResult) {
                        // The reply is passed on whatever its code. The view reacts only to result
                        // 0, so any other code shows nothing.
                        mView.showSmsResult(baseBeanResult);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }
                }
        ));
    }
}
