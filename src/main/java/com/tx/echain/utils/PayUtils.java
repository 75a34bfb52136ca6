/*
 * Runs an Alipay payment off the main thread and reports the outcome to a callback on the main
 * thread. PayTask.payV2 blocks, so it runs inside an Observable subscribed on the io scheduler;
 * its result map is wrapped in PayResult, and the status decides whether the stream emits a value
 * or an error.
 */
package com.tx.echain.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.tx.echain.bean.PayResult;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class PayUtils {

    private static final String TAG = "PayUtils";

    public interface PayCallBack{
        void success(String result);
        void error(String result);
    }

    public static void aliPay(Activity activity,String orderInfo,PayCallBack payCallBack){
        Observable.<String>create(emitter ->{
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            PayResult payResult=new PayResult(result);
            // Only status "9000" leads to onNext; every other status becomes an error whose
            // message is the result text.
            if (TextUtils.equals(payResult.getResultStatus(),"9000")){
                emitter.onNext(payResult.getResult());
            }else {
                emitter.onError(new Throwable(payResult.getResult()));
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        Log.d(TAG,"s"+s);
                        // The caller receives a fixed success text; the raw result s is only
                        // logged.
                        payCallBack.success("支付成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG,"e"+e.getMessage());
                        // The error message is appended to the failure text.
                        payCallBack.error("支付失败或取消："+e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
