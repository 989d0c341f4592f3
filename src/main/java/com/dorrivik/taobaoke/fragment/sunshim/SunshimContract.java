/*
 * Declares the presenter, model and view roles for fetching one page of SunshimBean data by uid,
 * page and type: the presenter asks, the model returns an Observable, and the view receives the
 * result in showData.
 */
package com.dorrivik.taobaoke.fragment.sunshim;

import com.dorrivik.base_libs.base.BaseModel;
import com.dorrivik.base_libs.base.BasePresenter;
import com.dorrivik.base_libs.base.BaseView;
import com.dorrivik.taobaoke.bean.SunshimBean;

import rx.Observable;

public class SunshimContract {

    abstract static class Presenter extends BasePresenter<View, Model> {

        public abstract void getSunshimList(String uid, String page, String type);

    }

    interface View extends BaseView {

        void showData(SunshimBean sunshimBean);

    }

    interface Model extends BaseModel {

        Observable<SunshimBean> getSunshimList(String uid, String page, String type);

    }

}
