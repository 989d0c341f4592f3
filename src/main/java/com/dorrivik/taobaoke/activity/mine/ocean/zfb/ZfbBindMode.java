/*
 * Builds the bind and code requests as BaseRequestBean objects and turns each into JSON through
 * gson. It sends them over the shared remote service and returns the reply unchanged after the
 * io_main transformer.
 */
package com.dorrivik.taobaoke.activity.mine.ocean.zfb;

import com.dorrivik.base_libs.baserx.RxSchedulers;
import com.dorrivik.taobaoke.api.Api;
import com.dorrivik.taobaoke.bean.BaseBeanResult;
import com.dorrivik.taobaoke.bean.BaseRequestBean;

import rx.Observable;
import rx.functions.Func1;

public class ZfbBindMode implements ZfbBindContract.Model {


    @Override
    public Observable<BaseBeanResult> bindZfb(String uid, String accountId, String name, String smsCode, String account) {
        // All five values are copied into the bean as given, so null or empty fields reach the
        // server as they come.
        BaseRequestBean bean = new BaseRequestBean();
        bean.setCmd("bind");
        bean.setUid(uid);
        bean.setAccountId(accountId);
        bean.setName(name);
        bean.setSmsCode(smsCode);
        bean.setAccount(account);

        // The map returns its input, so the caller sees the server's BaseBeanResult with its
        // result code untouched.
        return Api.getInstance().service.getBaseRemote(gson.toJson(bean))
                .map(new Func1<BaseBeanResult, BaseBeanResult>() {
                    @Override
                    public BaseBeanResult call(BaseBeanResult baseBeanResult) {
                        return baseBeanResult;
                    }
                }).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseBeanResult> getSmsCode(String account, String type) {
        BaseRequestBean bean = new BaseRequestBean();
        bean.setCmd("sendSmsCode");
        // The account argument fills the userPhone field, not the account field used by bindZfb.
        bean.setUserPhone(account);
        bean.setType(type);

        // Same pipeline as bindZfb, so a change to the mapping or scheduling has to be made in
        // both methods.
        return Api.getInstance().service.getBaseRemote(gson.toJson(bean))
                .map(new Func1<BaseBeanResult, BaseBeanResult>() {
                    @Override
                    public BaseBeanResult call(BaseBeanResult baseBeanResult) {
                        return baseBeanResult;
                    }
                }).compose(RxSchedulers.io_main());
    }
}
