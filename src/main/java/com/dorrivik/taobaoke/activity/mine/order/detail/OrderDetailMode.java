/*
 * Fetches one order's details by serializing a request with command "orderDetailInfo", the user id
 * and the order number to JSON, then handing it to the shared Api service's getBaseRemote call.
 */
package com.dorrivik.taobaoke.activity.mine.order.detail;

import com.dorrivik.base_libs.baserx.RxSchedulers;
import com.dorrivik.taobaoke.api.Api;
import com.dorrivik.taobaoke.bean.BaseBeanResult;
import com.dorrivik.taobaoke.bean.BaseRequestBean;

import rx.Observable;
import rx.functions.Func1;

public class OrderDetailMode implements OrderDetailContract.Model {
    @Override
    public Observable<BaseBeanResult> getOrderDetail(String uid, String orderNum) {
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        baseRequestBean.setCmd("orderDetailInfo");
        baseRequestBean.setUid(uid);
        baseRequestBean.setOrderNum(orderNum);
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
