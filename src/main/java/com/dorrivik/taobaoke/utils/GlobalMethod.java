/*
 * Reads the app's own version code from the package manager, and returns 0 if the package cannot
 * be found.
 */
package com.dorrivik.taobaoke.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class GlobalMethod {
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
