/*
 * Defines the invite-share screen's three roles: the view receives a BaseBeanResult through
 * showData, the model turns a uid and a type into an Observable of that result, and the
 * presenter's share starts the request.
 */
package com.dorrivik.taobaoke.activity.invite.img;

import com.dorrivik.base_libs.base.BaseModel;
import com.dorrivik.base_libs.base.BasePresenter;
import com.dorrivik.base_libs.base.BaseView;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

import rx.Observable;

public interface ShareImageContract {

    interface View extends BaseView {
        void showData(BaseBeanResult baseBeanResult);
    }

    interface Model extends BaseModel {
        Observable<BaseBeanResult> share(String uid, String type);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void share(String uid, String type);
    }
}
