/*
 * Declares the invite screen's view, which accepts a BaseBeanResult through showData, alongside a
 * model and presenter that add no members of their own.
 */
package com.dorrivik.taobaoke.activity.invite;

import com.dorrivik.base_libs.base.BaseModel;
import com.dorrivik.base_libs.base.BasePresenter;
import com.dorrivik.base_libs.base.BaseView;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

public interface InviteContract {
    interface View extends BaseView {
        void showData(BaseBeanResult baseBeanResult);
    }

    interface Model extends BaseModel {
    }

    abstract class Presenter extends BasePresenter<View, Model> {
    }
}
