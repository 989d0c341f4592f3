/*
 * Groups the view, model and presenter contracts of the address screen. The model returns each
 * server call as an Observable of BaseBeanResult. The presenter offers one method per model call
 * with the same arguments, and the view receives either a list to show or the result of a change.
 */
package com.dorrivik.taobaoke.activity.address;

import com.dorrivik.base_libs.base.BaseModel;
import com.dorrivik.base_libs.base.BasePresenter;
import com.dorrivik.base_libs.base.BaseView;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

import rx.Observable;

public interface AddressContract {

    interface View extends BaseView {
        void showAddressList(BaseBeanResult baseBeanResult);

        void showResult(BaseBeanResult baseBeanResult);
    }

    interface Model extends BaseModel {
        Observable<BaseBeanResult> getAddressList(String uid);

        Observable<BaseBeanResult> deleteAddress(String uid, String addressId);

        Observable<BaseBeanResult> setDefaultAddress(String uid, String addressId);

        Observable<BaseBeanResult> editAddress(String uid, String addressId, String username, String userPhone, String city, String address);
    }

    /**
     * Typed on View and Model so mView and mModel need no casts.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getAddressList(String uid);

        public abstract void deleteAddress(String uid, String addressId);

        public abstract void setDefaultAddress(String uid, String addressId);

        public abstract void editAddress(String uid, String addressId, String username, String userPhone, String city, String address);
    }
}
