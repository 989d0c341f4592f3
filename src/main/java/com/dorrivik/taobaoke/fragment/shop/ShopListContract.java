/*
 * Declares the shop list contract: a View that receives MainShopBean results, a Model that loads
 * one page of Taobao shop items by uid and page number as an Observable, and the abstract
 * Presenter that bridges them.
 */
package com.dorrivik.taobaoke.fragment.shop;

import com.dorrivik.base_libs.base.BaseModel;
import com.dorrivik.base_libs.base.BasePresenter;
import com.dorrivik.base_libs.base.BaseView;
import com.dorrivik.taobaoke.bean.MainShopBean;

import rx.Observable;

public class ShopListContract {
    public interface View extends BaseView {
        void showTaobaoResult(MainShopBean beanResult);
    }

    interface Model extends BaseModel {

        Observable<MainShopBean> getTaobaoShop(String uid, String nowPage);

    }


     static abstract class Presenter extends BasePresenter<View, Model>{

        public abstract void getTaobaoShop(String uid, String nowPage);

    }
}
