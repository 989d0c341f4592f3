/*
 * Declares the MVP contract for the mall screen: the model returns an Observable of
 * BaseBeanResult, the presenter exposes getOceanData, and the view receives each response through
 * showData.
 */
package com.dorrivik.taobaoke.activity.ocean;

import com.dorrivik.base_libs.base.BaseModel;
import com.dorrivik.base_libs.base.BasePresenter;
import com.dorrivik.base_libs.base.BaseView;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

import rx.Observable;

public interface OceanContract {
    interface Model extends BaseModel {
        Observable<BaseBeanResult> getOceanData();
    }

    interface View extends BaseView{
        void showData(BaseBeanResult baseBeanResult);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getOceanData();
    }
}
