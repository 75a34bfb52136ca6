/*
 * Sets up the app-wide libraries once per process, before any activity is created: utilcode and
 * OkGo get the application context, Album gets an image loader backed by Glide, and both Album and
 * Durban take the device's locale at startup.
 */
package com.tx.echain;

import android.app.Application;
import android.widget.ImageView;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumConfig;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.AlbumLoader;
import com.yanzhenjie.durban.Durban;
import com.yanzhenjie.durban.DurbanConfig;

import java.util.Locale;

/**
 * Starts the libraries the screens use: utilcode, OkGo, Album and Durban.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        OkGo.getInstance().init(this);
        Album.initialize(AlbumConfig.newBuilder(this)
                .setAlbumLoader(new AlbumLoader() {
                    @Override
                    public void load(ImageView imageView, AlbumFile albumFile) {
                        // Album files are drawn through the URL overload with the file's path, so
                        // Glide handles local thumbnails and remote images the same way.
                        load(imageView, albumFile.getPath());
                    }

                    @Override
                    public void load(ImageView imageView, String url) {
                        // The Glide request is tied to the ImageView's context.
                        Glide.with(imageView.getContext()).load(url).into(imageView);
                    }
                })
                .setLocale(Locale.getDefault())
                .build());
        Durban.initialize(DurbanConfig.newBuilder(this).setLocale(Locale.getDefault()).build());
    }
}
