/*
 * Routes each response wrapper to onSuccess or onFail, based on its code field. Any stream error
 * is turned into a generic failure message. The one exception is an HTTP 911 status while the app
 * is in the foreground, which logs the user out and restarts at MainActivity instead. The last
 * wrapper received is kept so subclasses can read the full response through getBaseBean.
 */
package com.tx.echain.http.base;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.android.tpush.XGPushManager;
import com.tx.echain.MainActivity;
import com.tx.echain.utils.user.CgUserUtils;
import com.tx.echain.utils.user.DrUserUtils;
import com.tx.echain.utils.user.MfUserUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.HttpException;

public abstract class HttpResult<T> implements Observer<BaseBean<T>> {

	/**
	 * Set by each onNext and left unchanged by onError, so after an error getBaseBean returns the
	 * previous response, or null if none arrived.
	 */
	BaseBean<T> tBaseBean;

	@Override
	public void onSubscribe(Disposable d) {}

	@Override
	public void onNext(BaseBean<T> tBaseBean) {
		this.tBaseBean = tBaseBean;
		// 0为请求成功
		if ("0".equals(tBaseBean.getCode())) {
			onSuccess(tBaseBean.getData());
		} else {
			// 处理服务器失败请求逻辑
			if (!TextUtils.isEmpty(tBaseBean.getMsg())) {
				onFail(tBaseBean.getMsg());
			} else {
				// Used when msg is null or empty.
				onFail("请求失败");
			}
		}
	}

	@Override
	public void onError(Throwable e) {
		e.printStackTrace();
		// 登录过期
		if (e instanceof HttpException) {
			if (((HttpException) e).response().code() == 911) {
				// app在前台运行才提示信息
				if (AppUtils.isAppForeground()) {
					ToastUtils.showShort("登录超时，请重新登录!");
					// 清除Cookie和session信息
					HttpUtil.clearCookies();
					// Push accounts, cookies and all three user caches are cleared before
					// activities are finished. The return then skips onFail, so the subclass gets
					// no callback in this case.
					XGPushManager.delAllAccount(Utils.getApp());
					DrUserUtils.clearInfo();
					CgUserUtils.clearInfo();
					MfUserUtils.clearInfo();
					ActivityUtils.finishAllActivities();
					ActivityUtils.startActivity(MainActivity.class);
					return;
				}
			}
		}
		// Reached for every other error, including a 911 status while the app is in the
		// background.
		onFail("网络异常,请联系管理员~");
		Log.e("e.getMessage()", String.valueOf(e.getMessage()));
	}

	@Override
	public void onComplete() {}

	protected BaseBean<T> getBaseBean() {
		return tBaseBean;
	}

	/**
	 * 请求成功
	 *
	 * @param t 成功返回的数据
	 */
	protected abstract void onSuccess(T t);

	/**
	 * 请求失败
	 *
	 * @param s 失败信息
	 */
	protected abstract void onFail(String s);

}
