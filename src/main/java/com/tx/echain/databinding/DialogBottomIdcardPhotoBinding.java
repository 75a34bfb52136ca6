/*
 * Holds the hint text, the image and the three buttons of dialog_bottom_idcard_photo. It provides
 * static entry points that inflate that layout or bind an existing tree through DataBindingUtil,
 * with R.layout.dialog_bottom_idcard_photo choosing the concrete class. The protected constructor
 * only stores the views it receives. Nothing here attaches listeners or content to them.
 */
package com.tx.echain.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tx.echain.R;

public abstract class DialogBottomIdcardPhotoBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCamera;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnGallery;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView tvHint;

    /**
     * Takes views in the order camera, cancel, gallery, image, hint. The concrete subclass must
     * pass its array slots in that same order, or a button would land in the wrong field.
     */
    protected DialogBottomIdcardPhotoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            Button btnCamera,
            Button btnCancel,
            Button btnGallery,
            ImageView imageView,
            TextView tvHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCamera = btnCamera;
        this.btnCancel = btnCancel;
        this.btnGallery = btnGallery;
        this.imageView = imageView;
        this.tvHint = tvHint;
    }

    @NonNull
    public static DialogBottomIdcardPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses DataBindingUtil's default component when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogBottomIdcardPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, a non-null root only supplies layout params for the inflated
        // tree.
        return DataBindingUtil.<DialogBottomIdcardPhotoBinding>inflate(inflater, R.layout.dialog_bottom_idcard_photo, root, attachToRoot, component);
    }

    @NonNull
    public static DialogBottomIdcardPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogBottomIdcardPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // A null parent and no attachment, so the tree comes back detached.
        return DataBindingUtil.<DialogBottomIdcardPhotoBinding>inflate(inflater, R.layout.dialog_bottom_idcard_photo, null, false, component);
    }

    public static DialogBottomIdcardPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogBottomIdcardPhotoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast relies on the view having been inflated from dialog_bottom_idcard_photo.
        return (DialogBottomIdcardPhotoBinding) bind(component, view, R.layout.dialog_bottom_idcard_photo);
    }
}
