/*
 * Declares the roles for the ocean info screen. The model returns observables for loading balances
 * and for signing in by uid, and the presenter exposes the same two operations. The view receives
 * each result through showData or showSign.
 */
package com.dorrivik.taobaoke.activity.mine.ocean;

import com.dorrivik.base_libs.base.BaseModel;
import com.dorrivik.base_libs.base.BasePresenter;
import com.dorrivik.base_libs.base.BaseView;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

import rx.Observable;

public interface MineOceanContract {

  //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
  interface View extends BaseView {
    void showData(BaseBeanResult baseBeanResult);

    void showSign(BaseBeanResult baseBeanResult);
  }

  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends BaseModel {
    /**
     * The uid is the only input, so the server works out the whole balance view from it.
     */
    Observable<BaseBeanResult> getMineOcean(String uid);
    Observable<BaseBeanResult> sign(String uid);
  }


  //Presenter定义操作
  abstract class Presenter extends BasePresenter<MineOceanContract.View, MineOceanContract.Model> {
    public abstract void getMineOcean(String uid);
    public abstract void sign(String uid);
  }
}
