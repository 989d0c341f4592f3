/*
 * Builds address requests for the address screen and hands back an Observable of the server reply.
 * Each public method fills a BaseRequestBean with a command name and only the fields that command
 * needs, then passes it to send, so the four operations differ only in their payload. The
 * presenter subscribes to whichever Observable is returned, and nothing here keeps state between
 * calls.
 */
package com.dorrivik.taobaoke.activity.address;

import com.dorrivik.base_libs.baserx.RxSchedulers;
import com.dorrivik.taobaoke.api.Api;
import com.dorrivik.taobaoke.bean.BaseBeanResult;
import com.dorrivik.taobaoke.bean.BaseRequestBean;

import rx.Observable;
import rx.functions.Func1;

public class AddressMode implements AddressContract.Model {
    @Override
    public Observable<BaseBeanResult> getAddressList(String uid) {
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        baseRequestBean.setCmd("getAddressList");
        baseRequestBean.setUid(uid);
        return send(baseRequestBean);
    }

    @Override
    public Observable<BaseBeanResult> deleteAddress(String uid, String addressId) {
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        baseRequestBean.setCmd("deleteAddress");
        baseRequestBean.setUid(uid);
        baseRequestBean.setAddressId(addressId);
        return send(baseRequestBean);
    }

    @Override
    public Observable<BaseBeanResult> setDefaultAddress(String uid, String addressId) {
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        baseRequestBean.setCmd("setDefaultAddress");
        baseRequestBean.setUid(uid);
        baseRequestBean.setAddressId(addressId);
        return send(baseRequestBean);
    }

    @Override
    public Observable<BaseBeanResult> editAddress(String uid, String addressId, String username, String userPhone, String city, String address) {
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        baseRequestBean.setCmd("editAddress");
        baseRequestBean.setUid(uid);
        baseRequestBean.setAddressId(addressId);
        baseRequestBean.setUsername(username);
        baseRequestBean.setUserPhone(userPhone);
        baseRequestBean.setCity(city);
        baseRequestBean.setAddress(address);
        return send(baseRequestBean);
    }

    /**
     * Shared transport for every command here. The bean is serialized to a JSON string with gson
     * and passed to the single getBaseRemote endpoint, so the cmd field alone tells the server
     * which operation to run. The map step hands each BaseBeanResult on unchanged, and compose
     * applies RxSchedulers.io_main before the stream goes back to the caller.
     */
    private Observable<BaseBeanResult> send(BaseRequestBean baseRequestBean) {
        return Api.getInstance()
                .service.getBaseRemote(gson.toJson(baseRequestBean))
                .map(new Func1<BaseBeanResult, BaseBeanResult>() {
                    @Override
                    public BaseBeanResult call(BaseBeanResult baseBeanResult) {
                        return baseBeanResult;
                    }
                }).compose(RxSchedulers.<BaseBeanResult>io_main());
    }
}
