package com.frame.zxmvp.integration;

/**
 * Stand-in for the zxmvp framework (not served by any registry): where models obtain the
 * Retrofit services that the app registered.
 */
public interface IRepositoryManager {
    void injectRetrofitService(Class<?>... services);

    void injectCacheService(Class<?>... services);

    <T> T obtainRetrofitService(Class<T> service);
}
