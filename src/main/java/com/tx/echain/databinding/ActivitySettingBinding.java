/*
 * Exposes the logout button, the list and the nested blue title bar of activity_setting as final
 * fields. Static entry points either inflate that layout or bind an existing tree through
 * DataBindingUtil. Each entry point passes the layout id, which decides the concrete binding that
 * is built. The protected constructor stores the views and makes the title bar a contained
 * binding, so its rebinds run through this one.
 */
package com.tx.echain.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.tx.echain.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final Button btnLogout;

    /**
     * This binding only holds the list; nothing here sets an adapter or a layout manager on it.
     */
    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TitleBarBlueBinding titleBar;

    protected ActivitySettingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            Button btnLogout,
            RecyclerView rv,
            TitleBarBlueBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogout = btnLogout;
        this.rv = rv;
        this.titleBar = titleBar;
        // Called after the assignment so that the registered child is the same binding that
        // titleBar exposes.
        setContainedBinding(this.titleBar);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses DataBindingUtil's default component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the new tree is added to root; with false, root only supplies
        // layout params.
        return DataBindingUtil.<ActivitySettingBinding>inflate(inflater, R.layout.activity_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // No parent and no attachment, so the returned tree is detached.
        return DataBindingUtil.<ActivitySettingBinding>inflate(inflater, R.layout.activity_setting, null, false, component);
    }

    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySettingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast relies on the view having been inflated from activity_setting.
        return (ActivitySettingBinding) bind(component, view, R.layout.activity_setting);
    }
}
