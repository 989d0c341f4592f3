/*
 * Subscribes to the two withdrawal requests and adds each subscription to mRxManage. The amount
 * lookup reply goes to showPayResult and the withdrawal reply to showResult. Both send any error
 * message to showErrorTip.
 */
package com.dorrivik.taobaoke.activity.mine.ocean.withdraw;

import com.dorrivik.taobaoke.api.RxSubscriber;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

public class WithDrawPresenter extends WithDrawContract.Presenter {
    @Override
    public void withDraw(String uid, String accountId, String money) {
        // A reply is delivered whatever its result code; the view decides success by checking for
        // 0.
        mRxManage.add(mModel.withDraw(uid,accountId,money).subscribe(
                new RxSubscriber<BaseBeanResult>(mContext, false) {
                    @Override
                    public void onStart() {
                        // onStart only calls super, so unlike the record presenter no loading
                        // message is shown.
                        super.onStart();
                    }

                    @Override
                    protected void _onNext(BaseBeanResult baseBeanResult) {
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
    public void applyMoney(String uid) {
        // initView calls this once per screen open. Each call adds a new subscription, so repeated
        // calls run independent requests.
        mRxManage.add(mModel.applyMoney(uid).subscribe(
                new RxSubscriber<BaseBeanResult>(mContext, false) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    protected void _onNext(BaseBeanResult baseBeanResult) {
                        // The reply goes to showPayResult, which sets the stored amount and
                        // account only when the result is 0.
                        mView.showPayResult(baseBeanResult);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }
                }
        ));
    }
}
