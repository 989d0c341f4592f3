/*
 * Runs the model's share request and routes its outcome to the view: a result goes to showData and
 * an error message goes to showErrorTip.
 */
package com.dorrivik.taobaoke.activity.invite.img;

import com.dorrivik.taobaoke.api.RxSubscriber;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

public class ShareImagePresenter extends ShareImageContract.Presenter {
    @Override
    public void share(String uid, String type) {
        // Adding the subscription to mRxManage keeps it with the presenter's other subscriptions;
        // RxSubscriber is built with mContext and false, and its _onNext and _onError hooks
        // receive either the result or a message string.
        mRxManage.add(mModel.share(uid, type).subscribe(new RxSubscriber<BaseBeanResult>(mContext, false) {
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
