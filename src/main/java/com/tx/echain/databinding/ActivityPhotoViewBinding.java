/*
 * Exposes the back image, image-count text and ViewPager of activity_photo_view to activity code.
 * The static inflate and bind methods pass this layout id to DataBindingUtil, and the subclass
 * hands the three views to the protected constructor once.
 */
package com.tx.echain.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tx.echain.R;

public abstract class ActivityPhotoViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final TextView tvImageCount;

    @NonNull
    public final ViewPager viewpager;

    /**
     * Takes no nested binding, unlike the title-bar screens, so there is nothing to register after
     * storing the views.
     */
    protected ActivityPhotoViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ImageView imgBack,
            TextView tvImageCount,
            ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.tvImageCount = tvImageCount;
        this.viewpager = viewpager;
    }

    @NonNull
    public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Returns the binding for a freshly inflated activity_photo_view, added to root only if
        // attachToRoot is true.
        return DataBindingUtil.<ActivityPhotoViewBinding>inflate(inflater, R.layout.activity_photo_view, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Detached inflation: no parent is given, so the caller attaches the returned root.
        return DataBindingUtil.<ActivityPhotoViewBinding>inflate(inflater, R.layout.activity_photo_view, null, false, component);
    }

    public static ActivityPhotoViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPhotoViewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an activity_photo_view inflation for the cast to hold.
        return (ActivityPhotoViewBinding) bind(component, view, R.layout.activity_photo_view);
    }
}
