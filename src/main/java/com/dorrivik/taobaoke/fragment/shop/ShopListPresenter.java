/*
 * Loads one page of Taobao shop items through the model, forwarding each reply to the view's
 * showTaobaoResult and any failure message to showErrorTip. The view's result or error handler
 * runs before stopLoading, so the fragment's paging and indicator changes happen first.
 */
package com.dorrivik.taobaoke.fragment.shop;

import com.dorrivik.taobaoke.api.RxSubscriber;
import com.dorrivik.taobaoke.bean.MainShopBean;

public class ShopListPresenter extends ShopListContract.Presenter {

    @Override
    public void getTaobaoShop(String uid,String nowPage) {
        // The subscription is kept in mRxManage. showLoading runs on start, and stopLoading runs
        // after a result or an error.
        mRxManage.add(mModel.getTaobaoShop(uid,nowPage).subscribe(new RxSubscriber<MainShopBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("");
            }

            @Override
            protected void _onNext(MainShopBean baseBeanResult) {
                mView.showTaobaoResult(baseBeanResult);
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
