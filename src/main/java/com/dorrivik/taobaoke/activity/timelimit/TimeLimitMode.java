/*
 * Builds the getTimeLimitShopList request for a user and a page, serializes it with gson and sends
 * it through the Api singleton's getBaseRemote endpoint, with the io_main schedulers transformer
 * applied.
 */
package com.dorrivik.taobaoke.activity.timelimit;

import com.dorrivik.base_libs.baserx.RxSchedulers;
import com.dorrivik.taobaoke.api.Api;
import com.dorrivik.taobaoke.bean.BaseBeanResult;
import com.dorrivik.taobaoke.bean.BaseRequestBean;

import rx.Observable;
import rx.functions.Func1;

public class TimeLimitMode implements TimeLimitContract.Model {
    @Override
    public Observable<BaseBeanResult> getTimeLimitShopList(String uid, String nowpage) {
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        baseRequestBean.setCmd("getTimeLimitShopList");
        baseRequestBean.setUid(uid);
        // nowpage is a String and is stored as given, with no parsing or range check, so the
        // caller controls where paging starts and how it steps.
        baseRequestBean.setNowPage(nowpage);

        return Api.getInstance()
                .service.getBaseRemote(gson.toJson(baseRequestBean))
                .map(new Func1<BaseBeanResult, BaseBeanResult>() {
                    @Override
                    public BaseBeanResult call(BaseBeanResult baseBeanResult) {
                        return baseBeanResult;
                    }
                }).compose(RxSchedulers.io_main());
    }
}
