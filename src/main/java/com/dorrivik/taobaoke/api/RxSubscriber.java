package com.dorrivik.taobaoke.api;

import android.app.Activity;
import android.content.Context;

import com.dorrivik.base_libs.view.LoadingDialog;

import java.io.IOException;

import rx.Subscriber;

/**
 * Hands a reply to _onNext and any failure to _onError as a short message; with showDialog it shows
 * a loading dialog while the request runs.
 */
public abstract class RxSubscriber<T> extends Subscriber<T> {
    private final Context mContext;
    private final boolean showDialog;

    public RxSubscriber(Context context, boolean showDialog) {
        this.mContext = context;
        this.showDialog = showDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (showDialog && mContext instanceof Activity) {
            LoadingDialog.showDialogForLoading((Activity) mContext, "加载中", true);
        }
    }

    @Override
    public void onCompleted() {
        if (showDialog) {
            LoadingDialog.cancelDialogForLoading();
        }
    }

    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        if (showDialog) {
            LoadingDialog.cancelDialogForLoading();
        }
        _onError(e instanceof IOException ? "网络连接失败" : "请求失败");
    }

    protected abstract void _onNext(T t);

    protected abstract void _onError(String message);
}
