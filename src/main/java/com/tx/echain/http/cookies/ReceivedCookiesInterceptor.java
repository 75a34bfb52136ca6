package com.tx.echain.http.cookies;

import android.util.Log;

import com.blankj.utilcode.util.SPUtils;

import java.io.IOException;
import java.util.HashSet;

import okhttp3.Interceptor;
import okhttp3.Response;

public class ReceivedCookiesInterceptor implements Interceptor {

	private static final String TAG = "SmartHttp";

	@Override
	public Response intercept(Chain chain) throws IOException {
		Log.d(TAG, "ReceivedCookiesInterceptor start");
		Response originalResponse = chain.proceed(chain.request());
		if (!originalResponse.headers("Set-Cookie").isEmpty()) {
			HashSet<String> cookies = new HashSet<>();
			for (String header : originalResponse.headers("Set-Cookie")) {
				cookies.add(header);
			}
			SPUtils.getInstance().put("cookies", cookies);
		}

		Log.d(TAG, "ReceivedCookiesInterceptor end");
		return originalResponse;
	}
}
