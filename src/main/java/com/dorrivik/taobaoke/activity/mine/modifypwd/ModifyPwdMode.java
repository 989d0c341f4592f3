/*
 * Builds the request bodies for changing a password and for sending an SMS code. Each method fills
 * a BaseRequestBean whose cmd field names the server operation, serializes it to JSON and passes
 * that string to the shared Api service's getBaseRemote call. It then returns the resulting
 * observable with RxSchedulers.io_main applied.
 */
package com.dorrivik.taobaoke.activity.mine.modifypwd;

import com.dorrivik.base_libs.baserx.RxSchedulers;
import com.dorrivik.taobaoke.api.Api;
import com.dorrivik.taobaoke.bean.BaseBeanResult;
import com.dorrivik.taobaoke.bean.BaseRequestBean;

import rx.Observable;
import rx.functions.Func1;

public class ModifyPwdMode implements ModifyPwdContract.Model{

  @Override
  public Observable<BaseBeanResult> editUserPassword(String uid, String userPhone, String smsCode, String pass) {
    BaseRequestBean baseRequestBean = new BaseRequestBean();
    // cmd tells the shared endpoint which operation to run, and the setters below supply its
    // arguments.
    baseRequestBean.setCmd("editUserPassword");
    baseRequestBean.setUid(uid);
    baseRequestBean.setUserPhone(userPhone);
    baseRequestBean.setSmsCode(smsCode);
    baseRequestBean.setPassword(pass);

    // gson has to come from an inherited interface constant, because this class only implements
    // ModifyPwdContract.Model. The map passes each result through unchanged.
    return Api.getInstance().service.getBaseRemote(gson.toJson(baseRequestBean))
        .map(new Func1<BaseBeanResult, BaseBeanResult>() {
      @Override
      public BaseBeanResult call(BaseBeanResult baseBeanResult) {
        return baseBeanResult;
      }
    }).compose(RxSchedulers.<BaseBeanResult>io_main());
  }

  @Override
  public Observable<BaseBeanResult> getSmsCode(String userphone, String type) {
    BaseRequestBean baseRequestBean = new BaseRequestBean();
    // The SMS request uses the sendSmsCode command and sets only the phone and type, with no uid.
    baseRequestBean.setCmd("sendSmsCode");
    baseRequestBean.setUserPhone(userphone);
    baseRequestBean.setType(type);
    return Api.getInstance().service.getBaseRemote(gson.toJson(baseRequestBean))
        .map(new Func1<BaseBeanResult,BaseBeanResult>(){

          @Override
          public BaseBeanResult call(BaseBeanResult baseBeanResult) {

            return baseBeanResult;
          }
        }).compose(RxSchedulers.<BaseBeanResult>io_main());
  }
}
