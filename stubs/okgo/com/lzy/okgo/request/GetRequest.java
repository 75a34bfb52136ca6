// Stand-in for OkGo 3.x's GetRequest (not served for the android.support era): a GET sent through
// OkHttp whose outcome reaches the callback on the main thread.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class GetRequest<T> {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String url;
    private OkHttpClient client;

    public GetRequest(String url, OkHttpClient client) {
        this.url = url;
        this.client = client;
    }

    public GetRequest<T> client(OkHttpClient client) {
        this.client = client;
        return this;
    }

    /**
     * Unlike OkGo, only onSuccess or onError is called, always posted to the main thread; onStart
     * and onFinish never run.
     */
    public void execute(Callback<T> callback) {
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            MAIN.post(() -> callback.onError(Response.error(null, e)));
            return;
        }
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> callback.onError(Response.error(null, e)));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) {
                try {
                    // Any non-2xx code fails here, while OkGo reports an error only for 404 and
                    // 5xx.
                    if (!raw.isSuccessful()) {
                        throw new IOException("HTTP " + raw.code());
                    }
                    T body = callback.convertResponse(raw);
                    MAIN.post(() -> callback.onSuccess(Response.success(body, raw)));
                } catch (Exception e) {
                    MAIN.post(() -> callback.onError(Response.error(raw, e)));
                } finally {
                    raw.close();
                }
            }
        });
    }
}
