package com.frame.zxmvp.integration;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

/**
 * Stand-in for the zxmvp framework (not served by any registry): creates each registered Retrofit
 * service once. This stand-in has no cache layer, so cache services are accepted and not used.
 */
public class RepositoryManager implements IRepositoryManager {
    private final Retrofit mRetrofit;
    private final Map<Class<?>, Object> mServices = new HashMap<>();

    public RepositoryManager(Retrofit retrofit) {
        this.mRetrofit = retrofit;
    }

    @Override
    public void injectRetrofitService(Class<?>... services) {
        for (Class<?> service : services) {
            mServices.put(service, mRetrofit.create(service));
        }
    }

    @Override
    public void injectCacheService(Class<?>... services) {
    }

    @Override
    public <T> T obtainRetrofitService(Class<T> service) {
        Object instance = mServices.get(service);
        if (instance == null) {
            throw new IllegalStateException(service.getName() + " was not registered");
        }
        return service.cast(instance);
    }
}
