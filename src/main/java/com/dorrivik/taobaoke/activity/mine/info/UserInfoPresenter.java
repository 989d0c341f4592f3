/*
 * Runs each user-info edit by subscribing to the model's Observable and adding the subscription to
 * mRxManage. The icon edit only forwards results to showIconResult and errors to showErrorTip. The
 * nickname edit also asks the view to show a "修改中" loading dialog when the subscription starts,
 * before any result arrives, so the view's result and error callbacks are the ones that must close
 * it.
 */
package com.dorrivik.taobaoke.activity.mine.info;

import com.dorrivik.taobaoke.api.RxSubscriber;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

public class UserInfoPresenter extends UserInfoContract.Presenter {

    @Override
    public void editUserIcon(String uid, String userIcon) {
        mRxManage.add(mModel.editUserIcon(uid, userIcon).subscribe(new RxSubscriber<BaseBeanResult>(mContext, false) {
            @Override
            public void onStart() {
                // No loading call is made here, so icon edits show no dialog unless the calling
                // screen opens one itself.
                super.onStart();
            }

            @Override
            protected void _onNext(BaseBeanResult baseBeanResult) {
                mView.showIconResult(baseBeanResult);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void editUserNickname(String uid, String nickName) {
        mRxManage.add(mModel.editUserNickname(uid, nickName).subscribe(new RxSubscriber<BaseBeanResult>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                // Runs after super.onStart, so RxSubscriber's own start handling comes first;
                // stopLoading is never called from this subscriber, which leaves closing the
                // dialog to showNickResult and showErrorTip.
                mView.showLoading("修改中");
            }

            @Override
            protected void _onNext(BaseBeanResult baseBeanResult) {
                mView.showNickResult(baseBeanResult);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }
}
