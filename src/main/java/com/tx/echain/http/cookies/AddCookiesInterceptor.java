/*
 * Adds every stored cookie string as its own Cookie header on each outgoing request. It reads the
 * "cookies" preference set that ReceivedCookiesInterceptor fills.
 */
package com.tx.echain.http.cookies;

import android.util.Log;

import com.blankj.utilcode.util.SPUtils;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AddCookiesInterceptor implements Interceptor {

	private static final String TAG = "SmartHttp";

	@Override
	public Response intercept(Chain chain) throws IOException {
		Log.d(TAG, "AddCookiesInterceptor start");

		final Request.Builder builder = chain.request().newBuilder();
		// The empty default means no headers are added when nothing is stored. Entries are whole
		// Set-Cookie values and are sent as they are.
		Set<String> preferences = SPUtils.getInstance().getStringSet("cookies", new HashSet<>());
		for (String cookie : preferences) {
			builder.addHeader("Cookie", cookie);
		}

		Response response = chain.proceed(builder.build());

		Log.d(TAG, "AddCookiesInterceptor end");
		return response;

	}
}
