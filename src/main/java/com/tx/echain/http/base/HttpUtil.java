/*
 * Sends a Retrofit observable through a builder-style call, first api(observable) and then
 * call(observer). When an activity is given and showLoading is true, a loading dialog is shown on
 * subscribe and dismissed on error or complete. Network work runs on the io scheduler and the
 * observer is called on the main thread. clearCookies empties the preference set that the cookie
 * interceptors read and write.
 */
package com.tx.echain.http.base;

import android.app.Activity;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tx.echain.http.dialog.LoadingDialog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class HttpUtil {

	/**
	 * Millisecond units: SECOND 1000, MINUTE 60000, HOUR 3600000, DAY 86400000.
	 */
	public static long SECOND = 1000;

	public static long MINUTE = 60 * SECOND;

	public static long HOUR = 60 * MINUTE;

	public static long DAY = 24 * HOUR;

	private Activity activity;

	private boolean showLoading;

	private Observable observable;

	public HttpUtil() {}

	/**
	 * A null activity means no dialog is shown, whatever showLoading is.
	 */
	public HttpUtil(Activity activity, boolean showLoading) {
		this.activity = activity;
		this.showLoading = showLoading;
	}

	/**
	 * Must be called before call(), because call() uses this observable directly and would throw
	 * NullPointerException on null.
	 */
	public HttpUtil api(Observable observable) {
		this.observable = observable;
		return this;
	}

	public void call(Observer observer) {
		if (activity != null && showLoading) {
			LoadingDialog dialog = new LoadingDialog(activity);
			dialog.setCanceledOnTouchOutside(false);
			// The dialog is shown through runOnUiThread because doOnSubscribe runs on the thread
			// that subscribes. Dismissal is skipped once the activity is destroyed.
			observable = observable.doOnSubscribe(disposable -> activity.runOnUiThread(() -> {
				if (showLoading)
					dialog.show();
			})).doOnError(throwable -> {
				if (!activity.isDestroyed())
					dialog.dismiss();
			}).doOnComplete(() -> {
				if (!activity.isDestroyed())
					dialog.dismiss();
			});
		}

		call(observer, observable);
	}

	private void call(Observer observer, Observable observable) {
		// Because of observeOn, HttpResult callbacks run on the main thread and can update views.
		observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
	}

	private void cancel() {
		ToastUtils.showShort("已取消网络请求");
		observable.unsubscribeOn(Schedulers.io());
	}

	/**
	 * After this, AddCookiesInterceptor finds an empty set and sends no Cookie headers.
	 */
	public static void clearCookies() {
		SPUtils.getInstance().remove("cookies");
	}

}
