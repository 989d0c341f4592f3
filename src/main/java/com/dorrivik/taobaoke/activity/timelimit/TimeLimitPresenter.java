/*
 * Requests one page of the time-limited shop list and forwards the result to showData, or the
 * error message to showErrorTip. Unlike the publish and detail presenters, it never calls
 * showLoading or stopLoading, so any progress display is left to the view.
 */
package com.dorrivik.taobaoke.activity.timelimit;

import com.dorrivik.taobaoke.api.RxSubscriber;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

public class TimeLimitPresenter extends TimeLimitContract.Presenter {
    @Override
    public void getTimeLimitShopList(String uid, String nowpage) {
        mRxManage.add(mModel.getTimeLimitShopList(uid, nowpage)
                .subscribe(new RxSubscriber<BaseBeanResult>(mContext, false) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    protected void _onNext(BaseBeanResult baseBeanResult) {
                        mView.showData(baseBeanResult);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }
                }));
    }
}
