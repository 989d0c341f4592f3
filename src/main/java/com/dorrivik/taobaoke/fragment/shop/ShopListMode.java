package com.dorrivik.taobaoke.fragment.shop;

import com.dorrivik.base_libs.baserx.RxSchedulers;
import com.dorrivik.taobaoke.api.Api;
import com.dorrivik.taobaoke.bean.BaseRequestBean;
import com.dorrivik.taobaoke.bean.MainShopBean;

import rx.Observable;
import rx.functions.Func1;

/**
 * Builds a "getTaobaoShop" command with uid and page, serializes it with gson, and returns the
 * getTaobao stream composed with RxSchedulers.io_main(). The map leaves results unchanged.
 */
public class ShopListMode implements ShopListContract.Model {

    @Override
    public Observable<MainShopBean> getTaobaoShop(String uid,String nowPage) {
        BaseRequestBean requestBean=new BaseRequestBean();
        requestBean.setCmd("getTaobaoShop");
        requestBean.setUid(uid);
        requestBean.setNowPage(nowPage);

        return Api.getInstance().service.getTaobao(gson.toJson(requestBean)).map(new Func1<MainShopBean, MainShopBean>() {
            @Override
            public MainShopBean call(MainShopBean baseBeanResult) {
                return baseBeanResult;
            }
        }).compose(RxSchedulers.<MainShopBean>io_main());
    }
}
