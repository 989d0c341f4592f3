/*
 * Declares the user-info roles shared by nickname and icon editing: the model returns one
 * Observable of BaseBeanResult for each edit, the presenter has a matching method for each, and
 * the view has a separate result callback for each, so a screen can react only to the edit it
 * made.
 */
package com.dorrivik.taobaoke.activity.mine.info;

import com.dorrivik.base_libs.base.BaseModel;
import com.dorrivik.base_libs.base.BasePresenter;
import com.dorrivik.base_libs.base.BaseView;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

import rx.Observable;

public interface UserInfoContract {
    interface View extends BaseView {
        void showIconResult(BaseBeanResult baseBeanResult);
        void showNickResult(BaseBeanResult baseBeanResult);
    }
    interface Model extends BaseModel {
        Observable<BaseBeanResult> editUserIcon(String uid, String userIcon);
        Observable<BaseBeanResult> editUserNickname(String uid, String nickName);
    }
    abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void editUserIcon(String uid, String userIcon);
        public abstract void editUserNickname(String uid, String nickName);
    }
}
