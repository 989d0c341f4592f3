/*
 * Requests item details for a shop id and forwards them to the view. The subscription is added to
 * mRxManage; onStart opens the loading state, _onNext passes the bean to showData and then stops
 * loading, and _onError passes the message to showErrorTip.
 */
package com.dorrivik.taobaoke.activity.ocean.detail;

import com.dorrivik.taobaoke.api.RxSubscriber;
import com.dorrivik.taobaoke.bean.OceanShopDetailBean;

public class OceanShopDetailPresenter extends OceanShopDetailContract.Presenter {

    /**
     * 获取大洋商城商品详情
     */
    @Override
    public void getOceanDataDetail(String shopId) {
        mRxManage.add(mModel.getOceanDataDetail(shopId).subscribe(new RxSubscriber<OceanShopDetailBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("加载中");
            }

            @Override
            protected void _onNext(OceanShopDetailBean baseBeanResult) {
                mView.showData(baseBeanResult);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }
}
