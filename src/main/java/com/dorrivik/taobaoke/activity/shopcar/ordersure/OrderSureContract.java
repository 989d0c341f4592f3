/*
 * Declares the order-confirmation MVP contract: the presenter's generateOrder forwards to the
 * model's generateOrder, which returns an observable of BaseBeanResult, and the view receives that
 * result through showData.
 */
package com.dorrivik.taobaoke.activity.shopcar.ordersure;

import com.dorrivik.base_libs.base.BaseModel;
import com.dorrivik.base_libs.base.BasePresenter;
import com.dorrivik.base_libs.base.BaseView;
import com.dorrivik.taobaoke.bean.BaseBeanResult;
import com.dorrivik.taobaoke.bean.GoodsListBean;

import java.util.List;

import rx.Observable;

public interface OrderSureContract {
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void generateOrder(String uid, String addressId, String total, String ocean, List<GoodsListBean> mList);
    }

    interface Model extends BaseModel {
        /**
         * oderPrice and orderOcean carry the presenter's total and ocean under the request's field
         * names.
         */
        Observable<BaseBeanResult> generateOrder(String uid, String addressId, String oderPrice,
                                                 String orderOcean, List<GoodsListBean> goodsList);
    }

    interface View extends BaseView {
        void showData(BaseBeanResult baseBeanResult);
    }
}
