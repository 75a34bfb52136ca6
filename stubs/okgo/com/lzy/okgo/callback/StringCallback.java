// Stand-in for OkGo 3.x's StringCallback (not served for the android.support era): the response
// body as text.
package com.lzy.okgo.callback;

import java.io.IOException;

/**
 * Unlike OkGo's StringCallback, this leaves the response open; GetRequest's finally block closes
 * it.
 */
public abstract class StringCallback extends AbsCallback<String> {

    @Override
    public String convertResponse(okhttp3.Response response) throws IOException {
        return response.body().string();
    }
}
