/*
 * Declares the time-limited shop list contract: one model request that returns an Observable of
 * BaseBeanResult, one presenter method that triggers it, and the view callback showData for the
 * result. Members of an interface are implicitly public and static, so the nested Presenter class
 * is public and static even without modifiers.
 */
package com.dorrivik.taobaoke.activity.timelimit;

import com.dorrivik.base_libs.base.BaseModel;
import com.dorrivik.base_libs.base.BasePresenter;
import com.dorrivik.base_libs.base.BaseView;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

import rx.Observable;

public interface TimeLimitContract {

    public interface View extends BaseView {
        void showData(BaseBeanResult baseBeanResult);
    }

    public interface Model extends BaseModel {
        Observable<BaseBeanResult> getTimeLimitShopList(String uid, String nowpage);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getTimeLimitShopList(String uid, String nowpage);
    }
}
