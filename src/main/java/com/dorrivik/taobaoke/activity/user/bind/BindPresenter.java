/*
 * Subscribes to BindModel's bind and SMS-code Observables and forwards each result to its own view
 * callback, showBindResult or showSmsCodeResult, or the error message to showErrorTip. Neither
 * call shows or stops a loading indicator. Both subscriptions are added to mRxManage, and mView
 * and mModel must be set through setVM before either method is used.
 */
package com.dorrivik.taobaoke.activity.user.bind;

import com.dorrivik.taobaoke.api.RxSubscriber;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

public class BindPresenter extends BindContract.Presenter{
    @Override
    public void bind(String userphone, String smsCode, String invite) {
        // The bind result is passed unparsed to showBindResult, so the view decides whether
        // binding succeeded.
        mRxManage.add(mModel.bind(userphone, smsCode, invite)
                .subscribe(new RxSubscriber<BaseBeanResult>(mContext, false) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    protected void _onNext(BaseBeanResult bindResult) {
                        mView.showBindResult(bindResult);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }
                }));
    }

    @Override
    public void getSmsCode(String userphone, String type) {
        // Each call adds a new subscription, and nothing here cancels an earlier code request that
        // is still running.
        mRxManage.add(mModel.getSmsCode(userphone, type)
                .subscribe(new RxSubscriber<BaseBeanResult>(mContext, false) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    protected void _onNext(BaseBeanResult smsCodeResult) {
                        mView.showSmsCodeResult(smsCodeResult);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }
                }));
    }
}
