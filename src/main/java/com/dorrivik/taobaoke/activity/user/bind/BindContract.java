/*
 * Declares the binding contract: the model returns Observables for binding a phone with an SMS
 * code and invite code and for requesting an SMS code, the presenter exposes the same two calls,
 * and the view receives each result through its own callback. Both requests carry the user's
 * phone, and the code request also carries a type string.
 */
package com.dorrivik.taobaoke.activity.user.bind;

import com.dorrivik.base_libs.base.BaseModel;
import com.dorrivik.base_libs.base.BasePresenter;
import com.dorrivik.base_libs.base.BaseView;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

import rx.Observable;

public interface BindContract {
    public interface View extends BaseView {
        void showBindResult(BaseBeanResult baseBeanResult);
        void showSmsCodeResult(BaseBeanResult smsCodeResult);
    }
    public interface Model extends BaseModel {
        Observable<BaseBeanResult> bind(String userphone, String smsCode, String invite);
        /**
         * type is passed unchanged into the request bean; BindActivity sends "2".
         */
        Observable<BaseBeanResult> getSmsCode(String userphone, String type);
    }
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void bind(String userphone, String smsCode, String invite);
        public abstract void getSmsCode(String userphone, String type);
    }
}
