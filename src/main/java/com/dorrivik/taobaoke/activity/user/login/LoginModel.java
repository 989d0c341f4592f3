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
        BaseRequestBean ruquestBean = new BaseRequestBean();
        ruquestBean.setCmd("userLogin");
        ruquestBean.setUserPhone(userphone);
        ruquestBean.setPassword(password);
        ruquestBean.setToken(token);
        return Api.getInstance().service.getBaseRemote(gson.toJson(ruquestBean))
                .map(new Func1<BaseBeanResult, BaseBeanResult>() {
                    @Override
                    public BaseBeanResult call(BaseBeanResult t) {
                        return t;
                    }
                }).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseBeanResult> getAppInfo() {
        BaseRequestBean ruquestBean = new BaseRequestBean();
        ruquestBean.setCmd("getAppInfo");
        return Api.getInstance().service.getBaseRemote(gson.toJson(ruquestBean))
                .map(new Func1<BaseBeanResult, BaseBeanResult>() {
                    @Override
                    public BaseBeanResult call(BaseBeanResult t) {
                        return t;
                    }
                }).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseBeanResult> thirdLogin(String userphone, String smsCode, String invite, String thirdUid, String nickName, String userIcon, String token) {
        BaseRequestBean ruquestBean = new BaseRequestBean();
        ruquestBean.setCmd("thirdLogin");
        ruquestBean.setUserPhone(userphone);
        ruquestBean.setSmsCode(smsCode);
        ruquestBean.setInvite(invite);
        ruquestBean.setThirdUid(thirdUid);
        ruquestBean.setNickName(nickName);
        ruquestBean.setUserIcon(userIcon);
        ruquestBean.setToken(token);
        return Api.getInstance().service.getBaseRemote(gson.toJson(ruquestBean))
                .map(new Func1<BaseBeanResult, BaseBeanResult>() {
                    @Override
                    public BaseBeanResult call(BaseBeanResult t) {
                        return t;
                    }
                }).compose(RxSchedulers.io_main());
    }

}
