/*
 * Declares the view, model and presenter roles for the ocean shop list. The presenter asks the
 * model for one page of a category's shops and passes the resulting BaseBeanResult to the view's
 * showData.
 */
package com.dorrivik.taobaoke.fragment.ocean;

import com.dorrivik.base_libs.base.BaseModel;
import com.dorrivik.base_libs.base.BasePresenter;
import com.dorrivik.base_libs.base.BaseView;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

import rx.Observable;

public interface OceanContract {
    interface View extends BaseView {
        void showData(BaseBeanResult resultBean);
    }

    interface Model extends BaseModel {
        Observable<BaseBeanResult> getOceanCategoryShopList(String type, String nowPage, String categoryId,String oceanId);
    }

   abstract class Presenter extends BasePresenter<OceanContract.View, OceanContract.Model> {
        public abstract void getOceanCategoryShopList(String type, String nowPage, String categoryId,String oceanId);
    }
}
