/*
 * Defines the registration contract: the model returns Observables of BaseBeanResult for a
 * register request and an SMS-code request, the view receives each kind of result, and the
 * presenter, typed on both, exposes the matching calls that link them.
 */
package com.dorrivik.taobaoke.activity.user.register;

import com.dorrivik.base_libs.base.BaseModel;
import com.dorrivik.base_libs.base.BasePresenter;
import com.dorrivik.base_libs.base.BaseView;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

import rx.Observable;

public interface RegisterContract {
    interface Model extends BaseModel {

        Observable<BaseBeanResult> register(String userphone, String password, String smsCode, String invite);

        /**
         * type is passed on unchanged as the request's type field.
         */
        Observable<BaseBeanResult> getSmsCode(String userPhone, String type);
    }

    interface View extends BaseView {
        void showRegisterResult(BaseBeanResult baseBeanResult);
        void showSmsCodeResult(BaseBeanResult baseBeanResult);
    }

    abstract class Presenter extends BasePresenter<RegisterContract.View, RegisterContract.Model> {
        public abstract void register(String userphone, String password, String smsCode, String invite);
        public abstract void getSmsCode(String userPhone, String type);
    }
}
