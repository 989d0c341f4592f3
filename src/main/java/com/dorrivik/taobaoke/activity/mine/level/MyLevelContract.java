/*
 * Ties the level screens together. The model returns an observable for the level list and one for
 * the user's level data, and the presenter starts each request. The view receives each reply
 * through its own callback: showLevel for the list and showData for the user's data.
 */
package com.dorrivik.taobaoke.activity.mine.level;

import com.dorrivik.base_libs.base.BaseModel;
import com.dorrivik.base_libs.base.BasePresenter;
import com.dorrivik.base_libs.base.BaseView;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

import rx.Observable;

/**
 * 我的等级
 */

public interface MyLevelContract {
    interface Model extends BaseModel {
        //等级
        Observable<BaseBeanResult> getLevelList(String uid);
        //我的等级信息
        Observable<BaseBeanResult> getMyLevelData(String uid);
    }

    interface View extends BaseView {
        void showData(BaseBeanResult baseBeanResult);
        void showLevel(BaseBeanResult baseBeanResult);
    }

    abstract class Presenter extends BasePresenter<View,Model> {
        public abstract void getLevelList(String uid);
        public abstract void getMyLevelData(String uid);
    }
}
