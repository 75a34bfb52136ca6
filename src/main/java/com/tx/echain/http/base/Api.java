/*
 * Lazily builds the single service instance on the first call and returns the same one to every
 * later caller. The OkHttp client is built inside the lock, then wrapped by Retrofit with Gson
 * body conversion and RxJava2 call adapters before the interface proxy is created.
 */
package com.tx.echain.http.base;

import com.blankj.utilcode.util.Utils;
import com.tx.echain.R;
import com.tx.echain.http.APIService;
import com.tx.echain.http.cookies.AddCookiesInterceptor;
import com.tx.echain.http.cookies.ReceivedCookiesInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the one Retrofit APIService. The session cookie the server sets is kept by the cookie
 * interceptors and sent with every later call; the base URL is the string resource base_url.
 */
public class Api {

    /**
     * volatile, so a thread that sees a non-null value in the unlocked check also sees a fully
     * built service.
     */
    private static volatile APIService apiService;

    public static APIService getApiService() {
        // The outer check skips locking once the service exists; the inner one stops two threads
        // that both saw null from each building a client.
        if (apiService == null) {
            synchronized (Api.class) {
                if (apiService == null) {
                    // 15 s to connect and 30 s per read; the two cookie interceptors run on every
                    // request in the order they are added.
                    OkHttpClient client = new OkHttpClient.Builder()
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .readTimeout(30, TimeUnit.SECONDS)
                            .addInterceptor(new AddCookiesInterceptor())
                            .addInterceptor(new ReceivedCookiesInterceptor())
                            .build();
                    // The base URL is read only here, so every later call keeps the value fixed on
                    // this first build.
                    apiService = new Retrofit.Builder()
                            .baseUrl(Utils.getApp().getString(R.string.base_url))
                            .client(client)
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build()
                            .create(APIService.class);
                }
            }
        }
        return apiService;
    }
}
