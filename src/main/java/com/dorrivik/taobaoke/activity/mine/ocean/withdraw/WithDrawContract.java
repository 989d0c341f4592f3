/*
 * Declares the withdrawal screen's roles. The model makes two requests: one fetches the available
 * amount and the account, the other withdraws. The presenter relays each reply to its own view
 * method, showPayResult or showResult.
 */
package com.dorrivik.taobaoke.activity.mine.ocean.withdraw;

import com.dorrivik.base_libs.base.BaseModel;
import com.dorrivik.base_libs.base.BasePresenter;
import com.dorrivik.base_libs.base.BaseView;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

import rx.Observable;

public interface WithDrawContract {
    interface View extends BaseView{
        void showResult(BaseBeanResult baseBeanResult);
        void showPayResult(BaseBeanResult baseBeanResult);
    }
    interface Model extends BaseModel{
        Observable<BaseBeanResult> withDraw(String uid , String accountId , String money);
        Observable<BaseBeanResult> applyMoney(String uid);
    }
    abstract class Presenter extends BasePresenter<View,Model>{
        public abstract void withDraw(String uid , String accountId , String money);
        public abstract void applyMoney(String uid);
    }
}
