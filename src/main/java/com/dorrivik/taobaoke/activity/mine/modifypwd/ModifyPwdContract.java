/*
 * Declares the view, model and presenter roles for changing a password with an SMS code. The
 * presenter extends BasePresenter typed with this View and Model, so it works through those two
 * interfaces.
 */
package com.dorrivik.taobaoke.activity.mine.modifypwd;

import com.dorrivik.base_libs.base.BaseModel;
import com.dorrivik.base_libs.base.BasePresenter;
import com.dorrivik.base_libs.base.BaseView;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

import rx.Observable;

public interface ModifyPwdContract{
  //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
  interface View extends BaseView{
    /**
     * Receives the server's reply to a password change.
     */
    void showPassword(BaseBeanResult baseBeanResult);

    void showSmsCode(BaseBeanResult baseBeanResult);
  }

  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends BaseModel{
    /**
     * All four values go into a single request; the model adds no checks of its own.
     */
    Observable<BaseBeanResult> editUserPassword(String uid,String userPhone,String smsCode,String pass);

    /**
     * type is copied into the request's type field as given.
     */
    Observable<BaseBeanResult> getSmsCode(String userphone,String type);

  }


  //Presenter定义操作
  abstract class Presenter extends BasePresenter<View,Model>{
     public abstract void editUserPassword(String uid,String userPhone,String smsCode,String pass);

    public abstract void getSmsCode(String userphone,String type);
  }
}
