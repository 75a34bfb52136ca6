// Stand-in for OkGo 3.x's OkGo (not served for the android.support era): its requests are
// handed on to OkHttp.
package com.lzy.okgo;

import android.app.Application;

import com.lzy.okgo.request.GetRequest;

import okhttp3.OkHttpClient;

public class OkGo {

    private static final OkGo INSTANCE = new OkGo();

    private final OkHttpClient client = new OkHttpClient();

    private OkGo() {}

    public static OkGo getInstance() {
        return INSTANCE;
    }

    /** Nothing to set up: requests need no context here. */
    public OkGo init(Application app) {
        return this;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url, INSTANCE.client);
    }
}
