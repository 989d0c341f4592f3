/*
 * Builds a "search" request from type and content, serializes it with gson, and sends it through
 * the shared Api service's getBaseRemote call. The map passes each result on unchanged, and the
 * stream is composed with RxSchedulers.io_main().
 */
package com.dorrivik.taobaoke.fragment.search;

import com.dorrivik.base_libs.baserx.RxSchedulers;
import com.dorrivik.taobaoke.api.Api;
import com.dorrivik.taobaoke.bean.BaseBeanResult;
import com.dorrivik.taobaoke.bean.BaseRequestBean;

import rx.Observable;
import rx.functions.Func1;

public class SearchMode implements SearchContract.Model {

    @Override
    public Observable<BaseBeanResult> getHotResult(String type, String content) {
        BaseRequestBean requestBean=new BaseRequestBean();
        requestBean.setCmd("search");
        requestBean.setType(type);
        requestBean.setContent(content);
        return Api.getInstance().service.getBaseRemote(gson.toJson(requestBean)).map(new Func1<BaseBeanResult, BaseBeanResult>() {
            @Override
            public BaseBeanResult call(BaseBeanResult baseBeanResult) {
                return baseBeanResult;
            }
        }).compose(RxSchedulers.<BaseBeanResult>io_main());
    }
}
