/*
 * Shows an untitled, borderless dialog with two tappable options, photo and album, whose click
 * actions the caller attaches through chained setters. The views are looked up in the constructor,
 * so both setters can be called right after construction.
 */
package com.tx.echain.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.tx.echain.R;

public class PhotoCenterDialog extends Dialog {
    private Context mContext;

    private TextView tvPhoto;
    private TextView tvAlbum;

    public PhotoCenterDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //背景透明去边框
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setContentView(R.layout.dialog_photo);

        initView();

    }


    private void initView() {
        tvPhoto = (TextView) findViewById(R.id.tv_photo);
        tvAlbum = (TextView) findViewById(R.id.tv_album);
    }

    /**
     * Wraps the caller's listener so a tap runs it and then dismisses the dialog; with a null
     * listener a tap does nothing and the dialog stays open. A later call replaces the earlier
     * handler.
     */
    public  PhotoCenterDialog setPhotoOnClickListener(View.OnClickListener listener) {
        tvPhoto.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClick(view);
                dismiss();
            }
        });
        return this;
    }

    /**
     * Same run-then-dismiss wrapping as the photo setter, for the album option.
     */
    public PhotoCenterDialog setAlbumOnClickListener(View.OnClickListener listener) {
        tvAlbum.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClick(view);
                dismiss();
            }
        });

        return this;
    }
}
