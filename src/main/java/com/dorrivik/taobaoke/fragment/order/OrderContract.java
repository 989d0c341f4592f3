/*
 * Declares the view, model and presenter roles for the order list. The presenter fetches one page
 * of a user's orders in a given state and passes the BaseBeanResult to the view's showData.
 */
package com.dorrivik.taobaoke.fragment.order;

import com.dorrivik.base_libs.base.BaseModel;
import com.dorrivik.base_libs.base.BasePresenter;
import com.dorrivik.base_libs.base.BaseView;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

import rx.Observable;

public interface OrderContract {
    interface View extends BaseView {
        void showData(BaseBeanResult resultBean);
    }

    interface Model extends BaseModel {
        Observable<BaseBeanResult> getOrderList(String uid, String orderState, String page);
    }

   abstract class Presenter extends BasePresenter<OrderContract.View, OrderContract.Model> {
        public abstract void getOrderList(String uid, String orderState, String page);
    }
}
