/*
 * Subscribes to the model's category Observable and adds the subscription to mRxManage. A reply
 * goes to showShopCategory and an error message goes to showErrorTip. It relies on setVM having
 * set mView and mModel, as RebateActivity does in initPresenter.
 */
package com.dorrivik.taobaoke.activity.rebate;

import com.dorrivik.taobaoke.api.RxSubscriber;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

public class RebatePresenter extends RebateContract.Presenter {
    //商品类别
    @Override
    public void getShopCategory(String type, String nowPage, String categoryId) {
        mRxManage.add(mModel.getShopCategory(type, nowPage, categoryId).subscribe(new RxSubscriber<BaseBeanResult>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void _onNext(BaseBeanResult baseBeanResult) {
                mView.showShopCategory(baseBeanResult);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }
}
