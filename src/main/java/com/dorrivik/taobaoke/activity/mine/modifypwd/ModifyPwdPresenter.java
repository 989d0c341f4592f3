/*
 * Subscribes to the model's two calls and sends each outcome back to the view. A result goes to
 * showPassword or showSmsCode, and an error message goes to showErrorTip. Each subscription is
 * added to mRxManage, which comes from BasePresenter.
 */
package com.dorrivik.taobaoke.activity.mine.modifypwd;

import com.dorrivik.taobaoke.api.RxSubscriber;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

public class ModifyPwdPresenter extends ModifyPwdContract.Presenter{

  @Override
  public void editUserPassword(String uid, String userPhone, String smsCode, String pass) {
    // RxSubscriber is built with mContext and false, and its _onNext and _onError hooks receive
    // either the parsed result or an error string.
    mRxManage.add(mModel.editUserPassword(uid,userPhone,smsCode,pass).subscribe(new RxSubscriber<BaseBeanResult>(mContext,false){
      @Override
      public void onStart() {
        super.onStart();
      }

      @Override
      protected void _onNext(BaseBeanResult baseBeanResult) {
        mView.showPassword(baseBeanResult);
      }

      @Override
      protected void _onError(String message) {
        mView.showErrorTip(message);
      }
    }));
  }

  @Override
  public void getSmsCode(String userphone, String type) {
    // This follows the same flow as editUserPassword, except that results go to showSmsCode.
    mRxManage.add(mModel.getSmsCode(userphone,type).subscribe(new RxSubscriber<BaseBeanResult>(mContext,false){
      @Override
      public void onStart() {
        super.onStart();
      }

      @Override
      protected void _onNext(BaseBeanResult baseBeanResult) {
        mView.showSmsCode(baseBeanResult);
      }

      @Override
      protected void _onError(String message) {
        mView.showErrorTip(message);
      }
    }));
  }
}
