/*
 * Runs the model's order-list request, routing a result to showData and an error message to
 * showErrorTip. onStart only calls the base behavior, so no loading indicator is requested. The
 * subscription is kept in mRxManage with the presenter's others.
 */
package com.dorrivik.taobaoke.fragment.order;

import com.dorrivik.taobaoke.api.RxSubscriber;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

public class OrderPresenter extends OrderContract.Presenter {
    @Override
    public void getOrderList(String uid, String orderState, String page) {
        mRxManage.add(mModel.getOrderList(uid,orderState,page).subscribe(new RxSubscriber<BaseBeanResult>(mContext,false) {
            @Override
            public void onStart() {
                super.onStart();

            }

            @Override
            protected void _onNext(BaseBeanResult orderBeanResult) {
                mView.showData(orderBeanResult);
            }
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));

    }
}
