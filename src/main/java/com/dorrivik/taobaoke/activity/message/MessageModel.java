/*
 * Builds a "getMessage" command for one user id, sends it as JSON through the Api service's
 * getBaseRemote, and returns an Observable of the server's BaseBeanResult.
 */
package com.dorrivik.taobaoke.activity.message;

import com.dorrivik.base_libs.baserx.RxSchedulers;
import com.dorrivik.taobaoke.api.Api;
import com.dorrivik.taobaoke.bean.BaseBeanResult;
import com.dorrivik.taobaoke.bean.BaseRequestBean;

import rx.Observable;
import rx.functions.Func1;

public class MessageModel implements MessageContract.Model {
    @Override
    public Observable<BaseBeanResult> getMessList(String uid) {
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        baseRequestBean.setCmd("getMessage");
        baseRequestBean.setUid(uid);
        // The map passes the result through unchanged; compose applies the RxSchedulers.io_main()
        // scheduler pairing, which decides where the request runs and where subscribers receive
        // the result.
        return Api.getInstance().service.getBaseRemote(gson.toJson(baseRequestBean)).map(new Func1<BaseBeanResult, BaseBeanResult>() {
            @Override
            public BaseBeanResult call(BaseBeanResult baseBeanResult) {
                return baseBeanResult;
            }
        }).compose(RxSchedulers.io_main());
    }
}
