/*
 * Turns reset and code requests into server calls: each method fills a new BaseRequestBean with a
 * command name and the given fields, serializes it with gson, and passes the JSON string to the
 * shared getBaseRemote service call.
 */
package com.dorrivik.taobaoke.activity.user.forgot;

import com.dorrivik.base_libs.baserx.RxSchedulers;
import com.dorrivik.taobaoke.api.Api;
import com.dorrivik.taobaoke.bean.BaseBeanResult;
import com.dorrivik.taobaoke.bean.BaseRequestBean;

import rx.Observable;
import rx.functions.Func1;

public class ForgotModel implements ForgotContract.Model {

    @Override
    public Observable<BaseBeanResult> forget(String userphone, String password, String smsCode) {
        BaseRequestBean requestBean = new BaseRequestBean();
        requestBean.setCmd("forgetPassword");
        requestBean.setUserPhone(userphone);
        requestBean.setSmsCode(smsCode);
        requestBean.setPassword(password);
        // The map returns each result unchanged; compose applies RxSchedulers.io_main before the
        // Observable goes back to the presenter, which subscribes to it.
        return Api.getInstance().service.getBaseRemote(gson.toJson(requestBean))
                .map(new Func1<BaseBeanResult, BaseBeanResult>() {
                    @Override
                    public BaseBeanResult call(BaseBeanResult t) {
                        return t;
                    }
                }).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseBeanResult> getSmsCode(String userphone, String type) {
        BaseRequestBean requestBean = new BaseRequestBean();
        // Only phone and type are set besides the command; the type value comes from the caller,
        // and ForgotActivity passes "1" through the presenter.
        requestBean.setCmd("sendSmsCode");
        requestBean.setUserPhone(userphone);
        requestBean.setType(type);
        return Api.getInstance().service.getBaseRemote(gson.toJson(requestBean))
                .map(new Func1<BaseBeanResult, BaseBeanResult>() {
                    @Override
                    public BaseBeanResult call(BaseBeanResult t) {
                        return t;
                    }
                }).compose(RxSchedulers.io_main());
    }
}
