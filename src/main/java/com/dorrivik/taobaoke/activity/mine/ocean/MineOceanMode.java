/*
 * Supplies the requests for the user's own ocean page: loading its data and the sign command. Each
 * method puts a command name and the uid into a BaseRequestBean and sends its gson JSON through
 * getBaseRemote. The reply passes through map unchanged, and RxSchedulers.io_main is applied
 * before it is returned.
 */
package com.dorrivik.taobaoke.activity.mine.ocean;

import com.dorrivik.base_libs.baserx.RxSchedulers;
import com.dorrivik.taobaoke.api.Api;
import com.dorrivik.taobaoke.bean.BaseBeanResult;
import com.dorrivik.taobaoke.bean.BaseRequestBean;

import rx.Observable;
import rx.functions.Func1;

public class MineOceanMode implements MineOceanContract.Model {
    @Override
    public Observable<BaseBeanResult> getMineOcean(String uid) {
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        baseRequestBean.setCmd("getMineOcean");
        baseRequestBean.setUid(uid);
        return Api.getInstance().service.getBaseRemote(gson.toJson(baseRequestBean))
                .map(new Func1<BaseBeanResult, BaseBeanResult>() {
                    @Override
                    public BaseBeanResult call(BaseBeanResult baseBeanResult) {
                        return baseBeanResult;
                    }
                }).compose(RxSchedulers.<BaseBeanResult>io_main());
    }

    /**
     * Sends the sign command with only the uid. The request is built exactly like the one in
     * SignModel, so both screens reach the same server operation.
     */
    @Override
    public Observable<BaseBeanResult> sign(String uid) {
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        baseRequestBean.setCmd("sign");
        baseRequestBean.setUid(uid);
        return Api.getInstance().service.getBaseRemote(gson.toJson(baseRequestBean))
                .map(new Func1<BaseBeanResult, BaseBeanResult>() {
                    @Override
                    public BaseBeanResult call(BaseBeanResult baseBeanResult) {
                        return baseBeanResult;
                    }
                }).compose(RxSchedulers.<BaseBeanResult>io_main());
    }
}
