/*
 * Builds the order-list request and returns it as an Observable. The user id, order state and page
 * go into a BaseRequestBean under the command "getOrderInfo", and gson serializes the bean. The
 * JSON is sent through the shared Api service. Results pass through the map unchanged, and io_main
 * sets the schedulers.
 */
package com.dorrivik.taobaoke.fragment.order;

import com.dorrivik.base_libs.baserx.RxSchedulers;
import com.dorrivik.taobaoke.api.Api;
import com.dorrivik.taobaoke.bean.BaseBeanResult;
import com.dorrivik.taobaoke.bean.BaseRequestBean;

import rx.Observable;
import rx.functions.Func1;

public class OrderMode implements OrderContract.Model {

    @Override
    public Observable<BaseBeanResult> getOrderList(String uid,String orderState, String page) {

        BaseRequestBean beanRequest = new BaseRequestBean();
        beanRequest.setCmd("getOrderInfo");
        beanRequest.setUid(uid);
        beanRequest.setOrderState(orderState);
        beanRequest.setPage(page);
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
