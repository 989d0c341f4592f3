/*
 * Defines the contract for the category request. The model's getShopCategory returns an Observable
 * of the result, and the presenter's getShopCategory subscribes with the same three arguments. The
 * view receives the result through showShopCategory.
 */
package com.dorrivik.taobaoke.activity.postage;

import com.dorrivik.base_libs.base.BaseModel;
import com.dorrivik.base_libs.base.BasePresenter;
import com.dorrivik.base_libs.base.BaseView;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

import rx.Observable;

public interface PostageContract {

    interface View extends BaseView {
        void showShopCategory(BaseBeanResult baseBeanResult);
    }// 视图

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getShopCategory(String type, String p, String categoryId);
    }


    interface Model extends BaseModel {
        Observable<BaseBeanResult> getShopCategory(String type, String p, String categoryId);
    }

}
