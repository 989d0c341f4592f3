/*
 * Binds the password-reset screen's three MVP roles: the presenter starts the reset and code
 * requests, the model returns each as an Observable of BaseBeanResult, and the view receives one
 * callback per request.
 */
package com.dorrivik.taobaoke.activity.user.forgot;

import com.dorrivik.base_libs.base.BaseModel;
import com.dorrivik.base_libs.base.BasePresenter;
import com.dorrivik.base_libs.base.BaseView;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

import rx.Observable;

public interface ForgotContract {

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void forget(String userphone,String password,String smsCode);

        public abstract void getSmsCode(String userphone,String type);

    }

    interface Model extends BaseModel {
        Observable<BaseBeanResult> forget(String userphone,String password,String smsCode);

        Observable<BaseBeanResult> getSmsCode(String userphone, String type);
    }

    interface View extends BaseView {
        void showForgetResult(BaseBeanResult bean);

        void showSmsCodeResult(BaseBeanResult bean);
    }

}
