/*
 * Requests the award list from the model and forwards the reply to showData or the error text to
 * showErrorTip; the subscription is kept in mRxManage.
 */
package com.dorrivik.taobaoke.activity.award;

import com.dorrivik.taobaoke.api.RxSubscriber;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

public class AwardPresenter extends AwardContract.Presenter {
    @Override
    public void getAwardList(String uid) {
        mRxManage.add(mModel.getAwardList(uid).subscribe(new RxSubscriber<BaseBeanResult>(mContext, false) {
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
