/*
 * Requests the ocean data with only the command getOceanData and no uid, so every user sends the
 * same request. The bean is serialized with gson, sent via getBaseRemote, passed through map
 * unchanged and given RxSchedulers.io_main.
 */
package com.dorrivik.taobaoke.activity.ocean;

import com.dorrivik.base_libs.baserx.RxSchedulers;
import com.dorrivik.taobaoke.api.Api;
import com.dorrivik.taobaoke.bean.BaseBeanResult;
import com.dorrivik.taobaoke.bean.BaseRequestBean;

import rx.Observable;
import rx.functions.Func1;

public class OceanMode implements OceanContract.Model {
    @Override
    public Observable<BaseBeanResult> getOceanData() {
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        baseRequestBean.setCmd("getOceanData");
        return Api.getInstance().service.getBaseRemote(gson.toJson(baseRequestBean))
                .map(new Func1<BaseBeanResult, BaseBeanResult>() {
                    @Override
                    public BaseBeanResult call(BaseBeanResult baseBeanResult) {
                        return baseBeanResult;
                    }
                }).compose(RxSchedulers.<BaseBeanResult>io_main());
    }
}
