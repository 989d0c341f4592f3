/*
 * Runs the model's exchange-list request for a user, page and status, and sends the outcome to the
 * view. A successful response goes to showData and an error message goes to showErrorTip, and the
 * subscription is kept in mRxManage.
 */
package com.dorrivik.taobaoke.activity.mine.ocean.exchange;

import com.dorrivik.taobaoke.api.RxSubscriber;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

public class OceanExchangePresenter extends OceanExchangeContract.Presenter{
    @Override
    public void getExchangeList(String uid, String page, String status) {
        // The subscription is added to mRxManage, so it is held with the presenter's other managed
        // subscriptions.
        mRxManage.add(mModel.getExchangeList(uid,page,status)
                .subscribe(new RxSubscriber<BaseBeanResult>(mContext,false) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    protected void _onNext(BaseBeanResult baseBeanResult) {
                        // The response is forwarded as it is; the view checks the result code and
                        // chooses whether to replace or append.
                        mView.showData(baseBeanResult);
                    }

                    @Override
                    protected void _onError(String message) {
                        // Only the error message text reaches the view's showErrorTip.
                        mView.showErrorTip(message);

                    }
                }));
    }
}
