/*
 * Builds the getOceanBill request for one page of a user's records and returns it as an
 * Observable. The request object holds the command, user id and page, and it is serialized to JSON
 * and sent through the shared Api service. The response is passed through unchanged.
 */
package com.dorrivik.taobaoke.activity.mine.ocean.detail;

import com.dorrivik.base_libs.baserx.RxSchedulers;
import com.dorrivik.taobaoke.api.Api;
import com.dorrivik.taobaoke.bean.BaseBeanResult;
import com.dorrivik.taobaoke.bean.BaseRequestBean;

import rx.Observable;
import rx.functions.Func1;

public class OceanDetailMode implements OceanDetailContract.Model {
    @Override
    public Observable<BaseBeanResult> getOceanDetail(String token, String page) {
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        baseRequestBean.setCmd("getOceanBill");
        // The token argument is stored as the request's uid.
        baseRequestBean.setUid(token);
        baseRequestBean.setPage(page);
        return Api.getInstance()
                .service.getBaseRemote(gson.toJson(baseRequestBean))
                .map(new Func1<BaseBeanResult, BaseBeanResult>() {
                    @Override
                    public BaseBeanResult call(BaseBeanResult BaseBeanResult) {
                        return BaseBeanResult;
                    }


                })
                .compose(RxSchedulers.io_main());
    }


}
