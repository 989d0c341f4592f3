/*
 * Builds the withDraw and applyMoney requests and turns each into JSON with gson. It sends them
 * through the shared remote service and returns the reply as is, after the io_main transformer.
 */
package com.dorrivik.taobaoke.activity.mine.ocean.withdraw;

import com.dorrivik.base_libs.baserx.RxSchedulers;
import com.dorrivik.taobaoke.api.Api;
import com.dorrivik.taobaoke.bean.BaseBeanResult;
import com.dorrivik.taobaoke.bean.BaseRequestBean;

import rx.Observable;
import rx.functions.Func1;

public class WithDrawMode implements WithDrawContract.Model {
    @Override
    public Observable<BaseBeanResult> withDraw(String uid, String accountId, String money) {
        // accountId and money go in exactly as given; the activity passes the account from the
        // balance reply and the text the user typed.
        BaseRequestBean bean = new BaseRequestBean();
        bean.setCmd("withDraw");
        bean.setUid(uid);
        bean.setAccountId(accountId);
        bean.setMoney(money);

        // The map hands each reply through unchanged, so callers get the raw BaseBeanResult and
        // must read its result code themselves.
        return Api.getInstance().service.getBaseRemote(gson.toJson(bean))
                .map(new Func1<BaseBeanResult, BaseBeanResult>() {
                    @Override
                    public BaseBeanResult call(BaseBeanResult baseBeanResult) {
                        return baseBeanResult;
                    }
                }).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseBeanResult> applyMoney(String uid) {
        // Only the command and uid are set. The activity reads the amount and the account from the
        // reply's object.
        BaseRequestBean bean = new BaseRequestBean();
        bean.setCmd("applyMoney");
        bean.setUid(uid);

        // Same pipeline as withDraw, so a change to the mapping or scheduling has to be made in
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
