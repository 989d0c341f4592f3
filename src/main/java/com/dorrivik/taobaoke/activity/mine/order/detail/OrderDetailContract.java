/*
 * Defines the order-detail MVP roles: the presenter's getOrderDetail request, the view's showData
 * callback for the result, and the model's getOrderDetail that returns the result as an Observable
 * for the presenter to subscribe to.
 */
package com.dorrivik.taobaoke.activity.mine.order.detail;

import com.dorrivik.base_libs.base.BaseModel;
import com.dorrivik.base_libs.base.BasePresenter;
import com.dorrivik.base_libs.base.BaseView;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

import rx.Observable;

public interface OrderDetailContract {

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getOrderDetail(String uid,String orderNum);
    }

    interface View extends BaseView {
        void showData(BaseBeanResult baseBeanResult);
    }

    interface Model extends BaseModel {
        Observable<BaseBeanResult> getOrderDetail(String uid,String orderNum);
    }
}
