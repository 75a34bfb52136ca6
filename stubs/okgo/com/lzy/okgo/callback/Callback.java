// Stand-in for OkGo 3.x's Callback (not served for the android.support era): turns the HTTP
// response into T off the main thread and is told the outcome on it.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

public interface Callback<T> {

    T convertResponse(okhttp3.Response response) throws Exception;

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void downloadProgress(Progress progress);
}
