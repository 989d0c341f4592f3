/*
 * Declares the binding roles: the model sends a bind request and a code request, and the presenter
 * forwards their replies to showResult and showSmsResult.
 */
package com.dorrivik.taobaoke.activity.mine.ocean.zfb;

import com.dorrivik.base_libs.base.BaseModel;
import com.dorrivik.base_libs.base.BasePresenter;
import com.dorrivik.base_libs.base.BaseView;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

import rx.Observable;

public class ZfbBindContract {
    /**
     * Nested interfaces of a class with no access modifier have package access, so these types can
     * only be used inside this package.
     */
    interface View extends BaseView{
        void showResult(BaseBeanResult baseBeanResult);
        void showSmsResult(BaseBeanResult baseBeanResult);
    }
    interface Model extends BaseModel{
        Observable<BaseBeanResult> bindZfb(String uid , String accountId ,
                                                         String name , String smsCode , String account);
        Observable<BaseBeanResult> getSmsCode(String account , String type);
    }
    /**
     * Static and package-private: only classes in this package can extend it, and no outer
     * instance is needed.
     */
    abstract static class Presenter extends BasePresenter<View,Model>{
        public abstract void bindZfb(String uid , String accountId ,
                                       String name , String smsCode , String account);
        public abstract void getSmsCode(String account , String type);
    }
}
