/*
 * Declares the MVP contract for the item detail screen: the model returns an Observable of
 * OceanShopDetailBean for a shop id, the presenter exposes getOceanDataDetail, and the view
 * receives the bean through showData.
 */
package com.dorrivik.taobaoke.activity.ocean.detail;

import com.dorrivik.base_libs.base.BaseModel;
import com.dorrivik.base_libs.base.BasePresenter;
import com.dorrivik.base_libs.base.BaseView;
import com.dorrivik.taobaoke.bean.OceanShopDetailBean;

import rx.Observable;

public interface OceanShopDetailContract {
    interface Model extends BaseModel {
        Observable<OceanShopDetailBean> getOceanDataDetail(String shopId);
    }

    interface View extends BaseView{
        void showData(OceanShopDetailBean baseBeanResult);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getOceanDataDetail(String shopId);
    }
}
