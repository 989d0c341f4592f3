/*
 * Defines the view, model and presenter roles for the ocean detail screen. The presenter fetches
 * one page through the model, and the result reaches the view through showData.
 */
package com.dorrivik.taobaoke.activity.mine.ocean.detail;

import com.dorrivik.base_libs.base.BaseModel;
import com.dorrivik.base_libs.base.BasePresenter;
import com.dorrivik.base_libs.base.BaseView;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

import rx.Observable;

public interface OceanDetailContract {
    interface View extends BaseView {
        void showData(BaseBeanResult baseBeanResult);
    }

    interface Model extends BaseModel {
        /**
         * The activity passes the stored user id as token, and page is the page number as text.
         */
        Observable<BaseBeanResult> getOceanDetail(String token, String page);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getOceanDetail(String token, String page);
    }
}
