/*
 * Each method subscribes to the matching model Observable with an RxSubscriber built on mContext
 * and registers the subscription with mRxManage. A reply is handed to the view, where list results
 * go to showSignList and sign results go to showData. A failure reaches the view as a message
 * string through showErrorTip.
 */
package com.dorrivik.taobaoke.activity.sign;

import com.dorrivik.taobaoke.api.RxSubscriber;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

public class SignPresenter extends SignContract.Presenter {
    @Override
    public void getSignList(String uid) {
        // mModel, mView and mContext are read from the base presenter, so setVM must have run
        // before this is called.
        mRxManage.add(mModel.getSignList(uid).subscribe(new RxSubscriber<BaseBeanResult>(mContext, false) {

            @Override
            public void onStart() {
                // The override only delegates to super, so start-up behaviour is whatever
                // RxSubscriber defines.
                super.onStart();
            }

            @Override
            protected void _onNext(BaseBeanResult baseBeanResult) {
                mView.showSignList(baseBeanResult);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void sign(String uid) {
        mRxManage.add(mModel.sign(uid).subscribe(new RxSubscriber<BaseBeanResult>(mContext, false) {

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
}
