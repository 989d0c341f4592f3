/*
 * Subscribes to the three login-model Observables and routes each emission to its view callback
 * and each failure message to showErrorTip. The subscriptions go into mRxManage, and every method
 * reads mModel and mView, so setVM has to run first, as LoginActivity does in initPresenter. All
 * three subscribers are built with mContext and false and differ only in the view callback they
 * call.
 */
package com.dorrivik.taobaoke.activity.user.login;

import com.dorrivik.taobaoke.api.RxSubscriber;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

public class LoginPresenter extends LoginContract.Presenter {

    @Override
    public void userLogin(String userphone, String password, String token) {
        mRxManage.add(mModel.userLogin(userphone, password, token)
                .subscribe(new RxSubscriber<BaseBeanResult>(mContext, false) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    protected void _onNext(BaseBeanResult bean) {
                        // LoginActivity navigates only when the bean's result is "0"; other
                        // results reach the view but produce no change.
                        mView.showLoginResult(bean);
                    }


                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }
                })
        );
    }

    @Override
    public void getAppInfo() {
        mRxManage.add(mModel.getAppInfo()
                .subscribe(new RxSubscriber<BaseBeanResult>(mContext, false) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    protected void _onNext(BaseBeanResult bean) {
                        // LoginActivity's showAppInfo is empty, so the fetched app information is
                        // not used on the login screen.
                        mView.showAppInfo(bean);
                    }


                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }
                })
        );
    }

    @Override
    public void thirdLogin(String userphone, String smsCode, String invite, String thirdUid, String nickName, String userIcon, String token) {
        mRxManage.add(mModel.thirdLogin(userphone, smsCode, invite, thirdUid, nickName, userIcon, token)
                .subscribe(new RxSubscriber<BaseBeanResult>(mContext, false) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    protected void _onNext(BaseBeanResult bean) {
                        mView.showThirdLoginResult(bean);
                    }


                    @Override
                    protected void _onError(String message) {
                        // Third-login failures share showErrorTip with the other two calls, and
                        // LoginActivity shows nothing for them.
                        mView.showErrorTip(message);
                    }
                })
        );
    }
}
