/*
 * Builds the generateOrder request from the buyer, address, price, ocean text and goods list. It
 * serialises the request to JSON with gson, sends it through the Api service's getBaseRemote call
 * and applies the RxSchedulers io_main transformer to the result.
 */
package com.dorrivik.taobaoke.activity.shopcar.ordersure;

import com.dorrivik.base_libs.baserx.RxSchedulers;
import com.dorrivik.taobaoke.api.Api;
import com.dorrivik.taobaoke.bean.BaseBeanResult;
import com.dorrivik.taobaoke.bean.BaseRequestBean;
import com.dorrivik.taobaoke.bean.GoodsListBean;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class OrderSureMode implements OrderSureContract.Model {
    @Override
    public Observable<BaseBeanResult> generateOrder(String uid, String addressId, String oderPrice,
                                                    String orderOcean, List<GoodsListBean> goodsList) {
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        baseRequestBean.setCmd("generateOrder");
        baseRequestBean.setUid(uid);
        baseRequestBean.setAddressId(addressId);
        baseRequestBean.setOderPrice(oderPrice);
        baseRequestBean.setOrderOcean(orderOcean);
        // The goods list is set on the request as given, so each GoodsListBean's goodsId, specifId
        // and count go into the same JSON body; an empty list is not rejected here.
        baseRequestBean.setGoodsList(goodsList);
        return Api.getInstance().service.getBaseRemote(gson.toJson(baseRequestBean))
                .map(new Func1<BaseBeanResult, BaseBeanResult>() {
                    @Override
                    public BaseBeanResult call(BaseBeanResult baseBeanResult) {
                        return baseBeanResult;
                    }
                }).compose(RxSchedulers.<BaseBeanResult>io_main());
    }
}
