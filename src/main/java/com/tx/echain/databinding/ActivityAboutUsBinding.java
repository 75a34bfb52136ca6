/*
 * Typed handle to the views of activity_about_us. The public fields hold the views that have ids,
 * and titleBar holds the binding of the included title bar. Every static inflate and bind method
 * ends in DataBindingUtil or ViewDataBinding.bind with this layout id, and the overloads without a
 * component use the default DataBindingComponent. ActivityAboutUsBindingImpl extends this class
 * and supplies the fields from the inflated tree.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.tx.echain.R;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final TitleBarBlueBinding titleBar;

    @NonNull
    public final TextView tvCompanyContent;

    @NonNull
    public final TextView tvVersionName;

    @NonNull
    public final TextView tvWww;

    /**
     * _localFieldCount is the number of observable fields the binding tracks; the subclass passes
     * 1.
     */
    protected ActivityAboutUsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivLogo, TitleBarBlueBinding titleBar, TextView tvCompanyContent, TextView tvVersionName, TextView tvWww) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
        this.titleBar = titleBar;
        // Makes the title bar a child of this binding, so its rebind requests go through this
        // binding.
        setContainedBinding(this.titleBar);
        this.tvCompanyContent = tvCompanyContent;
        this.tvVersionName = tvVersionName;
        this.tvWww = tvWww;
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // attachToRoot decides whether the inflated tree is added to root or only takes its layout
        // params.
        return DataBindingUtil.<ActivityAboutUsBinding>inflate(inflater, R.layout.activity_about_us, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent with no attach means the root view gets no LayoutParams from a parent.
        return DataBindingUtil.<ActivityAboutUsBinding>inflate(inflater, R.layout.activity_about_us, null, false, component);
    }

    public static ActivityAboutUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Builds the binding for a view tree that already exists; the cast assumes that tree came
        // from this layout.
        return (ActivityAboutUsBinding) bind(component, view, R.layout.activity_about_us);
    }
}
