/*
 * Contract for the sign-detail screen with a single operation. The model turns a uid into an
 * Observable sign reply, the presenter exposes sign(uid), and the view receives that reply through
 * showData.
 */
package com.dorrivik.taobaoke.activity.sign.detail;

import com.dorrivik.base_libs.base.BaseModel;
import com.dorrivik.base_libs.base.BasePresenter;
import com.dorrivik.base_libs.base.BaseView;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

import rx.Observable;

public interface SignDetailContract {

    interface Model extends BaseModel {

        Observable<BaseBeanResult> sign(String uid);
    }

    interface View extends BaseView {

        void showData(BaseBeanResult baseBeanResult);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void sign(String uid);
    }
}
