/*
 * Each method fills a BaseRequestBean with a cmd string and its parameters, serializes it to JSON
 * with gson, and sends it through the Api singleton's service. Detail, comment posting and praise
 * use getBaseRemote, while the comment list uses getCommentList. Every reply passes through an
 * identity map and the RxSchedulers io_main transformer, and is returned to the presenter for
 * subscribing.
 */
package com.dorrivik.taobaoke.activity.sunshim.detail;

import com.dorrivik.base_libs.baserx.RxSchedulers;
import com.dorrivik.taobaoke.api.Api;
import com.dorrivik.taobaoke.bean.BaseBeanResult;
import com.dorrivik.taobaoke.bean.BaseRequestBean;
import com.dorrivik.taobaoke.bean.CommentlistBean;

import rx.Observable;
import rx.functions.Func1;

public class SunshimDetailMode implements SunshimDetailContract.Model {

    @Override
    public Observable<BaseBeanResult> getSunshimDetail(String uid, String id) {
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        baseRequestBean.setCmd("getSunburnDetail");
        baseRequestBean.setUid(uid);
        // The post id goes in sunburnId here and in the comment requests, but praise sends it in
        // bid.
        baseRequestBean.setSunburnId(id);

        return Api.getInstance().service.getBaseRemote(gson.toJson(baseRequestBean))
                .map(new Func1<BaseBeanResult, BaseBeanResult>() {
                    @Override
                    public BaseBeanResult call(BaseBeanResult baseBeanResult) {

                        return baseBeanResult;
                    }
                }).compose(RxSchedulers.<BaseBeanResult>io_main());
    }

    @Override
    public Observable<CommentlistBean> getCommentList(String id, String page) {
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        baseRequestBean.setCmd("getCommentList");
        baseRequestBean.setSunburnId(id);
        // The page string is forwarded as given, so "2" requests the second page.
        baseRequestBean.setNowPage(page);
        // Comments use the getCommentList service method, which yields CommentlistBean instead of
        // BaseBeanResult; no uid is sent.
        return Api.getInstance().service.getCommentList(gson.toJson(baseRequestBean))
                .map(new Func1<CommentlistBean, CommentlistBean>() {
                    @Override
                    public CommentlistBean call(CommentlistBean commentlistBean) {
                        return commentlistBean;
                    }
                }).compose(RxSchedulers.<CommentlistBean>io_main());
    }

    @Override
    public Observable<BaseBeanResult> postComment(String uid, String id, String content) {
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        baseRequestBean.setCmd("comment");
        baseRequestBean.setUid(uid);
        baseRequestBean.setSunburnId(id);
        // The setter name is used exactly as the bean spells it, and it carries the text typed in
        // the comment box.
        baseRequestBean.setCommentContnet(content);
        return Api.getInstance().service.getBaseRemote(gson.toJson(baseRequestBean))
                .map(new Func1<BaseBeanResult, BaseBeanResult>() {
                         @Override
                         public BaseBeanResult call(BaseBeanResult baseBeanResult) {
                             return baseBeanResult;
                         }
                     }
                ).compose(RxSchedulers.<BaseBeanResult>io_main());
    }

    @Override
    public Observable<BaseBeanResult> praise(String uid, String bid) {
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        baseRequestBean.setCmd("praise");
        baseRequestBean.setUid(uid);
        // The post id is sent only as bid here, and no sunburnId is set.
        baseRequestBean.setBid(bid);
        return Api.getInstance().service.getBaseRemote(gson.toJson(baseRequestBean))
                .map(new Func1<BaseBeanResult, BaseBeanResult>() {
                    @Override
                    public BaseBeanResult call(BaseBeanResult baseBeanResult) {
                        return baseBeanResult;
                    }
                }).compose(RxSchedulers.<BaseBeanResult>io_main());
    }
}
