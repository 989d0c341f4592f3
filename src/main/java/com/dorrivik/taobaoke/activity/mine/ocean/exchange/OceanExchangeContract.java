/*
 * Defines the view, model and presenter roles for the exchange list. The presenter fetches one
 * page for a status through the model and hands the result to the view's showData.
 */
package com.dorrivik.taobaoke.activity.mine.ocean.exchange;

import com.dorrivik.base_libs.base.BaseModel;
import com.dorrivik.base_libs.base.BasePresenter;
import com.dorrivik.base_libs.base.BaseView;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

import rx.Observable;

public interface OceanExchangeContract {
    interface View extends BaseView {
        void showData(BaseBeanResult baseBeanResult);
    }

    interface Model extends BaseModel {
        /**
         * status is "0" or "1", the same value as the activity's type, and it is sent as the
         * request's orderState.
         */
        Observable<BaseBeanResult> getExchangeList(String token, String page, String status);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getExchangeList(String token, String page, String type);
    }
}
