/*
 * OkGo file callback that writes a downloaded image into the given directory under the given name,
 * then tells the user the result, asks the media scanner to index the saved file and closes the
 * loading dialog.
 */
package com.tx.echain.utils;

import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;
import com.tx.echain.http.dialog.LoadingDialog;

import java.io.File;

class SaveFileCallback extends FileCallback {

    final PhotoActivity activity;
    final LoadingDialog loadingDialog;

    /**
     * Directory and name go to FileCallback, which saves the response body as that file.
     */
    SaveFileCallback(PhotoActivity photoActivity, String destFileDir, String filName, LoadingDialog loadingDialog) {
        super(destFileDir, filName);
        this.activity = photoActivity;
        this.loadingDialog = loadingDialog;
    }
    @Override
    public void onSuccess(Response<File> response) {
        ToastUtils.showShort("保存成功");
        //通知图库扫描新保存的图片
        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(new File(response.body().getPath()))));
        loadingDialog.dismiss();
    }

    @Override
    public void onError(Response<File> response) {
        // super runs FileCallback's own error handling before the toast and dismissal.
        super.onError(response);
        ToastUtils.showShort("保存失败");
        loadingDialog.dismiss();
    }

}
