/*
 * Supplies the two search requests: the hot-search list and a keyword search. Both build a
 * BaseRequestBean, serialize it with gson for the shared getBaseRemote endpoint, pass the reply
 * through map unchanged and apply RxSchedulers.io_main. Neither request sets a uid.
 */
package com.dorrivik.taobaoke.activity.search;

import com.dorrivik.base_libs.baserx.RxSchedulers;
import com.dorrivik.taobaoke.api.Api;
import com.dorrivik.taobaoke.bean.BaseBeanResult;
import com.dorrivik.taobaoke.bean.BaseRequestBean;

import rx.Observable;
import rx.functions.Func1;

public class SearchMode implements SearchContract.Model {
    @Override
    public Observable<BaseBeanResult> getHotSearch() {
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        baseRequestBean.setCmd("getHotSearch");
        return Api.getInstance().service.getBaseRemote(gson.toJson(baseRequestBean))
                .map(new Func1<BaseBeanResult, BaseBeanResult>() {
                    @Override
                    public BaseBeanResult call(BaseBeanResult baseBeanResult) {
                        return baseBeanResult;
                    }
                }).compose(RxSchedulers.<BaseBeanResult>io_main());
    }

    @Override
    public Observable<BaseBeanResult> getHotResult(String content, String shopName) {
        // The keyword search is sent as cmd search. The shopName argument is stored in the bean's
        // type field and the query text in content, and an empty shopName or content is sent as it
        // is.
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        baseRequestBean.setCmd("search");
        baseRequestBean.setType(shopName);
        baseRequestBean.setContent(content);
        return Api.getInstance().service.getBaseRemote(gson.toJson(baseRequestBean))
                .map(new Func1<BaseBeanResult, BaseBeanResult>() {
                    @Override
                    public BaseBeanResult call(BaseBeanResult baseBeanResult) {
                        return baseBeanResult;
                    }
                }).compose(RxSchedulers.<BaseBeanResult>io_main());
    }
}
