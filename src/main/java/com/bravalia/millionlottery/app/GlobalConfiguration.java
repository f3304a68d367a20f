/*
 * Configures the networking framework at startup. `applyOptions` sets the base URL from
 * `ApiConstants.RELEASE_URL` and installs a handler that stamps common headers onto each outgoing
 * request, while leaving responses untouched. `registerComponents` registers `ApiService` for
 * Retrofit and `CommonCache` as a cache service. `injectAppLifecycle` adds a lifecycle callback
 * whose methods have empty bodies.
 */
package com.bravalia.millionlottery.app;

import android.app.Application;
import android.content.Context;

import com.frame.zxmvp.di.module.GlobalConfigModule;
import com.frame.zxmvp.http.AppDelegate;
import com.frame.zxmvp.http.GlobalHttpHandler;
import com.frame.zxmvp.integration.ConfigModule;
import com.frame.zxmvp.integration.IRepositoryManager;
import com.bravalia.millionlottery.api.ApiConstants;
import com.bravalia.millionlottery.api.cache.CommonCache;
import com.bravalia.millionlottery.api.service.ApiService;
import com.bravalia.millionlottery.view.utils.ConstantUtils;

import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        //使用builder可以为框架配置一些配置信息
        builder.baseurl(ApiConstants.RELEASE_URL)
                .globalHttpHandler(new GlobalHttpHandler() {
                    @Override
                    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
                        // 为每个请求添加公共请求头
                        Request original = chain.request();
                        // `header` replaces any existing Accept value, while `addHeader` appends,
                        // so a request that already carries APPID, TOKENKEY or Content-Type ends
                        // up with two values for that name.
                        return original.newBuilder()
                                .header("Accept", "application/json")
                                .addHeader("APPID", "1")
                                .addHeader("TOKENKEY", ConstantUtils.USER_TOKEN == null ? "token = null" : ConstantUtils.USER_TOKEN)
                                .addHeader("Content-Type", "application/json")
                                .build();
                    }

                    // The response is returned unchanged, so the raw `httpResult` string is
                    // ignored here.
                    @Override
                    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
                        // 不处理结果，原样返回
                        return response;
                    }

                })
                .responseErroListener((context1, e) -> {
                });
    }

    @Override
    public void registerComponents(Context context, IRepositoryManager repositoryManager) {
        //这里可以给框架注入一些自定义实现类
        repositoryManager.injectRetrofitService(ApiService.class);
        // Registered next to `ApiService` so the framework can hand out `CommonCache` through the
        // repository manager.
        repositoryManager.injectCacheService(CommonCache.class);
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppDelegate.Lifecycle> lifecycles) {
        // Both callbacks have empty bodies, so adding this lifecycle has no effect on app start or
        // termination.
        lifecycles.add(new AppDelegate.Lifecycle() {
            @Override
            public void onCreate(Application application) {
            }

            @Override
            public void onTerminate(Application application) {
            }
        });
    }
}
