/*
 * Submits an order through OrderSureMode and reports back to the view: a result reaches showData
 * and an error message reaches showErrorTip. The subscription is registered with mRxManage.
 */
package com.dorrivik.taobaoke.activity.shopcar.ordersure;

import com.dorrivik.taobaoke.api.RxSubscriber;
import com.dorrivik.taobaoke.bean.BaseBeanResult;
import com.dorrivik.taobaoke.bean.GoodsListBean;

import java.util.List;

public class OrderSurePresenter extends OrderSureContract.Presenter {
    @Override
    public void generateOrder(String uid, String addressId, String oderPrice, String orderOcean, List<GoodsListBean> goodsList) {
        mRxManage.add(mModel.generateOrder(uid, addressId, oderPrice, orderOcean, goodsList).subscribe(new RxSubscriber<BaseBeanResult>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void _onNext(BaseBeanResult baseBeanResult) {
                // The result is passed on whatever its result code; the view decides whether to
                // open payment.
                mView.showData(baseBeanResult);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }
}
