/*
 * Subscribes to the model's order-detail stream, then routes each result to the view's showData
 * and each error message to showErrorTip.
 */
package com.dorrivik.taobaoke.activity.mine.order.detail;

import com.dorrivik.taobaoke.api.RxSubscriber;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

public class OrderDetailPresenter extends OrderDetailContract.Presenter {
    @Override
    public void getOrderDetail(String uid, String orderNum) {
        // Registering the subscription with mRxManage keeps it in the presenter's managed set
        // rather than leaving it untracked.
        mRxManage.add(mModel.getOrderDetail(uid,orderNum).subscribe(new RxSubscriber<BaseBeanResult>(mContext, false) {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void _onNext(BaseBeanResult baseBeanResult) {
                mView.showData(baseBeanResult);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }
}
