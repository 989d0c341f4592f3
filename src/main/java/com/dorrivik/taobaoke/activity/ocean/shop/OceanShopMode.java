/*
 * Requests the ocean shop list with only the command getOceanList and no uid, so every user sends
 * the same request. The bean is serialized with gson, sent via getBaseRemote, passed through map
 * unchanged and given RxSchedulers.io_main.
 */
package com.dorrivik.taobaoke.activity.ocean.shop;

import com.dorrivik.base_libs.baserx.RxSchedulers;
import com.dorrivik.taobaoke.api.Api;
import com.dorrivik.taobaoke.bean.BaseBeanResult;
import com.dorrivik.taobaoke.bean.BaseRequestBean;

import rx.Observable;
import rx.functions.Func1;

public class OceanShopMode implements OceanShopContract.Model {
    @Override
    public Observable<BaseBeanResult> getOceanList() {
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        baseRequestBean.setCmd("getOceanList");
        return Api.getInstance().service.getBaseRemote(gson.toJson(baseRequestBean))
                .map(new Func1<BaseBeanResult, BaseBeanResult>() {
                    @Override
                    public BaseBeanResult call(BaseBeanResult baseBeanResult) {
                        return baseBeanResult;
                    }
                }).compose(RxSchedulers.<BaseBeanResult>io_main());
    }
}
