package com.zx.zxutils;

import android.app.Application;
import android.content.Context;

/**
 * Stand-in for the zxutils library (not served by any registry): keeps the application that its
 * utilities work with.
 */
public class ZXApp {
    private static Application sApplication;

    public static void init(Application application, boolean isDebug) {
        sApplication = application;
    }

    public static Context getContext() {
        return sApplication;
    }
}
