/*
 * Fetches mall data from the model and hands it to the view. The subscription is added to
 * mRxManage, and the RxSubscriber callbacks turn start, result and error into the view's
 * showLoading, showData and showErrorTip calls.
 */
package com.dorrivik.taobaoke.activity.ocean;

import com.dorrivik.taobaoke.api.RxSubscriber;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

public class OceanPresenter extends OceanContract.Presenter {

    /**
     * 获取大洋商城数据
     */
    @Override
    public void getOceanData() {
        // The loading dialog opens in onStart. stopLoading runs from _onNext, after showData, and
        // from _onError, after the message.
        mRxManage.add(mModel.getOceanData().subscribe(new RxSubscriber<BaseBeanResult>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("加载中");
            }

            @Override
            protected void _onNext(BaseBeanResult baseBeanResult) {
                // showData receives every response, including non-"0" results; the view decides
                // what to use and still ends its refresh state.
                mView.showData(baseBeanResult);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
                mView.stopLoading();
            }
        }));
    }
}
