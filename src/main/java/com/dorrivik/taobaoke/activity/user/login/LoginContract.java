/*
 * Declares the login flow's MVP roles, pairing each presenter action with a model Observable and a
 * view callback: userLogin with showLoginResult, getAppInfo with showAppInfo, thirdLogin with
 * showThirdLoginResult.
 */
package com.dorrivik.taobaoke.activity.user.login;

import com.dorrivik.base_libs.base.BaseModel;
import com.dorrivik.base_libs.base.BasePresenter;
import com.dorrivik.base_libs.base.BaseView;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

import rx.Observable;

public interface LoginContract {

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void userLogin(String userphone,String password,String token);

        public abstract void getAppInfo();

        /**
         * Carries the seven values the model copies into a thirdLogin request, in the same
         * parameter order as Model.thirdLogin.
         */
        public abstract void thirdLogin(String userphone, String smsCode, String invite, String thirdUid, String nickName, String userIcon, String token);

    }

    interface Model extends BaseModel {

        Observable<BaseBeanResult> userLogin(String userphone,String password,String token);

        Observable<BaseBeanResult> getAppInfo();

        Observable<BaseBeanResult> thirdLogin(String userphone, String smsCode, String invite, String thirdUid, String nickName, String userIcon, String token);

    }

    interface View extends BaseView {
        void showLoginResult(BaseBeanResult bean);

        void showAppInfo(BaseBeanResult bean);

        void showThirdLoginResult(BaseBeanResult bean);
    }

}
