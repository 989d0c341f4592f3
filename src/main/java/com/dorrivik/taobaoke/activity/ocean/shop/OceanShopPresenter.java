/*
 * Fetches the ocean list from the model and forwards the outcome to the view, registering the
 * subscription with mRxManage.
 */
package com.dorrivik.taobaoke.activity.ocean.shop;

import com.dorrivik.taobaoke.api.RxSubscriber;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

public class OceanShopPresenter extends OceanShopContract.Presenter {


    @Override
    public void getOceanList() {
        mRxManage.add(mModel.getOceanList().subscribe(new RxSubscriber<BaseBeanResult>(mContext,false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("加载中");
            }

            @Override
            protected void _onNext(BaseBeanResult baseBeanResult) {
                // showData runs before stopLoading, so the view rebuilds its tabs while it is
                // still in the loading state.
                mView.showData(baseBeanResult);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                // On failure only the error tip is shown; stopLoading is not called on this path.
                mView.showErrorTip(message);
            }
        }));
    }
}
