/*
 * Uploads a local file to Qiniu storage in two steps: first the app server is asked for an upload
 * token through HttpUtil, then the file is put with UploadManager while a non-cancelable dialog
 * shows progress and offers a Cancel button. The server reply supplies both pieces, its data used
 * as the domain and the base bean's msg as the token. Both upload methods share the static
 * isCancelUpload flag, which the Cancel button sets and the upload's cancellation signal polls. On
 * success the caller's listener receives an address built from the domain.
 */
package com.tx.echain.utils;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AppCompatDialog;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.tx.echain.R;
import com.tx.echain.http.base.Api;
import com.tx.echain.http.base.HttpResult;
import com.tx.echain.http.base.HttpUtil;

import org.json.JSONException;

public class QiniuUploadUtils {

    private static final String TAG = "QiniuUploadUtils";

    /**
     * Shared by every upload in the process; each upload resets it to false right after showing
     * its dialog, so a cancel pressed during one upload also affects any other upload running at
     * the same time.
     */
    private static boolean isCancelUpload;

    // Uploads go to the host of the setting qiniu_upload_host.
    private static UploadManager uploadManager(Activity activity) {
        // Built anew on each upload rather than cached.
        return new UploadManager(new Configuration.Builder()
                .zone(new FixedZone(new String[]{activity.getString(R.string.qiniu_upload_host)})).build());
    }

    public interface UploadListener{
        void onSuccess(String url);
    }

    public static void upload(Activity activity,String filePath, UploadListener uploadCallBack){
        new HttpUtil(activity,false)
                .api(Api.getApiService().getQiniuToken())
                .call(new HttpResult<String>() {
                    @Override
                    protected void onSuccess(String bean) {
                        String domain = bean;
                        String token = getBaseBean().getMsg();
                        // The current millisecond count becomes the remote key, so the key holds
                        // digits only and carries no file extension.
                        String fileKey = String.valueOf(System.currentTimeMillis());
                        AppCompatDialog dialog = new AppCompatDialog(activity);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        dialog.setCancelable(false);//不可以用“返回键”取消
                        dialog.setContentView(R.layout.dialog_upload);
                        View btnCancel = dialog.findViewById(R.id.btn_cancel);
                        // Cancel only raises the flag and closes the dialog; the upload stops when
                        // the SDK next polls the signal, and the completion handler then sees a
                        // cancelled result.
                        btnCancel.setOnClickListener(v -> {
                            isCancelUpload = true;
                            dialog.dismiss();
                        });
                        TextView tvProgress = (TextView) dialog.findViewById(R.id.tv_progress);
                        dialog.show();
                        // Reset after the dialog appears so a flag left true by an earlier cancel
                        // does not abort this upload.
                        isCancelUpload = false;
                        //key指定了每个文件的key，即文件的远程名
                        UploadManager uploadManager = uploadManager(activity);
                        // Progress arrives as a fraction and is shown as a truncated percent,
                        // 0.427 becoming 42%; the last UploadOptions argument hands the SDK the
                        // cancel flag to poll.
                        uploadManager.put(filePath, fileKey, token, (key, info, response) -> {
                            //res包含hash、key等信息，具体字段取决于上传策略的设置
                            Log.d(TAG, "ResponseInfo:" + info.toString());
                            if (info.isCancelled()) {
                                ToastUtils.showShort("取消上传");
                                dialog.dismiss();
                                return;
                            }
                            if (!info.isOK()) {//上传失败
                                ToastUtils.showShort("上传失败");
                                return;
                            }
                            try {
                                // The key echoed in the JSON response is joined to the domain with
                                // a slash: domain D and key K give D/K.
                                String url = domain + "/" + info.response.getString("key");
                                uploadCallBack.onSuccess(url);
                                ToastUtils.showShort("上传成功");
                                Log.d(TAG, "key:" + info.response.getString("key"));
                                Log.d(TAG, "url:" + url);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                ToastUtils.showShort("上传失败");
                            } finally {
                                dialog.dismiss();
                            }
                        }, new UploadOptions(null, null, false, (key, percent) -> {
                            //更新上传进度
                            tvProgress.setText("上传进度：" + (int) (percent * 100) + "%");
                        }, () -> isCancelUpload));
                    }

                    @Override
                    protected void onFail(String message) {
                        // The failure toast prefixes the server's code to the message.
                        ToastUtils.showShort(getBaseBean().getCode() + message);
                    }
                });
    }

    /**
     * Same flow as upload, except the token request carries the watermark text, the key starts
     * with "video" and the listener receives only the domain, not domain plus key.
     */
    public static void uploadWithWaterMark(Activity activity, String filePath, String waterMark, UploadListener uploadCallBack) {
        Log.d(TAG, "waterMark:" + waterMark);
        new HttpUtil(activity,false)
                .api(Api.getApiService().getQiniuTokenWithWaterMark(waterMark))
                .call(new HttpResult<String>() {
                    @Override
                    protected void onSuccess(String bean) {
                        final String domain = bean;
                        String token = getBaseBean().getMsg();
                        String fileKey ="video"+ String.valueOf(System.currentTimeMillis());
                        AppCompatDialog dialog = new AppCompatDialog(activity);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        dialog.setCancelable(false);//不可以用“返回键”取消
                        dialog.setContentView(R.layout.dialog_upload);
                        View btnCancel = dialog.findViewById(R.id.btn_cancel);
                        btnCancel.setOnClickListener(v -> {
                            isCancelUpload = true;
                            dialog.dismiss();
                        });
                        TextView tvProgress = (TextView) dialog.findViewById(R.id.tv_progress);
                        dialog.show();
                        isCancelUpload = false;
                        UploadManager uploadManager = uploadManager(activity);
                        uploadManager.put(filePath, fileKey, token, (key, info, response) -> {
                            //res包含hash、key等信息，具体字段取决于上传策略的设置
                            Log.d(TAG, "ResponseInfo:" + info.toString());
                            if (info.isCancelled()) {
                                ToastUtils.showShort("取消上传");
                                dialog.dismiss();
                                return;
                            }
                            if (!info.isOK()) {//上传失败
                                ToastUtils.showShort("上传失败");
                                return;
                            }
                            try {
                                // Here the listener gets the domain returned by the token call;
                                // the key is only logged.
                                uploadCallBack.onSuccess(domain);
                                ToastUtils.showShort("上传成功");
                                // getString can still throw here, so the catch reports failure
                                // after onSuccess has already been called.
                                Log.d(TAG, "key:" + info.response.getString("key"));
                                Log.d(TAG, "url:" + domain);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                ToastUtils.showShort("上传失败");
                            } finally {
                                dialog.dismiss();
                            }
                        }, new UploadOptions(null, null, false, (key, percent) -> {
                            //更新上传进度
                            tvProgress.setText("上传进度：" + (int) (percent * 100) + "%");
                        }, () -> isCancelUpload));
                    }

                    @Override
                    protected void onFail(String message) {
                        // Unlike upload, only the message is shown, without the code.
                        ToastUtils.showShort(message);
                    }
                });
    }
}
