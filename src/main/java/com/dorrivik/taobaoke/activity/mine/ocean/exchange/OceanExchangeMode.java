/*
 * Builds the getOrderInfo request for one page of a user's exchange orders and returns it as an
 * Observable. The uid, page and status are set on a request object, serialized to JSON and sent
 * through the shared Api service. The response is passed through unchanged.
 */
package com.dorrivik.taobaoke.activity.mine.ocean.exchange;

import com.dorrivik.base_libs.baserx.RxSchedulers;
import com.dorrivik.taobaoke.api.Api;
import com.dorrivik.taobaoke.bean.BaseBeanResult;
import com.dorrivik.taobaoke.bean.BaseRequestBean;

import rx.Observable;
import rx.functions.Func1;

public class OceanExchangeMode implements OceanExchangeContract.Model {
    @Override
    public Observable<BaseBeanResult> getExchangeList(String uid, String page, String status) {
        BaseRequestBean bean = new BaseRequestBean();
        bean.setCmd("getOrderInfo");
        bean.setUid(uid);
        bean.setPage(page);
        // The status argument is sent in the orderState field, which is how the server gets the
        // tab's type.
        bean.setOrderState(status);
        return Api.getInstance()
                .service.getBaseRemote(gson.toJson(bean))
                .map(new Func1<BaseBeanResult, BaseBeanResult>() {
                    @Override
                    public BaseBeanResult call(BaseBeanResult BaseBeanResult) {
                        return BaseBeanResult;
                    }


                })
                .compose(RxSchedulers.io_main());
    }
}
