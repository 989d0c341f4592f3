/*
 * Declares the three roles of the feedback screen: the view receives a BaseBeanResult, the model
 * turns uid, title and content into an Observable of that result, and the presenter links the two
 * through BasePresenter's view and model types.
 */
package com.dorrivik.taobaoke.activity.mine.feedback;

import com.dorrivik.base_libs.base.BaseModel;
import com.dorrivik.base_libs.base.BasePresenter;
import com.dorrivik.base_libs.base.BaseView;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

import rx.Observable;

public interface FeedbackContract {
    interface View extends BaseView {
        void showData(BaseBeanResult baseBeanResult);
    }
    interface Model extends BaseModel {
        Observable<BaseBeanResult> feedback(String uid, String title, String content);
    }
    abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void feedback(String uid, String title, String content);
    }
}
