/*
 * Connects the registration model to its view. Each method subscribes to the model's Observable
 * with an RxSubscriber and adds the subscription to mRxManage. A result goes to the matching show
 * method on the view, and any error message goes to showErrorTip. A request only starts when the
 * method subscribes.
 */
package com.dorrivik.taobaoke.activity.user.register;

import com.dorrivik.taobaoke.api.RxSubscriber;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

public class RegisterPresenter extends RegisterContract.Presenter {

    @Override
    public void register(String userphone, String password, String smsCode, String invite) {
        // Subscribing here starts the request; keeping the subscription in mRxManage ties it to
        // the presenter's managed subscriptions.
        mRxManage.add(mModel.register(userphone,password,smsCode,invite).subscribe(new RxSubscriber<BaseBeanResult>(mContext, false) {
            @Override
            public void onStart() {
                // onStart only defers to RxSubscriber and adds no step of its own.
                super.onStart();
            }

            @Override
            protected void _onNext(BaseBeanResult baseBeanResult) {
                mView.showRegisterResult(baseBeanResult);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void getSmsCode(String userphone, String type) {
        // Same flow as register, but success goes to showSmsCodeResult while errors go to the same
        // showErrorTip.
        mRxManage.add(mModel.getSmsCode(userphone,type).subscribe(new RxSubscriber<BaseBeanResult>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void _onNext(BaseBeanResult baseBeanResult) {
                mView.showSmsCodeResult(baseBeanResult);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }
}
