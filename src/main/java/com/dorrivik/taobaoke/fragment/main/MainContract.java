/*
 * Groups the main screen's MVP contract: the Model returns Rx Observables for the main info and
 * for a shop page, the Presenter subscribes to them, and the View receives each parsed result.
 */
package com.dorrivik.taobaoke.fragment.main;

import com.dorrivik.base_libs.base.BaseModel;
import com.dorrivik.base_libs.base.BasePresenter;
import com.dorrivik.base_libs.base.BaseView;
import com.dorrivik.taobaoke.bean.BaseBeanResult;
import com.dorrivik.taobaoke.bean.MainShopBean;

import rx.Observable;

public class MainContract {
    interface View extends BaseView {
        void showMainDataResult(BaseBeanResult baseBeanResult);

        void showTaobaoResult(MainShopBean baseBeanResult);
    }

    interface Model extends BaseModel {
        Observable<BaseBeanResult> getMainData();

        /**
         * nowpage is the page number as a string; MainFragment passes 1 on refresh and counts up
         * on load-more.
         */
        Observable<MainShopBean> getTaobaoShop(String uid,String nowpage);
    }

    abstract static class Presenter extends BasePresenter<View, Model> {

        public abstract void getMainData();

        public abstract void getTaobaoShop(String uid,String nowpage);
    }
}
