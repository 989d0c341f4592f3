/*
 * Drives the sunshim detail screen by subscribing to a model Observable for each request and
 * reporting the outcome to the view. Every method follows the same steps: onStart shows a loading
 * message, _onNext passes the result to a view callback and then stops loading, and _onError
 * passes the message to showErrorTip. mView, mModel, mContext and mRxManage come from the
 * inherited presenter base. mView and mModel must be set, as BindActivity does through setVM,
 * before any method is called.
 */
package com.dorrivik.taobaoke.activity.sunshim.detail;

import com.dorrivik.taobaoke.api.RxSubscriber;
import com.dorrivik.taobaoke.bean.BaseBeanResult;
import com.dorrivik.taobaoke.bean.CommentlistBean;

public class SunshimDetailPresenter extends SunshimDetailContract.Presenter{
    @Override
    public void getSunshimDetail(String uid, String id) {
        // Fetches the detail for uid and id and passes the unparsed BaseBeanResult to showData.
        mRxManage.add(mModel.getSunshimDetail(uid, id)
                .subscribe(new RxSubscriber<BaseBeanResult>(mContext, false) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        mView.showLoading("加载中");
                    }

                    @Override
                    protected void _onNext(BaseBeanResult baseBeanResult) {
                        mView.showData(baseBeanResult);
                        mView.stopLoading();
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }
                }));
    }

    @Override
    public void getCommentList(String id, String page) {
        // Loads one page of comments for id, with the page number passed as a String; the result
        // arrives as a typed CommentlistBean rather than the generic result.
        mRxManage.add(mModel.getCommentList(id, page)
                .subscribe(new RxSubscriber<CommentlistBean>(mContext, false) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        mView.showLoading("加载中");
                    }

                    @Override
                    protected void _onNext(CommentlistBean commentlistBean) {
                        mView.showCommentList(commentlistBean);
                        mView.stopLoading();
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }
                }));
    }

    @Override
    public void postComment(String uid, String id, String content) {
        mRxManage.add(mModel.postComment(uid, id, content)
                .subscribe(new RxSubscriber<BaseBeanResult>(mContext, true) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        mView.showLoading("上传中");
                    }

                    @Override
                    protected void _onNext(BaseBeanResult baseBeanResult) {
                        mView.showCommentResult(baseBeanResult);
                        mView.stopLoading();
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }
                }));
    }

    @Override
    public void praise(String uid, String bid) {
        // Praises item bid for user uid; the result goes unparsed to showPraiseResult.
        mRxManage.add(mModel.praise(uid, bid)
                .subscribe(new RxSubscriber<BaseBeanResult>(mContext, false) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        mView.showLoading("加载中");
                    }

                    @Override
                    protected void _onNext(BaseBeanResult baseBeanResult) {
                        mView.showPraiseResult(baseBeanResult);
                        mView.stopLoading();
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }
                }));
    }
}
