/*
 * Builds a request bean with the command "feedback" plus uid, title and content, turns it into
 * JSON with gson and sends it through the shared Api service's getBaseRemote call, returning the
 * response Observable for the presenter to subscribe to.
 */
package com.dorrivik.taobaoke.activity.mine.feedback;

import com.dorrivik.base_libs.baserx.RxSchedulers;
import com.dorrivik.taobaoke.api.Api;
import com.dorrivik.taobaoke.bean.BaseBeanResult;
import com.dorrivik.taobaoke.bean.BaseRequestBean;

import rx.Observable;
import rx.functions.Func1;

public class FeedbackMode implements FeedbackContract.Model {

    @Override
    public Observable<BaseBeanResult> feedback(String uid, String title, String content) {
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        baseRequestBean.setCmd("feedback");
        baseRequestBean.setUid(uid);
        baseRequestBean.setTitle(title);
        baseRequestBean.setContent(content);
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
