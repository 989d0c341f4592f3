/*
 * Builds shopping-cart requests and turns them into observables for the presenter. Each method
 * fills a new BaseRequestBean with a cmd name and the caller's fields, serialises it to JSON with
 * gson, sends it through the Api singleton's service and applies the RxSchedulers io_main
 * transformer. Listing the cart goes through getShopcar and yields a ShopcarbaseBean; adding and
 * deleting share getBaseRemote and yield a BaseBeanResult.
 */
package com.dorrivik.taobaoke.activity.shopcar;

import com.dorrivik.base_libs.baserx.RxSchedulers;
import com.dorrivik.taobaoke.api.Api;
import com.dorrivik.taobaoke.bean.BaseBeanResult;
import com.dorrivik.taobaoke.bean.BaseRequestBean;
import com.dorrivik.taobaoke.bean.ShopcarbaseBean;

import rx.Observable;
import rx.functions.Func1;

public class ShopCarMode implements ShopCarContract.Model {
    @Override
    public Observable<ShopcarbaseBean> myShopCar(String uid) {
        // The cmd string picks the operation; apart from cmd, only uid is set on this request.
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        baseRequestBean.setCmd("myShopCar");
        baseRequestBean.setUid(uid);
        // The map step returns its input unchanged, so the emitted value is exactly what
        // getShopcar produced.
        return Api.getInstance().service.getShopcar(gson.toJson(baseRequestBean))
                .map(new Func1<ShopcarbaseBean, ShopcarbaseBean>() {
                    @Override
                    public ShopcarbaseBean call(ShopcarbaseBean baseBeanResult) {
                        return baseBeanResult;
                    }
                }).compose(RxSchedulers.
                        <ShopcarbaseBean>io_main());
    }

    @Override
    public Observable<BaseBeanResult> addShopCar(String uid, String goodsId, String specifId, String count) {
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        baseRequestBean.setCmd("addShopCar");
        baseRequestBean.setUid(uid);
        baseRequestBean.setGoodsId(goodsId);
        baseRequestBean.setSpecifId(specifId);
        // All four values, count included, are strings copied into the request as given; nothing
        // here checks them for empty or null.
        baseRequestBean.setCount(count);
        return Api.getInstance().service.getBaseRemote(gson.toJson(baseRequestBean))
                .map(new Func1<BaseBeanResult, BaseBeanResult>() {
                    @Override
                    public BaseBeanResult call(BaseBeanResult baseBeanResult) {
                        return baseBeanResult;
                    }
                }).compose(RxSchedulers.
                        <BaseBeanResult>io_main());
    }

    @Override
    public Observable<BaseBeanResult> deleteMyShopCar(String uid, String type, String objId) {
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        // type and objId are copied into the request without interpretation or checks.
        baseRequestBean.setCmd("deleteMyShopCar");
        baseRequestBean.setUid(uid);
        baseRequestBean.setType(type);
        baseRequestBean.setObjId(objId);
        return Api.getInstance().service.getBaseRemote(gson.toJson(baseRequestBean))
                .map(new Func1<BaseBeanResult, BaseBeanResult>() {
                    @Override
                    public BaseBeanResult call(BaseBeanResult baseBeanResult) {
                        return baseBeanResult;
                    }
                }).compose(RxSchedulers.
                        <BaseBeanResult>io_main());
    }
}
