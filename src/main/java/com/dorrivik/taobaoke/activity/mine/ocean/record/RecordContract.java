/*
 * Declares the view, model and presenter roles for loading a record list: the presenter asks the
 * model for one page by uid, page and type. It then hands the single reply to the view's showData.
 */
package com.dorrivik.taobaoke.activity.mine.ocean.record;

import com.dorrivik.base_libs.base.BaseModel;
import com.dorrivik.base_libs.base.BasePresenter;
import com.dorrivik.base_libs.base.BaseView;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

import rx.Observable;

public interface RecordContract {
    interface View extends BaseView{
        void showData(BaseBeanResult baseBeanResult);
    }
    interface Model extends BaseModel{
        Observable<BaseBeanResult> getRecord(String uid , String page , String type);
    }
    abstract class Presenter extends BasePresenter<View,Model>{
        public abstract void getRecord(String uid , String page , String type);
    }
}
