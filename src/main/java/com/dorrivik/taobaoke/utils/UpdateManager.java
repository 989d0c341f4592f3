/*
 * Shows a dialog naming the new version number. Tapping update starts a view intent on the given
 * address, and the system picks an app to open it. The other button only closes the dialog.
 */
package com.dorrivik.taobaoke.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Offers the new version; confirming opens its address through the system.
 */
public class UpdateManager {
    private Context context;
    private String url;
    private String versionNumber;

    public UpdateManager(Context context, String url, String versionNumber) {
        this.context = context;
        this.url = url;
        this.versionNumber = versionNumber;
    }

    public void checkUpdateInfo() {
        new AlertDialog.Builder(context)
                .setTitle("版本更新")
                .setMessage("发现新版本" + versionNumber + "，是否更新？")
                .setPositiveButton("更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // If no installed app can handle the address, startActivity throws
                        // ActivityNotFoundException.
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    }
                })
                .setNegativeButton("以后再说", null)
                .show();
    }
}
