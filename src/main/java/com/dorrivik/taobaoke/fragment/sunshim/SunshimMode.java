/*
 * Builds the getSunburnList request for one page and returns an Observable of the server's
 * SunshimBean reply, which the presenter subscribes to.
 */
package com.dorrivik.taobaoke.fragment.sunshim;

import com.dorrivik.base_libs.baserx.RxSchedulers;
import com.dorrivik.taobaoke.api.Api;
import com.dorrivik.taobaoke.bean.BaseRequestBean;
import com.dorrivik.taobaoke.bean.SunshimBean;

import rx.Observable;
import rx.functions.Func1;

public class SunshimMode implements SunshimContract.Model {

    @Override
    public Observable<SunshimBean> getSunshimList(String uid, String nowPage, String type) {

        // The request is a BaseRequestBean serialized to JSON with gson and sent as a single
        // argument. Page and type stay strings, exactly as the fragment passes them.
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        baseRequestBean.setCmd("getSunburnList");
        baseRequestBean.setUid(uid);
        baseRequestBean.setNowPage(nowPage);
        baseRequestBean.setType(type);
        return Api.getInstance().service.getSunshimList(gson.toJson(baseRequestBean))
                .map(new Func1<SunshimBean, SunshimBean>() {
                    @Override
                    public SunshimBean call(SunshimBean baseBeanResult) {
                        return baseBeanResult;
                    }
                })
                .compose(RxSchedulers.io_main());

    }

}
