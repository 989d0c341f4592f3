/*
 * Declares the three roles of the award screen: the view receives the list reply, the model
 * fetches it by user id, and the presenter, bound through BasePresenter, connects the two.
 */
package com.dorrivik.taobaoke.activity.award;

import com.dorrivik.base_libs.base.BaseModel;
import com.dorrivik.base_libs.base.BasePresenter;
import com.dorrivik.base_libs.base.BaseView;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

import rx.Observable;

public interface AwardContract {

    interface View extends BaseView {
        void showData(BaseBeanResult baseBeanResult);
    }

    interface Model extends BaseModel {
        Observable<BaseBeanResult> getAwardList(String uid);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getAwardList(String uid);
    }
}
