/*
 * Builds the request for one page of ocean shops and returns it as an Observable. The parameters
 * go into a BaseRequestBean under the command "getOceanCategoryShopList", and gson turns the bean
 * into JSON. That string is sent through the shared Api service's getBaseRemote. The map passes
 * each result through unchanged, and io_main sets the schedulers before the presenter subscribes.
 */
package com.dorrivik.taobaoke.fragment.ocean;

import com.dorrivik.base_libs.baserx.RxSchedulers;
import com.dorrivik.taobaoke.api.Api;
import com.dorrivik.taobaoke.bean.BaseBeanResult;
import com.dorrivik.taobaoke.bean.BaseRequestBean;

import rx.Observable;
import rx.functions.Func1;

public class OceanMode implements OceanContract.Model {
    @Override
    public Observable<BaseBeanResult> getOceanCategoryShopList(String type, String nowPage, String categoryId,String oceanId) {
        BaseRequestBean beanRequest = new BaseRequestBean();
        beanRequest.setCmd("getOceanCategoryShopList");
        beanRequest.setCategoryId(categoryId);
        beanRequest.setNowPage(nowPage);
        beanRequest.setType(type);
        beanRequest.setOceanId(oceanId);
        String data = gson.toJson(beanRequest);
        return Api.getInstance().service.getBaseRemote(data)
                .map(new Func1<BaseBeanResult, BaseBeanResult>() {
                    @Override
                    public BaseBeanResult call(BaseBeanResult resultBean) {
                        return resultBean;
                    }
                }).compose(RxSchedulers.<BaseBeanResult>io_main());
    }
}
