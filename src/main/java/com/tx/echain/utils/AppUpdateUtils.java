/*
 * Checks a URL for a newer app version and, if one exists, offers to download and install it. The
 * check parses data.version, versionName, remark and url from the JSON body and compares version
 * with the installed version code. A non-cancelable dialog then drives the flow: its positive
 * button asks for storage permission, downloads the APK while showing progress on the button, and
 * starts the install. The callback tells the caller when the flow has ended.
 */
package com.tx.echain.utils;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

public class AppUpdateUtils {

    private static final String TAG = "AppUpdateUtils";

    public static void checkUpdateVersion(Context context, String url, OnUpdateAppCallback callback) {
        // This check uses its own client with 5-second read, write and connect timeouts, separate
        // from the default client used for the download.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //设置超时
        builder.readTimeout(5, TimeUnit.SECONDS);
        builder.writeTimeout(5, TimeUnit.SECONDS);
        builder.connectTimeout(5, TimeUnit.SECONDS);

        OkGo.<String>get(url)
                .client(builder.build())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject res = new JSONObject(response.body());
                            JSONObject data = (JSONObject) res.get("data");
                            // version must be a JSON string of decimal digits. A missing key
                            // throws JSONException, which is handled below.
                            int version = Integer.valueOf((String) data.get("version"));
                            String versionName = (String) data.get("versionName");
                            String remark = (String) data.get("remark");
                            // Shadows the url parameter and holds the APK download address.
                            String url = (String) data.get("url");
                            // Server version "12" against installed code 11 shows the dialog. "11"
                            // against 11 ends the task with no dialog.
                            if (version > AppUtils.getAppVersionCode()) {
                                showUpdateDialog(context, versionName, remark, url, callback);
                            } else {
                                Log.d(TAG, "APP已是最新版本");
                                callback.onFinishUpdateAppTask();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            callback.onFinishUpdateAppTask();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Log.d(TAG, "获取APP更新信息失败：" + response.body());
                        callback.onFinishUpdateAppTask();
                    }
                });
    }

    private static void showUpdateDialog(Context context, String version, String remark, String url, OnUpdateAppCallback callback) {
        // With cancelable false, only the buttons close the dialog. The negative button's default
        // action dismisses it, and the dismiss listener then notifies the callback.
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle("版本升级")
                .setMessage(version + "版本更新说明：\n" + remark)
                .setPositiveButton("立即升级", null)
                .setNegativeButton("暂不升级", null)
                .setOnDismissListener(dialogInterface -> callback.onFinishUpdateAppTask())
                .create();
        dialog.show();
        // The listener is attached after show(), because the buttons exist only once the dialog is
        // shown. Replacing the default handler keeps the dialog open while downloading.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(view -> startDownload(context, url, version, dialog));
    }

    private static void startDownload(Context context, String url, String version, AlertDialog dialog) {
        Button btnPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        Button btnNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        // The negative button is hidden and the positive click is removed, so the dialog can't be
        // closed and a second download can't start.
        btnNegative.setVisibility(View.GONE);
        btnPositive.setOnClickListener(null);
        btnPositive.setText("下载中 0%");
        AndPermission.with(context)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onGranted(
                        v -> {
                            String dirPath = context.getExternalCacheDir().getPath();
                            // Each version name gets its own file in the external cache directory.
                            String fileName = "lggj" + version + ".apk";
                            OkGo.<File>get(url).execute(new FileCallback(dirPath, fileName) {
                                        @Override
                                        public void downloadProgress(Progress progress) {
                                            super.downloadProgress(progress);
                                            // fraction runs from 0 to 1, so 0.457 gives "下载中 45%".
                                            int progressInt = (int) (progress.fraction * 100);
                                            btnPositive.setText("下载中 " + progressInt + "%");
                                        }

                                        @Override
                                        public void onSuccess(Response<File> response) {
                                            btnNegative.setVisibility(View.VISIBLE);
                                            btnPositive.setText("安装");
                                            // The install starts 1 second after a tap. The button
                                            // stays so the install can be tapped again, and the
                                            // negative button returns so the dialog can be closed.
                                            btnPositive.setOnClickListener(v -> v.postDelayed(() -> {
                                                File apkFile = response.body();
                                                // The file is made readable for all users before its
                                                // path is passed to the installer with the app's
                                                // file provider authority.
                                                apkFile.setReadable(true, false);
                                                AppUtils.installApp(apkFile.getPath(), "com.tx.echain.fileprovider");
                                            }, 1000));
                                            // Starts the first install attempt right away, without
                                            // waiting for a tap.
                                            btnPositive.callOnClick();
                                        }

                                        @Override
                                        public void onError(Response<File> response) {
                                            super.onError(response);
                                            Log.e(TAG, "下载APP失败: " + response.message());
                                            ToastUtils.showShort("下载失败");
                                            btnPositive.setText("下载失败，点此重试");
                                            // A retry restarts the whole flow, including the
                                            // permission request.
                                            btnPositive.setOnClickListener(view -> startDownload(context, url, version, dialog));
                                        }
                                    }
                            );
                        })
                .onDenied(v -> {
                    // Denial leaves the dialog open with a retry button that asks for permission
                    // again.
                    btnPositive.setText("获取权限失败，重试");
                    btnPositive.setOnClickListener(view -> startDownload(context, url, version, dialog));
                })
                .start();
    }

    /**
     * Called when the update flow ends: no newer version, a failed request or parse, or the update
     * dialog being dismissed.
     */
    public interface OnUpdateAppCallback {
        void onFinishUpdateAppTask();
    }

}
