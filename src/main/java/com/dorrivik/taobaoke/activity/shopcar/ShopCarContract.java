/*
 * Declares the cart screen's view, model and presenter roles. The model returns each cart request
 * as an rx Observable. The presenter exposes the same three operations and feeds the results to
 * the view's callbacks, linked through BasePresenter's view and model types.
 */
package com.dorrivik.taobaoke.activity.shopcar;

import com.dorrivik.base_libs.base.BaseModel;
import com.dorrivik.base_libs.base.BasePresenter;
import com.dorrivik.base_libs.base.BaseView;
import com.dorrivik.taobaoke.bean.BaseBeanResult;
import com.dorrivik.taobaoke.bean.ShopcarbaseBean;

import rx.Observable;

public interface ShopCarContract {

    interface View extends BaseView {
        void showShopCarData(ShopcarbaseBean shopcarbaseBean);

        void showAddResult(BaseBeanResult baseBeanResult);

        void showDeleteResult(BaseBeanResult baseBeanResult);
    }

    interface Model extends BaseModel {
        Observable<ShopcarbaseBean> myShopCar(String uid);

        /**
         * The count is passed as a string, like the ids.
         */
        Observable<BaseBeanResult> addShopCar(String uid, String goodsId, String specifId, String count);

        /**
         * ShopCarActivity sends delAll "1" with an empty cartId to clear the cart, and "0" with
         * one row's cartId to remove that row.
         */
        Observable<BaseBeanResult> deleteMyShopCar(String uid, String delAll, String cartId);

    }
    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void myShopCar(String uid);

        public abstract void addShopCar(String uid, String goodsId, String specifId, String count);

        public abstract void deleteMyShopCar(String uid, String delAll, String cartId);

    }
}
