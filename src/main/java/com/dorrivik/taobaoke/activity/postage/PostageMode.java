/*
 * Builds a getShopCategory request and returns the server's reply as an Observable.
 */
package com.dorrivik.taobaoke.activity.postage;

import com.dorrivik.base_libs.baserx.RxSchedulers;
import com.dorrivik.taobaoke.api.Api;
import com.dorrivik.taobaoke.bean.BaseBeanResult;
import com.dorrivik.taobaoke.bean.BaseRequestBean;

import rx.Observable;
import rx.functions.Func1;

public class PostageMode implements PostageContract.Model {
    @Override
    public Observable<BaseBeanResult> getShopCategory(String type, String nowPage, String categoryId) {
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        // Every request from this method carries cmd "getShopCategory". The three arguments are
        // copied in without any check, so null values are sent as given.
        baseRequestBean.setCmd("getShopCategory");
        baseRequestBean.setCategoryId(categoryId);
        baseRequestBean.setNowPage(nowPage);
        baseRequestBean.setType(type);
        // The bean is serialised to JSON with gson and sent as a single string through
        // getBaseRemote.
        return Api.getInstance().service.getBaseRemote(gson.toJson(baseRequestBean))
                .map(new Func1<BaseBeanResult, BaseBeanResult>() {
                    @Override
                    public BaseBeanResult call(BaseBeanResult baseBeanResult) {
                        return baseBeanResult;
                    }
                }).compose(RxSchedulers.io_main());
    }
}
