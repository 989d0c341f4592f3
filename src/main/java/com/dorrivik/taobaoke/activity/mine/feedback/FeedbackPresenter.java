/*
 * Subscribes to the model's feedback Observable and forwards the outcome to the view: a parsed
 * result goes to showData and an error message goes to showErrorTip.
 */
package com.dorrivik.taobaoke.activity.mine.feedback;

import com.dorrivik.taobaoke.api.RxSubscriber;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

public class FeedbackPresenter extends FeedbackContract.Presenter {

    @Override
    public void feedback(String uid, String title, String content) {
        // The subscription is added to mRxManage so the presenter's manager keeps it with its
        // other requests.
        mRxManage.add(mModel.feedback(uid, title, content).subscribe(new RxSubscriber<BaseBeanResult>(mContext, false) {
            @Override
            public void onStart() {
                // No loading call is made here, unlike the nickname request; the activity shows
                // its dialog before calling feedback.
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
