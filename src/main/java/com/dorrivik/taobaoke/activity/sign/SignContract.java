/*
 * Defines the MVP contract for the sign screen. The model returns Observables of BaseBeanResult
 * for the list and sign requests, the view receives each result through its own show method, and
 * the presenter declares the same two operations taking a uid.
 */
package com.dorrivik.taobaoke.activity.sign;

import com.dorrivik.base_libs.base.BaseModel;
import com.dorrivik.base_libs.base.BasePresenter;
import com.dorrivik.base_libs.base.BaseView;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

import rx.Observable;

public interface SignContract {

    interface Model extends BaseModel {

        Observable<BaseBeanResult> getSignList(String uid);

        Observable<BaseBeanResult> sign(String uid);
    }

    interface View extends BaseView {

        void showSignList(BaseBeanResult baseBeanResult);

        void showData(BaseBeanResult baseBeanResult);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getSignList(String uid);

        public abstract void sign(String uid);
    }
}
