package com.frame.zxmvp.baseapp;

import android.app.Application;

import com.frame.zxmvp.di.component.AppComponent;
import com.frame.zxmvp.http.AppDelegate;

/**
 * Stand-in for the zxmvp framework (not served by any registry): the application that applies the
 * ConfigModules named in the manifest and runs their lifecycle hooks.
 */
public class BaseApplication extends Application {
    private static AppComponent sAppComponent;
    private AppDelegate mAppDelegate;

    @Override
    public void onCreate() {
        super.onCreate();
        mAppDelegate = new AppDelegate(this);
        sAppComponent = mAppDelegate.onCreate();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        mAppDelegate.onTerminate();
    }

    public static AppComponent getAppComponent() {
        return sAppComponent;
    }
}
