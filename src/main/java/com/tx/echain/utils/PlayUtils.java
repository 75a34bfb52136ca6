/*
 * Validates image or video addresses and opens the matching viewer activity, PhotoActivity or
 * SimplePlayer, passing the addresses as intent extras; bad input only shows a toast.
 */
package com.tx.echain.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;

public class PlayUtils {

    /**
     * 播放网络视频
     */
    public static void playVideo(Context context,String videoUrl){
        if (TextUtils.isEmpty(videoUrl)){
            ToastUtils.showShort("视频地址有误");
        } else {
            Intent intent = new Intent(context, SimplePlayer.class);
            intent.putExtra("videoUrl", videoUrl);
            context.startActivity(intent);
        }
    }

    /**
     * 显示单张或多张网络图片
     */
    public static void playImages(Context context, String[] imageUrls, int index){
        // An out-of-range index falls back to the first image; with an empty array any index is
        // reset to 0 and the next check shows the toast.
        if (index < 0 || index >= imageUrls.length) {
            index = 0;
        }
        if (imageUrls.length > 0) {
            Intent intent = new Intent(context, PhotoActivity.class);
            intent.putExtra("imageUrls", imageUrls);
            intent.putExtra("index", index);
            context.startActivity(intent);
        } else {
            ToastUtils.showShort("图片地址为空");
        }
    }

    /**
     * 图片地址以 ";" 分隔
     */
    public static void playImages(Context context, String imageUrls, int index){
        if (TextUtils.isEmpty(imageUrls)) {
            ToastUtils.showShort("图片地址为空");
            return;
        }
        // split drops trailing empty pieces: "a;b;" gives two URLs and ";;" gives an empty array,
        // which reaches the empty-address toast.
        String[] datas = imageUrls.split(";");
        if (index < 0 || index >= datas.length) {
            index = 0;
        }
        if (datas.length > 0) {
            Intent intent = new Intent(context, PhotoActivity.class);
            intent.putExtra("imageUrls", datas);
            intent.putExtra("index", index);
            context.startActivity(intent);
        } else {
            ToastUtils.showShort("图片地址为空");
        }
    }
}
