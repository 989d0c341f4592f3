/*
 * Connects the publish view to PublishMode's two requests. publishSunburn and getToken each
 * subscribe to the model's Observable, show a loading message when the subscription starts,
 * forward the BaseBeanResult to the view and then stop loading. Errors arrive as a message string
 * and go to showErrorTip with no stopLoading call. Each subscription is added to mRxManage, and
 * mView and mModel must be set before either method is called.
 */
package com.dorrivik.taobaoke.activity.sunshim.publish;

import com.dorrivik.taobaoke.api.RxSubscriber;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

import java.util.List;

public class PublishPresenter extends PublishContract.Presenter {

    @Override
    public void publishSunburn(String uid, String content, List<String> imgList) {
        mRxManage.add(mModel.publishSunburn(uid, content, imgList)
                .subscribe(new RxSubscriber<BaseBeanResult>(mContext, false) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        mView.showLoading("加载中");
                    }

                    @Override
                    protected void _onNext(BaseBeanResult baseBeanResult) {
                        mView.showData(baseBeanResult);
                        mView.stopLoading();
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }
                }));
    }

    @Override
    public void getToken(String userId) {
        mRxManage.add(mModel.getToken(userId)
                .subscribe(new RxSubscriber<BaseBeanResult>(mContext, false) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        mView.showLoading("加载中");
                    }

                    @Override
                    protected void _onNext(BaseBeanResult baseBeanResult) {
                        mView.showTokenResult(baseBeanResult);
                        mView.stopLoading();
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }
                }));
    }
}
