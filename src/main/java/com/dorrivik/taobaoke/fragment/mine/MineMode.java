/*
 * Builds a getUserInfo request for one user id, sends it as JSON through the shared Api service,
 * and returns the reply as an Observable of BaseBeanResult, with scheduling set by
 * RxSchedulers.io_main.
 */
package com.dorrivik.taobaoke.fragment.mine;

import com.dorrivik.base_libs.baserx.RxSchedulers;
import com.dorrivik.taobaoke.api.Api;
import com.dorrivik.taobaoke.bean.BaseBeanResult;
import com.dorrivik.taobaoke.bean.BaseRequestBean;

import rx.Observable;
import rx.functions.Func1;

public class MineMode implements MineContract.Model {
    @Override
    public Observable<BaseBeanResult> getMineData(String uid) {
        // The request body is this bean serialised with gson, with only cmd and uid set.
        BaseRequestBean baseRequestBean =new BaseRequestBean();
        baseRequestBean.setCmd("getUserInfo");
        baseRequestBean.setUid(uid);
        return Api.getInstance()
                .service
                .getBaseRemote(gson.toJson(baseRequestBean))
                .map(new Func1<BaseBeanResult, BaseBeanResult>() {
                    @Override
                    public BaseBeanResult call(BaseBeanResult baseBeanResult) {
                        return baseBeanResult;
                    }
                })
                .compose(RxSchedulers.<BaseBeanResult>io_main());
    }
}
