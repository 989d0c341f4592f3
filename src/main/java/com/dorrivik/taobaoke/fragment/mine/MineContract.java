/*
 * Defines how the user profile screen is wired: the model fetches user data as an Observable by
 * user id, the presenter starts that fetch, and the view receives the BaseBeanResult.
 */
package com.dorrivik.taobaoke.fragment.mine;

import com.dorrivik.base_libs.base.BaseModel;
import com.dorrivik.base_libs.base.BasePresenter;
import com.dorrivik.base_libs.base.BaseView;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

import rx.Observable;

public interface MineContract {
    interface Model extends BaseModel {
        Observable<BaseBeanResult> getMineData(String uid);
    }
    interface View extends BaseView {
        void showDataResult(BaseBeanResult baseBeanResult);
    }
    abstract class Presenter extends BasePresenter<View,Model>{
        public abstract void getMineData(String uid);
    }
}
