package com.frame.zxmvp.integration;

import android.content.Context;

import com.frame.zxmvp.di.module.GlobalConfigModule;
import com.frame.zxmvp.http.AppDelegate;

import java.util.List;

/**
 * Stand-in for the zxmvp framework (not served by any registry): an app's configuration, named in
 * its manifest as meta-data with the value "ConfigModule".
 */
public interface ConfigModule {
    void applyOptions(Context context, GlobalConfigModule.Builder builder);

    void registerComponents(Context context, IRepositoryManager repositoryManager);

    void injectAppLifecycle(Context context, List<AppDelegate.Lifecycle> lifecycles);
}
