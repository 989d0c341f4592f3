/*
 * Declares the category-lookup contract: the model returns an Observable of the reply, the
 * presenter subscribes to it, and the view receives the result through showShopCategory.
 */
package com.dorrivik.taobaoke.activity.rebate;

import com.dorrivik.base_libs.base.BaseModel;
import com.dorrivik.base_libs.base.BasePresenter;
import com.dorrivik.base_libs.base.BaseView;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

import rx.Observable;

public interface RebateContract {

    interface View extends BaseView {
        void showShopCategory(BaseBeanResult baseBeanResult);
    }

    interface Model extends BaseModel {
        Observable<BaseBeanResult> getShopCategory(String type, String nowPage, String categoryId);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getShopCategory(String type, String nowPage, String categoryId);
    }
}
