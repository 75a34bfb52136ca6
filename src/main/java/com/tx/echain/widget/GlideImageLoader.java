/*
 * Supplies the banner widget with images: each is loaded by Glide from whatever path object the
 * banner passes, and FIT_XY stretches it to fill the ImageView.
 */
package com.tx.echain.widget;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(context).load(path).into(imageView);
    }
}
