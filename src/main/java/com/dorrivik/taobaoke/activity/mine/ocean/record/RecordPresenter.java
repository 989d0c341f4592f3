/*
 * Runs a record request for the view: it subscribes to the model's getRecord stream and adds the
 * subscription to mRxManage. It shows a loading message when the request starts, then forwards the
 * reply or an error message to the view.
 */
package com.dorrivik.taobaoke.activity.mine.ocean.record;

import com.dorrivik.taobaoke.api.RxSubscriber;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

public class RecordPresenter extends RecordContract.Presenter {
    @Override
    public void getRecord(String uid, String page, String type) {
        mRxManage.add(mModel.getRecord(uid, page ,type).subscribe(
                new RxSubscriber<BaseBeanResult>(mContext, false){
                    @Override
                    public void onStart() {
                        super.onStart();
                        // RxJava calls onStart when the subscription begins, before any reply, so
                        // the loading text appears as soon as the request is made.
                        mView.showLoading("加载中");
                    }

                    @Override
                    protected void _onNext(BaseBeanResult baseBeanResult) {
                        // The reply is passed on whatever its result code; the view decides what
                        // to show.
                        mView.showData(baseBeanResult);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }
                }
        ));
    }
}
