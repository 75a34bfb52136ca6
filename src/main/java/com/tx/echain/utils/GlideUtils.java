/*
 * Loads a URL into an ImageView through Glide, showing a light grey color while loading; the two
 * overloads differ only in what appears when loading fails.
 */
package com.tx.echain.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtils {

    public static void setImage(Context context, ImageView imageView, String url) {
        // On failure the view is filled with plain white.
        Glide.with(context).load(url).apply(new RequestOptions()
                .placeholder(new ColorDrawable(Color.parseColor("#e8e8e8")))//加载中图片
                .error(new ColorDrawable(Color.parseColor("#ffffff")))//失败图片
        ).into(imageView);
    }

    public static void setImage(Context context, ImageView imageView, String url,int defaultSource) {
        // Here the caller's drawable resource id replaces the white failure color.
        Glide.with(context).load(url).apply(new RequestOptions()
                .placeholder(new ColorDrawable(Color.parseColor("#e8e8e8")))
                .error(defaultSource)
        ).into(imageView);
    }

}
