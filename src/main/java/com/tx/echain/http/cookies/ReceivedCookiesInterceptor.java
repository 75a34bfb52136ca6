/*
 * Saves the Set-Cookie headers of each response into the "cookies" preference set. A new value
 * replaces any stored entry with the same name, so the set holds one entry per name.
 */
package com.tx.echain.http.cookies;

import android.util.Log;

import com.blankj.utilcode.util.SPUtils;

import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;

import okhttp3.Interceptor;
import okhttp3.Response;

public class ReceivedCookiesInterceptor implements Interceptor {

	private static final String TAG = "SmartHttp";

	@Override
	public Response intercept(Chain chain) throws IOException {
		Log.d(TAG, "ReceivedCookiesInterceptor start");
		Response originalResponse = chain.proceed(chain.request());
		if (!originalResponse.headers("Set-Cookie").isEmpty()) {
			// The stored set is copied into a new HashSet so it is never modified in place. It is
			// written back as a whole afterwards.
			HashSet<String> cookies = new HashSet<>(SPUtils.getInstance().getStringSet("cookies", new HashSet<>()));
			for (String header : originalResponse.headers("Set-Cookie")) {
				String name = cookieName(header);
				// Stored "sid=a; Path=/" and the header "sid=b; HttpOnly" both give the name
				// "sid", so the old entry goes and the new one is added. If one response repeats a
				// name, the later header wins.
				for (Iterator<String> it = cookies.iterator(); it.hasNext(); ) {
					if (cookieName(it.next()).equals(name)) {
						it.remove();
					}
				}
				cookies.add(header);
			}
			SPUtils.getInstance().put("cookies", cookies);
		}

		Log.d(TAG, "ReceivedCookiesInterceptor end");
		return originalResponse;
	}

	private static String cookieName(String cookie) {
		int eq = cookie.indexOf('=');
		// With no '=' the whole string becomes the name. Surrounding spaces are trimmed, so "
		// token=x" gives "token".
		return (eq < 0 ? cookie : cookie.substring(0, eq)).trim();
	}
}
