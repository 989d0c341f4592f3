/*
 * Builds a request with the "getShopCategory" command and the type, page and category, serializes
 * it to JSON with gson, and sends it through the shared Api service's getBaseRemote. The reply
 * passes through unchanged and is then composed with RxSchedulers.io_main before the presenter
 * subscribes.
 */
package com.dorrivik.taobaoke.activity.rebate;

import com.dorrivik.base_libs.baserx.RxSchedulers;
import com.dorrivik.taobaoke.api.Api;
import com.dorrivik.taobaoke.bean.BaseBeanResult;
import com.dorrivik.taobaoke.bean.BaseRequestBean;

import rx.Observable;
import rx.functions.Func1;

public class RebateMode implements RebateContract.Model {

    @Override
    public Observable<BaseBeanResult> getShopCategory(String type, String nowPage, String categoryId) {
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        baseRequestBean.setCmd("getShopCategory");
        baseRequestBean.setCategoryId(categoryId);
        baseRequestBean.setNowPage(nowPage);
        baseRequestBean.setType(type);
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
