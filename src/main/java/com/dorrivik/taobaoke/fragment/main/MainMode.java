/*
 * Builds the two server requests for the main screen. Each fills a BaseRequestBean with a command
 * name, serializes it to JSON with gson and sends it through the Api service. The map steps pass
 * results through unchanged, and io_main applies the RxSchedulers scheduling, so the presenter
 * gets an Observable it only needs to subscribe to.
 */
package com.dorrivik.taobaoke.fragment.main;

import com.dorrivik.base_libs.baserx.RxSchedulers;
import com.dorrivik.taobaoke.api.Api;
import com.dorrivik.taobaoke.bean.BaseBeanResult;
import com.dorrivik.taobaoke.bean.BaseRequestBean;
import com.dorrivik.taobaoke.bean.MainShopBean;

import rx.Observable;
import rx.functions.Func1;

public class MainMode implements MainContract.Model {

    @Override
    public Observable<BaseBeanResult> getMainData() {
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        // The main-info request carries only the command name.
        baseRequestBean.setCmd("getMainInfo");
        return Api.getInstance().service.getBaseRemote(gson.toJson(baseRequestBean)).map(new Func1<BaseBeanResult, BaseBeanResult>() {
            @Override
            public BaseBeanResult call(BaseBeanResult baseBeanResult) {
                return baseBeanResult;
            }
        }).compose(RxSchedulers.<BaseBeanResult>io_main());
    }

    @Override
    public Observable<MainShopBean> getTaobaoShop(String uid,String nowpage) {
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        baseRequestBean.setCmd("getTaobaoShop");
        // The shop request adds the user id and the page number, both as strings.
        baseRequestBean.setUid(uid);
        baseRequestBean.setNowPage(nowpage);
        return Api.getInstance().service.getTaobao(gson.toJson(baseRequestBean)).map(new Func1<MainShopBean, MainShopBean>() {
            @Override
            public MainShopBean call(MainShopBean baseBeanResult) {
                return baseBeanResult;
            }
        }).compose(RxSchedulers.<MainShopBean>io_main());
    }


}
