/*
 * Declares the hot-search contract: the model returns Observables for hot keywords and hot
 * results, the presenter subscribes to them, and the view receives keywords through showData and
 * results through showHotData.
 */
package com.dorrivik.taobaoke.activity.search;

import com.dorrivik.base_libs.base.BaseModel;
import com.dorrivik.base_libs.base.BasePresenter;
import com.dorrivik.base_libs.base.BaseView;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

import rx.Observable;

public interface SearchContract {

    interface View extends BaseView {
        void showData(BaseBeanResult baseBeanResult);
        void showHotData(BaseBeanResult baseBeanResult);
    }

    interface Model extends BaseModel {
        Observable<BaseBeanResult> getHotSearch();

        Observable<BaseBeanResult> getHotResult(String content, String shopName);

    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getHotSearch();

        public abstract void getHotResult(String content, String shopName);
    }
}
