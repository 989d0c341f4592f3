/*
 * Runs the model's message-list request and routes its outcome to the view: a result goes to
 * showMessList and an error message goes to showErrorTip.
 */
package com.dorrivik.taobaoke.activity.message;

import com.dorrivik.taobaoke.api.RxSubscriber;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

public class MessagePresenter extends MessageContract.Presenter {
    @Override
    public void getMessList(String uid) {
        // Adding the subscription to mRxManage keeps it with the presenter's other subscriptions;
        // RxSubscriber is built with mContext and false, and each call, whether the first load or
        // a refresh, adds a new subscription.
        mRxManage.add(mModel.getMessList(uid).subscribe(new RxSubscriber<BaseBeanResult>(mContext,false) {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void _onNext(BaseBeanResult baseBeanResult) {
                mView.showMessList(baseBeanResult);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }
}
