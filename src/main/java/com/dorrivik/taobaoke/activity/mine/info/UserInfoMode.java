/*
 * Builds a BaseRequestBean for each edit, each with its own command string and the uid, turns it
 * into JSON with gson and sends it through the shared Api service. The icon edit goes through
 * getPostRemote while the nickname edit goes through getBaseRemote. Both pass results through
 * unchanged and apply RxSchedulers.io_main before returning, and neither sends anything until the
 * presenter subscribes.
 */
package com.dorrivik.taobaoke.activity.mine.info;

import com.dorrivik.base_libs.baserx.RxSchedulers;
import com.dorrivik.taobaoke.api.Api;
import com.dorrivik.taobaoke.bean.BaseBeanResult;
import com.dorrivik.taobaoke.bean.BaseRequestBean;

import rx.Observable;
import rx.functions.Func1;

public class UserInfoMode implements UserInfoContract.Model {

    @Override
    public Observable<BaseBeanResult> editUserIcon(String uid, String userIcon) {
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        // The command string chooses the server action; here only uid and userIcon are set
        // alongside it.
        baseRequestBean.setCmd("editUserIcon");
        baseRequestBean.setUid(uid);
        baseRequestBean.setUserIcon(userIcon);
        // Sent with getPostRemote, not getBaseRemote as the nickname and feedback requests are.
        return Api.getInstance().service.getPostRemote(gson.toJson(baseRequestBean))
                .map(new Func1<BaseBeanResult, BaseBeanResult>() {
                    @Override
                    public BaseBeanResult call(BaseBeanResult baseBeanResult) {
                        return baseBeanResult;
                    }
                })
                .compose(RxSchedulers.<BaseBeanResult>io_main());
    }

    @Override
    public Observable<BaseBeanResult> editUserNickname(String uid, String nickName) {
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        // Uses the same bean type as the icon edit, with nickName set instead of userIcon.
        baseRequestBean.setCmd("editUserNickname");
        baseRequestBean.setUid(uid);
        baseRequestBean.setNickName(nickName);
        return Api.getInstance().service.getBaseRemote(gson.toJson(baseRequestBean))
                .map(new Func1<BaseBeanResult, BaseBeanResult>() {
                    @Override
                    public BaseBeanResult call(BaseBeanResult baseBeanResult) {
                        return baseBeanResult;
                    }
                })
                .compose(RxSchedulers.<BaseBeanResult>io_main());
    }
}
