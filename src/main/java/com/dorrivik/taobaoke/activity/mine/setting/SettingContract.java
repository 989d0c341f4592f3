/*
 * Declares the settings MVP roles: the presenter's exit and update requests, the view's showData
 * and showUpdate callbacks that receive their results, and the model's matching methods returning
 * Observables for the presenter to subscribe to.
 */
package com.dorrivik.taobaoke.activity.mine.setting;

import com.dorrivik.base_libs.base.BaseModel;
import com.dorrivik.base_libs.base.BasePresenter;
import com.dorrivik.base_libs.base.BaseView;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

import rx.Observable;

public class SettingContract {

    abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void exit(String uid);
        public abstract void update();
    }

    interface View extends BaseView {
        void showData(BaseBeanResult baseBeanResult);
        void showUpdate(BaseBeanResult baseBeanResult);
    }

    interface Model extends BaseModel {
        Observable<BaseBeanResult> exit(String uid);
        Observable<BaseBeanResult> update();
    }
}
