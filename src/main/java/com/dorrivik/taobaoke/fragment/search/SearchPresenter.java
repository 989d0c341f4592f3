/*
 * Subscribes to the model's search stream for a type and content. It hands each reply to the
 * view's showData and any error message to showErrorTip, and it registers the subscription in
 * mRxManage.
 */
package com.dorrivik.taobaoke.fragment.search;

import com.dorrivik.taobaoke.api.RxSubscriber;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

public class SearchPresenter extends SearchContract.Presenter {



    @Override
    public void getHotResult(String type, String content) {
        mRxManage.add(mModel.getHotResult(type,content).subscribe(new RxSubscriber<BaseBeanResult>(mContext, false) {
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
