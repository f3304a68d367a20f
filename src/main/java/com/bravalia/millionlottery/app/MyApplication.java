/*
 * Application subclass that runs setup when the process starts. After the framework's `onCreate`,
 * it initializes the ZX utility library, stores the application context, and creates a
 * shared-preferences helper. It also publishes the framework's `AppComponent` in a static field
 * and configures AutoSize to adapt layouts in pt units only, with dp and sp adaptation switched
 * off.
 */
package com.bravalia.millionlottery.app;

import android.content.Context;

import com.frame.zxmvp.baseapp.BaseApplication;
import com.frame.zxmvp.di.component.AppComponent;
import com.zx.zxutils.ZXApp;
import com.zx.zxutils.util.ZXSharedPrefUtil;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.unit.Subunits;

/**
 * 程序入口（用于初始化业务）, 需要在AndroidManifest中注册本类
 */
public class MyApplication extends BaseApplication {

    private static Context sContext;
    public static AppComponent appComponent;//Application全局继承自AppComponent的组件,用于提供其他自定义对象的单例
    /**
     * Static and assigned in `onCreate`, so it is null until the application has been created.
     */
    public static ZXSharedPrefUtil mSharedPrefUtil;

    @Override
    public void onCreate() {
        // Runs before the fields below are assigned, because `getAppComponent` is read from the
        // base class afterwards.
        super.onCreate();
        ZXApp.init(this, true);
        sContext = getApplicationContext();
        mSharedPrefUtil = new ZXSharedPrefUtil();
        appComponent = getAppComponent();
        initAutoSize();
    }

    private void initAutoSize() {
        // Disabling dp and sp support while enabling `Subunits.PT` makes AutoSize scale only pt
        // values, leaving dp and sp dimensions at their system sizes.
        AutoSizeConfig.getInstance()
                .setLog(false)
                .getUnitsManager()
                .setSupportDP(false)
                .setSupportSP(false)
                .setSupportSubunits(Subunits.PT);
    }

}
