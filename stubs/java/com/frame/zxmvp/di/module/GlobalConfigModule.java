package com.frame.zxmvp.di.module;

import com.frame.zxmvp.http.GlobalHttpHandler;
import com.frame.zxmvp.http.ResponseErroListener;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Stand-in for the zxmvp framework (not served by any registry): the options a ConfigModule sets,
 * and the Retrofit they make: the base URL, and the handler that sees every request and response.
 */
public class GlobalConfigModule {
    private final Builder mBuilder;

    private GlobalConfigModule(Builder builder) {
        this.mBuilder = builder;
    }

    public Retrofit provideRetrofit() {
        final GlobalHttpHandler handler = mBuilder.mHandler;
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        if (handler != null) {
            client.addInterceptor(chain -> {
                Request request = handler.onHttpRequestBefore(chain, chain.request());
                Response response = chain.proceed(request);
                return handler.onHttpResultResponse(response.peekBody(Long.MAX_VALUE).string(), chain, response);
            });
        }
        return new Retrofit.Builder()
                .baseUrl(mBuilder.mBaseUrl)
                .client(client.build())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static class Builder {
        private String mBaseUrl;
        private GlobalHttpHandler mHandler;

        public Builder baseurl(String baseUrl) {
            this.mBaseUrl = baseUrl;
            return this;
        }

        public Builder globalHttpHandler(GlobalHttpHandler handler) {
            this.mHandler = handler;
            return this;
        }

        /**
         * This stub ignores the listener and returns the builder unchanged, whereas the zxmvp
         * framework keeps the listener as a global handler for failed calls.
         */
        public Builder responseErroListener(ResponseErroListener listener) {
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
