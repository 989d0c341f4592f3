/*
 * Builds one server request per login action: each method fills a fresh BaseRequestBean with a
 * command name and its arguments, serializes it with gson and hands the JSON to the shared
 * getBaseRemote call. Results pass through an identity map and the RxSchedulers.io_main
 * transformer before the Observable is returned to the presenter.
 */
package com.dorrivik.taobaoke.activity.user.login;

import com.dorrivik.base_libs.baserx.RxSchedulers;
import com.dorrivik.taobaoke.api.Api;
import com.dorrivik.taobaoke.bean.BaseBeanResult;
import com.dorrivik.taobaoke.bean.BaseRequestBean;

import rx.Observable;
import rx.functions.Func1;

public class LoginModel implements LoginContract.Model {
    @Override
    public Observable<BaseBeanResult> userLogin(String userphone, String password, String token) {
        BaseRequestBean requestBean = new BaseRequestBean();
        requestBean.setCmd("userLogin");
        requestBean.setUserPhone(userphone);
        requestBean.setPassword(password);
        // The token argument is copied as given; null or empty values are not filtered here.
        requestBean.setToken(token);
        return Api.getInstance().service.getBaseRemote(gson.toJson(requestBean))
                .map(new Func1<BaseBeanResult, BaseBeanResult>() {
                    @Override
                    public BaseBeanResult call(BaseBeanResult t) {
                        return t;
                    }
                }).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseBeanResult> getAppInfo() {
        BaseRequestBean requestBean = new BaseRequestBean();
        // Only the command is set; no user fields are filled for this request.
        requestBean.setCmd("getAppInfo");
        return Api.getInstance().service.getBaseRemote(gson.toJson(requestBean))
                .map(new Func1<BaseBeanResult, BaseBeanResult>() {
                    @Override
                    public BaseBeanResult call(BaseBeanResult t) {
                        return t;
                    }
                }).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseBeanResult> thirdLogin(String userphone, String smsCode, String invite, String thirdUid, String nickName, String userIcon, String token) {
        // All seven arguments are copied one-to-one into the bean; none is checked, so empty
        // values reach the request as they are.
        BaseRequestBean requestBean = new BaseRequestBean();
        requestBean.setCmd("thirdLogin");
        requestBean.setUserPhone(userphone);
        requestBean.setSmsCode(smsCode);
        requestBean.setInvite(invite);
        requestBean.setThirdUid(thirdUid);
        requestBean.setNickName(nickName);
        requestBean.setUserIcon(userIcon);
        requestBean.setToken(token);
        return Api.getInstance().service.getBaseRemote(gson.toJson(requestBean))
                .map(new Func1<BaseBeanResult, BaseBeanResult>() {
                    @Override
                    public BaseBeanResult call(BaseBeanResult t) {
                        return t;
                    }
                }).compose(RxSchedulers.io_main());
    }

}
