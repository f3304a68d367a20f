/*
 * Static helpers that read the running app's package name and, through PackageManager, its version
 * name.
 */
package com.bravalia.millionlottery.view.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

public class AppUtils {

    /**
     * 获取版本名称
     *
     * @return 当前应用的版本名称
     */
    public static String getAppVersionName(Context context) {
        String versionName = "";
        String packageName = context.getPackageName();
        // Any lookup failure is logged and leaves versionName as "", so callers get an empty
        // string instead of an exception. A null or empty versionName also returns "".
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(packageName, 0);
            versionName = pi.versionName;
            if (TextUtils.isEmpty(versionName)) {
                return "";
            }
        } catch (Exception e) {
            Log.e("THIS_FILE", "Exception", e);
        }
        return versionName;
    }

    /**
     * 获得apk包名
     */
    public static String getAppPackageName(final Context context) {
        return context.getPackageName();
    }

}
