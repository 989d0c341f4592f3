/*
 * Sends the apply request for the bound view. A loading dialog titled 申请中 is shown when the
 * subscription starts, and it is stopped after either the reply or an error has been passed to the
 * view.
 */
package com.dorrivik.taobaoke.activity.mine.level.apply;

import com.dorrivik.taobaoke.api.RxSubscriber;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

/**
 * 钻石申请
 */

public class JewelPresenter extends JewelContract.Presenter {

    @Override
    public void apply(String uid) {
        mRxManage.add(mModel.apply(uid).subscribe(new RxSubscriber<BaseBeanResult>(mContext,false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("申请中");
            }

            @Override
            protected void _onNext(BaseBeanResult baseBeanResult) {
                // showData runs before stopLoading, so a successful reply finishes the activity
                // while the dialog is still showing.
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
