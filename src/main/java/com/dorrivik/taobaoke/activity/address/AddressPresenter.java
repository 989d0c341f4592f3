/*
 * Turns view requests into address calls on the model and routes each reply back to the view.
 * Listing results go to showAddressList, while delete, set-default and edit all report through
 * showResult. Every failure message reaches showErrorTip, and each subscription is added to
 * mRxManage.
 */
package com.dorrivik.taobaoke.activity.address;

import com.dorrivik.taobaoke.api.RxSubscriber;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

public class AddressPresenter extends AddressContract.Presenter {
    @Override
    public void getAddressList(String uid) {
        mRxManage.add(mModel.getAddressList(uid).subscribe(new RxSubscriber<BaseBeanResult>(mContext, false) {
            @Override
            protected void _onNext(BaseBeanResult baseBeanResult) {
                mView.showAddressList(baseBeanResult);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void deleteAddress(String uid, String addressId) {
        mRxManage.add(mModel.deleteAddress(uid, addressId).subscribe(resultSubscriber()));
    }

    @Override
    public void setDefaultAddress(String uid, String addressId) {
        mRxManage.add(mModel.setDefaultAddress(uid, addressId).subscribe(resultSubscriber()));
    }

    @Override
    public void editAddress(String uid, String addressId, String username, String userPhone, String city, String address) {
        mRxManage.add(mModel.editAddress(uid, addressId, username, userPhone, city, address).subscribe(resultSubscriber()));
    }

    /**
     * Builds a fresh subscriber for each call rather than sharing one, because an RxJava
     * Subscriber cannot be reused once it has been unsubscribed. The three write operations share
     * its routing to showResult and showErrorTip.
     */
    private RxSubscriber<BaseBeanResult> resultSubscriber() {
        return new RxSubscriber<BaseBeanResult>(mContext, false) {
            @Override
            protected void _onNext(BaseBeanResult baseBeanResult) {
                mView.showResult(baseBeanResult);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        };
    }
}
