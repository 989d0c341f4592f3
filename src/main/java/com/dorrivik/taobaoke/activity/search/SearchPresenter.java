/*
 * Each method subscribes to one model Observable, adds the subscription to mRxManage, and forwards
 * success to the view. getHotSearch goes to showData and getHotResult goes to showHotData. An
 * error message from either one goes to showErrorTip. Both rely on setVM having set mView and
 * mModel, as SearchActivity does in initPresenter.
 */
package com.dorrivik.taobaoke.activity.search;

import com.dorrivik.taobaoke.api.RxSubscriber;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

public class SearchPresenter extends SearchContract.Presenter {
    //热门搜索
    @Override
    public void getHotSearch() {
        mRxManage.add(mModel.getHotSearch().subscribe(new RxSubscriber<BaseBeanResult>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void _onNext(BaseBeanResult baseBeanResult) {
                mView.showData(baseBeanResult);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    //获取热门商品
    @Override
    public void getHotResult(String cnq, String sort) {
        // Both arguments are passed through in the same order as the model's content and shopName
        // parameters.
        mRxManage.add(mModel.getHotResult(cnq, sort).subscribe(new RxSubscriber<BaseBeanResult>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void _onNext(BaseBeanResult baseBeanResult) {
                mView.showHotData(baseBeanResult);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }
}
