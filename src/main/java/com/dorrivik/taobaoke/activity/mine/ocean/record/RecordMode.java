/*
 * Builds the getMoneyBill request for one page of records and sends it as a JSON string through
 * the shared remote service. The reply comes back unchanged.
 */
package com.dorrivik.taobaoke.activity.mine.ocean.record;

import com.dorrivik.base_libs.baserx.RxSchedulers;
import com.dorrivik.taobaoke.api.Api;
import com.dorrivik.taobaoke.bean.BaseBeanResult;
import com.dorrivik.taobaoke.bean.BaseRequestBean;

import rx.Observable;
import rx.functions.Func1;

public class RecordMode implements RecordContract.Model {
    @Override
    public Observable<BaseBeanResult> getRecord(String uid, String page, String type) {
        // uid, page and type are copied into the request as given, so null or empty values reach
        // the server as they are.
        BaseRequestBean bean=new BaseRequestBean();
        bean.setCmd("getMoneyBill");
        bean.setUid(uid);
        bean.setNowPage(page);
        bean.setType(type);

        // gson can only come from BaseModel, the sole supertype here. The map returns its input,
        // so the stream emits the server reply as is before the io_main transformer is applied.
        return Api.getInstance().service.getBaseRemote(gson.toJson(bean))
                .map(new Func1<BaseBeanResult, BaseBeanResult>() {
                    @Override
                    public BaseBeanResult call(BaseBeanResult baseBeanResult) {
                        return baseBeanResult;
                    }
                }).compose(RxSchedulers.io_main());
    }
}
