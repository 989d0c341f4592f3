/*
 * Declares the view, model and presenter roles for the income screen, each adding nothing to its
 * BaseView, BaseModel or BasePresenter parent.
 */
package com.dorrivik.taobaoke.activity.mine.income;

import com.dorrivik.base_libs.base.BaseModel;
import com.dorrivik.base_libs.base.BasePresenter;
import com.dorrivik.base_libs.base.BaseView;

public interface IncomeContract {
    interface View extends BaseView {
    }
    interface Model extends BaseModel {
    }
    abstract static class Presenter extends BasePresenter<View, Model> {
    }
}
