/*
 * Connects the shopping-cart view to ShopCarMode. Each method subscribes to the matching model
 * observable with an RxSubscriber, passes a successful result to its own view callback and passes
 * any error message to showErrorTip. Every subscription is added to mRxManage, so mModel, mView,
 * mContext and mRxManage must be set before any call.
 */
package com.dorrivik.taobaoke.activity.shopcar;

import com.dorrivik.taobaoke.api.RxSubscriber;
import com.dorrivik.taobaoke.bean.BaseBeanResult;
import com.dorrivik.taobaoke.bean.ShopcarbaseBean;

public class ShopCarPresenter extends ShopCarContract.Presenter {
    @Override
    public void myShopCar(String uid) {
        // The cart result goes to showShopCarData; the add and delete methods below report through
        // showAddResult and showDeleteResult.
        mRxManage.add(mModel.myShopCar(uid).subscribe(new RxSubscriber<ShopcarbaseBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void _onNext(ShopcarbaseBean baseBeanResult) {
                mView.showShopCarData(baseBeanResult);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void addShopCar(String uid, String goodsId, String specifId, String count) {
        mRxManage.add(mModel.addShopCar(uid, goodsId, specifId, count).subscribe(new
                RxSubscriber<BaseBeanResult>(mContext, false) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    protected void _onNext(BaseBeanResult baseBeanResult) {
                        // The raw BaseBeanResult is handed over without inspecting its result
                        // code, so the view decides whether the add succeeded.
                        mView.showAddResult(baseBeanResult);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }
                }));
    }

    @Override
    public void deleteMyShopCar(String uid, String type, String objId) {
        mRxManage.add(mModel.deleteMyShopCar(uid, type, objId).subscribe(new
                RxSubscriber<BaseBeanResult>(mContext, false) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    protected void _onNext(BaseBeanResult baseBeanResult) {
                        // As with adding, the view receives the unchecked result and must read its
                        // result code itself.
                        mView.showDeleteResult(baseBeanResult);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }
                }));
    }
}
