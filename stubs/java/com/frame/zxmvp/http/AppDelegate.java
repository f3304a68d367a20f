package com.frame.zxmvp.http;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.frame.zxmvp.di.component.AppComponent;
import com.frame.zxmvp.di.module.GlobalConfigModule;
import com.frame.zxmvp.integration.ConfigModule;
import com.frame.zxmvp.integration.RepositoryManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the zxmvp framework (not served by any registry): finds the ConfigModules that the
 * manifest names (meta-data whose value is "ConfigModule"), applies them and runs their hooks.
 */
public class AppDelegate {
    private final Application mApplication;
    private final List<Lifecycle> mLifecycles = new ArrayList<>();

    public AppDelegate(Application application) {
        this.mApplication = application;
    }

    public AppComponent onCreate() {
        List<ConfigModule> modules = parseManifest();
        GlobalConfigModule.Builder builder = new GlobalConfigModule.Builder();
        for (ConfigModule module : modules) {
            module.applyOptions(mApplication, builder);
        }
        RepositoryManager repositoryManager = new RepositoryManager(builder.build().provideRetrofit());
        for (ConfigModule module : modules) {
            module.registerComponents(mApplication, repositoryManager);
            module.injectAppLifecycle(mApplication, mLifecycles);
        }
        for (Lifecycle lifecycle : mLifecycles) {
            lifecycle.onCreate(mApplication);
        }
        return new AppComponent(repositoryManager);
    }

    public void onTerminate() {
        for (Lifecycle lifecycle : mLifecycles) {
            lifecycle.onTerminate(mApplication);
        }
    }

    private List<ConfigModule> parseManifest() {
        List<ConfigModule> modules = new ArrayList<>();
        try {
            ApplicationInfo info = mApplication.getPackageManager()
                    .getApplicationInfo(mApplication.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null) {
                for (String key : metaData.keySet()) {
                    if ("ConfigModule".equals(metaData.get(key))) {
                        modules.add((ConfigModule) Class.forName(key).newInstance());
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            throw new IllegalStateException("cannot load the ConfigModules of the manifest", e);
        }
        return modules;
    }

    public interface Lifecycle {
        void onCreate(Application application);

        void onTerminate(Application application);
    }
}
