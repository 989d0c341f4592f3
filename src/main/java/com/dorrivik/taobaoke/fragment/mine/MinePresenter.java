/*
 * Runs the model's user-data fetch and passes the outcome to the view. Each result goes to
 * showDataResult and each error message goes to showErrorTip.
 */
package com.dorrivik.taobaoke.fragment.mine;

import com.dorrivik.taobaoke.api.RxSubscriber;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

public class MinePresenter extends MineContract.Presenter {
    @Override
    public void getMineData(String uid) {
        // The subscription is added to mRxManage rather than dropped, and the view is reached
        // through mView as paired by setVM.
        mRxManage.add(mModel.getMineData(uid).subscribe(new RxSubscriber<BaseBeanResult>(mContext,false) {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void _onNext(BaseBeanResult baseBeanResult) {
                mView.showDataResult(baseBeanResult);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }
}
