/*
 * Subscribes to the model's sign Observable and keeps the subscription in mRxManage. A successful
 * reply is passed to showData, and an error message is passed to showErrorTip. Nothing runs until
 * something calls sign with a uid.
 */
package com.dorrivik.taobaoke.activity.sign.detail;

import com.dorrivik.taobaoke.api.RxSubscriber;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

public class SignDetailPresenter extends SignDetailContract.Presenter {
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
