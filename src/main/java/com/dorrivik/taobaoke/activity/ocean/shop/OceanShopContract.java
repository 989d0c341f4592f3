/*
 * Ties the ocean shop screen's view, presenter and model together. The model returns the ocean
 * list as an Observable, the presenter's getOceanList subscribes to it, and the view receives the
 * result through showData.
 */
package com.dorrivik.taobaoke.activity.ocean.shop;

import com.dorrivik.base_libs.base.BaseModel;
import com.dorrivik.base_libs.base.BasePresenter;
import com.dorrivik.base_libs.base.BaseView;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

import rx.Observable;

public interface OceanShopContract {

    interface View extends BaseView {
        void showData(BaseBeanResult baseBeanResult);
    }

    abstract class Presenter extends BasePresenter<View,Model> {
        public abstract void getOceanList();
    }


    interface Model extends BaseModel {
        Observable<BaseBeanResult> getOceanList();
    }
}
