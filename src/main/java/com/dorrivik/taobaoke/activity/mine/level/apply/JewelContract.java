/*
 * Defines the diamond application flow. The model turns a user id into an observable server reply,
 * the presenter's apply starts that request, and the view receives the reply in showData.
 */
package com.dorrivik.taobaoke.activity.mine.level.apply;

import com.dorrivik.base_libs.base.BaseModel;
import com.dorrivik.base_libs.base.BasePresenter;
import com.dorrivik.base_libs.base.BaseView;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

import rx.Observable;

/**
 * 钻石申请
 */

public interface JewelContract {
    interface Model extends BaseModel {
        Observable<BaseBeanResult> apply(String uid);
    }

    interface View extends BaseView {
        void showData(BaseBeanResult baseBeanResult);
    }

    abstract class Presenter extends BasePresenter<JewelContract.View,JewelContract.Model> {
        public abstract void apply(String uid);
    }
}
