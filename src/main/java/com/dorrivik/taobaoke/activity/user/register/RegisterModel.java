/*
 * Builds one BaseRequestBean per call, with a command name and the caller's fields, and serialises
 * it with gson. It then sends it through the Api service's getBaseRemote and returns the response
 * Observable composed with RxSchedulers.io_main(). Nothing is sent until the returned Observable
 * is subscribed to.
 */
package com.dorrivik.taobaoke.activity.user.register;

import com.dorrivik.base_libs.baserx.RxSchedulers;
import com.dorrivik.taobaoke.api.Api;
import com.dorrivik.taobaoke.bean.BaseBeanResult;
import com.dorrivik.taobaoke.bean.BaseRequestBean;

import rx.Observable;
import rx.functions.Func1;

public class RegisterModel implements RegisterContract.Model {
    @Override
    public Observable<BaseBeanResult> register(String userphone, String password, String smsCode, String invite) {
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        // The command string picks the server action, so register and getSmsCode share one
        // endpoint and differ only in cmd and fields.
        baseRequestBean.setCmd("userRegister");
        baseRequestBean.setUserPhone(userphone);
        baseRequestBean.setSmsCode(smsCode);
        baseRequestBean.setInvite(invite);
        baseRequestBean.setPassword(password);
        // The map returns each result unchanged, so callers receive the server's BaseBeanResult as
        // it was parsed.
        return Api.getInstance().service.getBaseRemote(gson.toJson(baseRequestBean)).map(new Func1<BaseBeanResult, BaseBeanResult>() {
            @Override
            public BaseBeanResult call(BaseBeanResult baseBeanResult) {
                return baseBeanResult;
            }
        }).compose(RxSchedulers.<BaseBeanResult>io_main());
    }

    @Override
    public Observable<BaseBeanResult> getSmsCode(String userphone, String type) {
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        baseRequestBean.setCmd("sendSmsCode");
        baseRequestBean.setUserPhone(userphone);
        baseRequestBean.setType(type);
        // Same pipeline as register: the identity map, then io_main(); only the serialised bean
        // differs.
        return Api.getInstance().service.getBaseRemote(gson.toJson(baseRequestBean)).map(new Func1<BaseBeanResult, BaseBeanResult>() {
            @Override
            public BaseBeanResult call(BaseBeanResult baseBeanResult) {
                return baseBeanResult;
            }
        }).compose(RxSchedulers.<BaseBeanResult>io_main());
    }
}
