/*
 * Defines the message screen's three roles: the model turns a user id into an Observable of
 * BaseBeanResult, the presenter's getMessList starts that request, and the view receives the reply
 * through showMessList.
 */
package com.dorrivik.taobaoke.activity.message;

import com.dorrivik.base_libs.base.BaseModel;
import com.dorrivik.base_libs.base.BasePresenter;
import com.dorrivik.base_libs.base.BaseView;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

import rx.Observable;

public interface MessageContract {

    interface View extends BaseView {
        void showMessList(BaseBeanResult baseBeanResult);
    }

    interface Model extends BaseModel {
        Observable<BaseBeanResult> getMessList(String uid);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getMessList(String uid);
    }
}
