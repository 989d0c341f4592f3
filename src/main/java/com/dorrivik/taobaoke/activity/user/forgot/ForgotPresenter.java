/*
 * Subscribes to the model's reset and SMS-code Observables and routes each outcome to the view: a
 * result goes to the matching show method, a failure message to showErrorTip. Every subscription
 * is added to mRxManage, and mView and mModel must already be set through setVM.
 */
package com.dorrivik.taobaoke.activity.user.forgot;

import com.dorrivik.taobaoke.api.RxSubscriber;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

public class ForgotPresenter extends ForgotContract.Presenter {

    @Override
    public void forget(String userphone, String password, String smsCode) {
        mRxManage.add(mModel.forget(userphone, password, smsCode)
                .subscribe(new RxSubscriber<BaseBeanResult>(mContext, false) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    protected void _onNext(BaseBeanResult bean) {
                        mView.showForgetResult(bean);
                    }


                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }
                })
        );
    }

    @Override
    public void getSmsCode(String userphone, String type) {
        mRxManage.add(mModel.getSmsCode(userphone, type)
                .subscribe(new RxSubscriber<BaseBeanResult>(mContext, false) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    protected void _onNext(BaseBeanResult bean) {
                        // The view's showSmsCodeResult is empty in ForgotActivity, so a successful
                        // code request has no visible effect beyond the countdown already running.
                        mView.showSmsCodeResult(bean);
                    }


                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }
                })
        );
    }
}
