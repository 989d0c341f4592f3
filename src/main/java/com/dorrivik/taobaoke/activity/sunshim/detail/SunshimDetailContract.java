/*
 * Declares the four request pairs for the post-detail screen: the detail, one page of comments,
 * posting a comment and praising. Each Model method returns an Observable, each Presenter method
 * has the same parameters, and each reply has its own View callback. Only the comment list uses
 * CommentlistBean, while the other three use BaseBeanResult.
 */
package com.dorrivik.taobaoke.activity.sunshim.detail;

import com.dorrivik.base_libs.base.BaseModel;
import com.dorrivik.base_libs.base.BasePresenter;
import com.dorrivik.base_libs.base.BaseView;
import com.dorrivik.taobaoke.bean.BaseBeanResult;
import com.dorrivik.taobaoke.bean.CommentlistBean;

import rx.Observable;

public class SunshimDetailContract {
    interface Model extends BaseModel {

        Observable<BaseBeanResult> getSunshimDetail(String uid, String id);

        /**
         * The page is a string, and the activity builds it from its integer Page counter.
         */
        Observable<CommentlistBean> getCommentList(String id, String page);

        Observable<BaseBeanResult> postComment(String uid, String id, String content);

        /**
         * The activity passes the post's id as bid.
         */
        Observable<BaseBeanResult> praise(String uid,String bid);
    }

    interface View extends BaseView {

        void showData(BaseBeanResult baseBeanResult);

        void showCommentList(CommentlistBean baseBeanResult);

        void showCommentResult(BaseBeanResult baseBeanResult);

        void showPraiseResult(BaseBeanResult baseBeanResult);

    }

    /**
     * This must be static because it is nested in a class rather than an interface, so subclasses
     * can be created without an enclosing contract instance. The nested interfaces are implicitly
     * static.
     */
    abstract static class Presenter extends BasePresenter<View, Model> {

        public abstract void getSunshimDetail(String uid, String id);

        public abstract void getCommentList(String id, String page);

        public abstract void postComment(String uid, String id, String content);

        public abstract void praise(String uid,String bid);
    }
}
