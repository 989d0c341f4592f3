/*
 * Builds the apply request for a user id and returns it as an observable of the server's reply.
 */
package com.dorrivik.taobaoke.activity.mine.level.apply;

import com.dorrivik.base_libs.baserx.RxSchedulers;
import com.dorrivik.taobaoke.api.Api;
import com.dorrivik.taobaoke.bean.BaseBeanResult;
import com.dorrivik.taobaoke.bean.BaseRequestBean;

import rx.Observable;
import rx.functions.Func1;

/**
 * 钻石申请
 */

public class JewelMode implements JewelContract.Model{

    @Override
    public Observable<BaseBeanResult> apply(String uid) {
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        // The cmd value "apply" and the uid are serialized to JSON with gson and sent through the
        // shared getBaseRemote endpoint, so the cmd field selects the server action.
        baseRequestBean.setCmd("apply");
        baseRequestBean.setUid(uid);
        return Api.getInstance().service.getBaseRemote(gson.toJson(baseRequestBean))
                .map(new Func1<BaseBeanResult, BaseBeanResult>() {
                    @Override
                    public BaseBeanResult call(BaseBeanResult baseBeanResult) {
                        return baseBeanResult;
                    }
                })
                .compose(RxSchedulers.<BaseBeanResult>io_main());
    }
}
