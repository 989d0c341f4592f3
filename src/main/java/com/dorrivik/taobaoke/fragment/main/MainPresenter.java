/*
 * Runs the two main-screen requests. Each subscribes to the model's Observable, stores the
 * subscription in mRxManage and shows loading on start. It then either forwards the parsed result
 * and stops loading, or passes the error message to showErrorTip. The view attached by setVM
 * receives every callback.
 */
package com.dorrivik.taobaoke.fragment.main;

import com.dorrivik.taobaoke.api.RxSubscriber;
import com.dorrivik.taobaoke.bean.BaseBeanResult;
import com.dorrivik.taobaoke.bean.MainShopBean;

public class MainPresenter extends MainContract.Presenter {
    @Override
    public void getMainData() {
        mRxManage.add(mModel.getMainData().subscribe(new RxSubscriber<BaseBeanResult>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("");
            }

            @Override
            protected void _onNext(BaseBeanResult baseBeanResult) {
                mView.showMainDataResult(baseBeanResult);
                // Loading stops only after the result is shown; on error, showErrorTip is left to
                // do the cleanup.
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));

    }

    @Override
    public void getTaobaoShop(String uid,String nowpage) {
        mRxManage.add(mModel.getTaobaoShop(uid,nowpage).subscribe(new RxSubscriber<MainShopBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("");
            }

            @Override
            protected void _onNext(MainShopBean baseBeanResult) {
                // Whether the page replaces or extends the grid is decided by the view's PAGE, not
                // by nowpage.
                mView.showTaobaoResult(baseBeanResult);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));

    }
}
