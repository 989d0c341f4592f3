/*
 * Builds the two binding requests as BaseRequestBean objects, one per command, serializes each to
 * JSON with gson and sends it through the Api singleton's getBaseRemote endpoint. Each method
 * returns the Observable with the io_main schedulers transformer applied. Neither method validates
 * its inputs; BindActivity checks for an empty phone and code before calling.
 */
package com.dorrivik.taobaoke.activity.user.bind;

import com.dorrivik.base_libs.baserx.RxSchedulers;
import com.dorrivik.taobaoke.api.Api;
import com.dorrivik.taobaoke.bean.BaseBeanResult;
import com.dorrivik.taobaoke.bean.BaseRequestBean;

import rx.Observable;
import rx.functions.Func1;

public class BindModel implements BindContract.Model{
    @Override
    public Observable<BaseBeanResult> bind(String userphone, String smsCode, String invite) {
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        // Binding is sent with the userRegister command and carries the phone, SMS code and invite
        // code; no uid is set on this bean.
        baseRequestBean.setCmd("userRegister");
        baseRequestBean.setUserPhone(userphone);
        baseRequestBean.setSmsCode(smsCode);
        baseRequestBean.setInvite(invite);

        return Api.getInstance()
                .service.getBaseRemote(gson.toJson(baseRequestBean))
                .map(new Func1<BaseBeanResult, BaseBeanResult>() {
                    @Override
                    public BaseBeanResult call(BaseBeanResult loginBeanResult) {
                        return loginBeanResult;
                    }
                }).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseBeanResult> getSmsCode(String userphone, String type) {
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        // Only the phone and type are set, and the Observable yields the raw BaseBeanResult for
        // the presenter to forward.
        baseRequestBean.setCmd("sendSmsCode");
        baseRequestBean.setUserPhone(userphone);
        baseRequestBean.setType(type);

        return Api.getInstance()
                .service.getBaseRemote(gson.toJson(baseRequestBean))
                .map(new Func1<BaseBeanResult, BaseBeanResult>() {
                    @Override
                    public BaseBeanResult call(BaseBeanResult baseBeanResult) {
                        return baseBeanResult;
                    }
                }).compose(RxSchedulers.io_main());
    }
}
