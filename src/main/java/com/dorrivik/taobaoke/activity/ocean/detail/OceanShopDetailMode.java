/*
 * Builds a request bean with command "getOceanShopDetail" and the given shop id, serialises it to
 * JSON with gson, and sends it through the Api service's getOceanDetail. Each response passes
 * unchanged through map, and the shared io_main transformer is applied before the stream returns
 * to the presenter.
 */
package com.dorrivik.taobaoke.activity.ocean.detail;

import com.dorrivik.base_libs.baserx.RxSchedulers;
import com.dorrivik.taobaoke.api.Api;
import com.dorrivik.taobaoke.bean.BaseRequestBean;
import com.dorrivik.taobaoke.bean.OceanShopDetailBean;

import rx.Observable;
import rx.functions.Func1;

public class OceanShopDetailMode implements OceanShopDetailContract.Model {

    @Override
    public Observable<OceanShopDetailBean> getOceanDataDetail(String shopId) {
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        baseRequestBean.setCmd("getOceanShopDetail");
        baseRequestBean.setShopId(shopId);

        return Api.getInstance().service.getOceanDetail(gson.toJson(baseRequestBean))
                .map(new Func1<OceanShopDetailBean, OceanShopDetailBean>() {
                    @Override
                    public OceanShopDetailBean call(OceanShopDetailBean baseBeanResult) {
                        return baseBeanResult;
                    }
                }).compose(RxSchedulers.<OceanShopDetailBean>io_main());
    }


}
