/*
 * Subscribes to the model's balance and sign-in calls and forwards each outcome to the view.
 * Results go to showData or showSign, and failures go as a message to showErrorTip. Subscriptions
 * are kept in mRxManage from BasePresenter.
 */
package com.dorrivik.taobaoke.activity.mine.ocean;

import com.dorrivik.taobaoke.api.RxSubscriber;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

public class MineOceanPresenter extends MineOceanContract.Presenter {

  @Override
  public void getMineOcean(String uid) {
    mRxManage.add(mModel.getMineOcean(uid).subscribe(new RxSubscriber<BaseBeanResult>(mContext, false) {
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
  public void sign(String uid) {
    // A failed sign reaches showErrorTip instead of showSign, so the view has to close its loading
    // dialog in both places.
    mRxManage.add(mModel.sign(uid).subscribe(new RxSubscriber<BaseBeanResult>(mContext, false) {
      @Override
      public void onStart() {
        super.onStart();
      }

      @Override
      protected void _onNext(BaseBeanResult baseBeanResult) {
        mView.showSign(baseBeanResult);
      }

      @Override
      protected void _onError(String message) {
        mView.showErrorTip(message);
      }
    }));
  }
}
