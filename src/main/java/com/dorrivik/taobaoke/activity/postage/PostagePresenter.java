/*
 * Requests shop categories from the model, then passes a successful result to showShopCategory or
 * an error message to showErrorTip.
 */
package com.dorrivik.taobaoke.activity.postage;

import com.dorrivik.taobaoke.api.RxSubscriber;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

public class PostagePresenter extends PostageContract.Presenter {


    @Override
    public void getShopCategory(String type, String p, String categoryId) {
        mRxManage.add(mModel.getShopCategory(type,p,categoryId).subscribe(new RxSubscriber<BaseBeanResult>(mContext,false) {
            // onStart adds nothing to the base behaviour; this request never calls showLoading or
            // stopLoading.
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
