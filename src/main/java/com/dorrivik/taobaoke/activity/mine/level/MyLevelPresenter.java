/*
 * Runs both level requests for whichever activity is bound as the view. Each method subscribes to
 * the model's observable and registers the subscription with mRxManage. A reply goes to showData
 * or showLevel, and any error message goes to showErrorTip.
 */
package com.dorrivik.taobaoke.activity.mine.level;

import com.dorrivik.taobaoke.api.RxSubscriber;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

/**
 * 我的等级
 */

public class MyLevelPresenter extends MyLevelContract.Presenter {

    @Override
    public void getMyLevelData(String uid) {
        // The subscriber is built with false as its second argument, and onStart only calls super,
        // so no loading indicator is shown here, unlike the apply flow.
        mRxManage.add(mModel.getMyLevelData(uid).subscribe(new RxSubscriber<BaseBeanResult>(mContext,false) {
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

    @Override
    public void getLevelList(String uid) {
        // Same pattern as getMyLevelData, except that the reply goes to showLevel, which
        // LevelIntroduceActivity uses to fill its list.
        mRxManage.add(mModel.getLevelList(uid).subscribe(new RxSubscriber<BaseBeanResult>(mContext,false) {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void _onNext(BaseBeanResult baseBeanResult) {
                mView.showLevel(baseBeanResult);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }
}
