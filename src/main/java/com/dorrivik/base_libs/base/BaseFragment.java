/*
 * Mirrors BaseActivity for fragments. onCreateView inflates the layout without attaching it, makes
 * the RxManager and builds the presenter and model from the type arguments. It then runs
 * initPresenter and initView on the new root. Subscriptions follow the view's life, so both
 * RxManagers are cleared in onDestroyView rather than when the fragment is destroyed.
 */
package com.dorrivik.base_libs.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrivik.base_libs.baserx.RxManager;
import com.dorrivik.base_libs.utils.ToastUtil;

/** Fragment base: like BaseActivity, the presenter (T) and model (E) come from the type arguments. */
public abstract class BaseFragment<T extends BasePresenter, E extends BaseModel> extends Fragment {
    protected View rootView;
    protected T mPresenter;
    protected E mModel;
    protected RxManager mRxManager;

    protected abstract int getLayoutResource();

    public abstract void initPresenter();

    protected abstract void initView(View rootView);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getLayoutResource(), container, false);
        mRxManager = new RxManager();
        mPresenter = TUtil.getT(this, 0);
        mModel = TUtil.getT(this, 1);
        if (mPresenter != null) {
            mPresenter.mContext = getActivity();
        }
        initPresenter();
        initView(rootView);
        return rootView;
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    public void showShortToast(String msg) {
        ToastUtil.showShort(getActivity(), msg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresenter != null) {
            mPresenter.mRxManage.clear();
        }
        mRxManager.clear();
    }
}
