/*
 * Runs the two settings requests, logout and version lookup, by subscribing to the model's streams
 * and handing each result to its own view callback. Both requests send errors to showErrorTip.
 */
package com.dorrivik.taobaoke.activity.mine.setting;

import com.dorrivik.taobaoke.api.RxSubscriber;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

public class SettingPresenter extends SettingContract.Presenter {
    @Override
    public void exit(String uid) {
        // The logout result goes to showData, which checks the result code, and the subscription
        // joins mRxManage.
        mRxManage.add(mModel.exit(uid).subscribe(new RxSubscriber<BaseBeanResult>(mContext, false) {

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

    @Override
    public void update() {
        // Takes no arguments, and the version lookup result goes to showUpdate rather than
        // showData.
        mRxManage.add(mModel.update().subscribe(new RxSubscriber<BaseBeanResult>(mContext, false) {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void _onNext(BaseBeanResult baseBeanResult) {
                mView.showUpdate(baseBeanResult);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }
}
