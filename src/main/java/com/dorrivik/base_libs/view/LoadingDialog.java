/*
 * Keeps at most one loading dialog in a static field. Showing a new one first cancels the old one,
 * and cancelDialogForLoading cancels and forgets it.
 */
package com.dorrivik.base_libs.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.TextView;

import com.dorrivik.taobaoke.R;

/** The one shared loading dialog: a spinner and a message. */
public class LoadingDialog {
    /**
     * Holds the Activity-bound dialog until it is cancelled.
     */
    private static Dialog mLoadingDialog;

    public static Dialog showDialogForLoading(Activity context, String msg, boolean cancelable) {
        cancelDialogForLoading();
        mLoadingDialog = new Dialog(context);
        mLoadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mLoadingDialog.setContentView(R.layout.base_dialog_loading);
        ((TextView) mLoadingDialog.findViewById(R.id.base_loading_text)).setText(msg);
        mLoadingDialog.setCancelable(cancelable);
        // The cancelable flag governs both the back key and a touch outside the dialog.
        mLoadingDialog.setCanceledOnTouchOutside(cancelable);
        mLoadingDialog.show();
        return mLoadingDialog;
    }

    public static void cancelDialogForLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.cancel();
            mLoadingDialog = null;
        }
    }
}
