/*
 * Runs the model's shop-list request and routes its outcome to the view. onStart calls
 * showLoading, a result goes to showData, and an error message goes to showErrorTip. The
 * subscription is added to mRxManage so that it is held with the presenter's other subscriptions.
 */
package com.dorrivik.taobaoke.fragment.ocean;

import com.dorrivik.taobaoke.api.RxSubscriber;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

public class OceanPresenter extends OceanContract.Presenter {
    @Override
    public void getOceanCategoryShopList(String type,String nowPage,String categoryId,String oceanId) {


        mRxManage.add(mModel.getOceanCategoryShopList(type,nowPage, categoryId,oceanId).subscribe(new RxSubscriber<BaseBeanResult>(mContext,false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("获取中");
            }

            @Override
            protected void _onNext(BaseBeanResult resultBean) {
                mView.showData(resultBean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }
}
