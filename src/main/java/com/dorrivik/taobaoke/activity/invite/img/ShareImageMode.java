/*
 * Builds a "share" command for one user and share type, sends it as JSON through the Api service's
 * getBaseRemote, and returns an Observable of the server's BaseBeanResult.
 */
package com.dorrivik.taobaoke.activity.invite.img;

import com.dorrivik.base_libs.baserx.RxSchedulers;
import com.dorrivik.taobaoke.api.Api;
import com.dorrivik.taobaoke.bean.BaseBeanResult;
import com.dorrivik.taobaoke.bean.BaseRequestBean;

import rx.Observable;
import rx.functions.Func1;

public class ShareImageMode implements ShareImageContract.Model {
    @Override
    public Observable<BaseBeanResult> share(String uid, String type) {
        // The request bean carries only cmd, uid and type, so the server can tell which user
        // shared through which target.
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        baseRequestBean.setCmd("share");
        baseRequestBean.setUid(uid);
        baseRequestBean.setType(type);
        // The map passes each result through unchanged; compose then applies the scheduler pairing
        // from RxSchedulers.io_main(), which decides where the request runs and where subscribers
        // receive the result.
        return Api.getInstance().service.getBaseRemote(gson.toJson(baseRequestBean)).map(new Func1<BaseBeanResult, BaseBeanResult>() {
            @Override
            public BaseBeanResult call(BaseBeanResult baseBeanResult) {
                return baseBeanResult;
            }
        }).compose(RxSchedulers.io_main());
    }
}
