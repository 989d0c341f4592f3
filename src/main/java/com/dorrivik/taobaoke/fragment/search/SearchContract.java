/*
 * Declares the search screen's contract: a View that receives a BaseBeanResult through showData, a
 * Model that returns one as an rx Observable for a type and content, and a Presenter that joins
 * the two through BasePresenter.
 */
package com.dorrivik.taobaoke.fragment.search;

import com.dorrivik.base_libs.base.BaseModel;
import com.dorrivik.base_libs.base.BasePresenter;
import com.dorrivik.base_libs.base.BaseView;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

import rx.Observable;

public interface SearchContract {
    public interface View extends BaseView {

        void showData(BaseBeanResult beanResult);
    }

    interface Model extends BaseModel {

        Observable<BaseBeanResult> getHotResult(String type,String content);

    }


    public abstract class Presenter extends BasePresenter<View, Model>{

        public abstract void getHotResult(String type,String content);

    }
}
