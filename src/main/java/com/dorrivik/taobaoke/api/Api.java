/*
 * Builds a single Retrofit client for ApiService with Gson conversion and RxJava call adapters.
 * The client is created lazily on first use.
 */
package com.dorrivik.taobaoke.api;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the one ApiService. The server address is the system property "taobaoke.baseUrl" when set,
 * otherwise Url.BASE_URL.
 */
public class Api {
    private static Api instance;
    public final ApiService service;

    private Api() {
        service = new Retrofit.Builder()
                .baseUrl(System.getProperty("taobaoke.baseUrl", Url.BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    /**
     * The method is synchronized so two threads calling at once cannot each build a client. After
     * the first call, it returns the same instance every time.
     */
    public static synchronized Api getInstance() {
        if (instance == null) {
            instance = new Api();
        }
        return instance;
    }
}
