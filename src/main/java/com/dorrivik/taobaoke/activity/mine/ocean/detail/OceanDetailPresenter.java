/*
 * Runs the model's detail request and sends the outcome to the view. A successful response goes to
 * showData and an error message goes to showErrorTip, and the subscription is kept in mRxManage.
 */
package com.dorrivik.taobaoke.activity.mine.ocean.detail;

import com.dorrivik.taobaoke.api.RxSubscriber;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

public class OceanDetailPresenter extends OceanDetailContract.Presenter{
    @Override
    public void getOceanDetail(String token, String page) {
        // Adding the subscription to mRxManage ties it to the presenter's managed subscriptions.
        mRxManage.add(mModel.getOceanDetail(token,page)
                .subscribe(new RxSubscriber<BaseBeanResult>(mContext,false) {
                    @Override
                    public void onStart() {
                        super.onStart();

                    }

                    @Override
                    protected void _onNext(BaseBeanResult baseBeanResult) {
                        // The view decides how to use the response from its result code and
                        // current page.
                        mView.showData(baseBeanResult);
                    }

                    @Override
                    protected void _onError(String message) {
                        // Only the message text is passed on; the activity uses it to show a toast
                        // and step PAGE back.
                        mView.showErrorTip(message);

                    }
                }));

    }
}
