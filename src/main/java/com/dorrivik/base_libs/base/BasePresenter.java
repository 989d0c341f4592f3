/*
 * Holds a presenter's view, model and Context. setVM must run before mView or mModel are used, and
 * the owning screen clears mRxManage when it is destroyed.
 */
package com.dorrivik.base_libs.base;

import android.content.Context;

import com.dorrivik.base_libs.baserx.RxManager;

public abstract class BasePresenter<V, M> {
    protected Context mContext;
    protected V mView;
    protected M mModel;
    protected RxManager mRxManage = new RxManager();

    public void setVM(V view, M model) {
        mView = view;
        mModel = model;
    }
}
