/*
 * Holds typed references to the views of the activity_dr_setting layout: an exit button, three
 * FrameLayout rows and an included white title bar binding. Instances come either from the inflate
 * overloads, which create the view tree, or from bind, which wraps an existing root. All paths
 * pass through DataBindingUtil with the same layout id, and the concrete subclass fills the
 * fields.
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
import android.widget.FrameLayout;

import com.tx.echain.R;

public abstract class ActivityDrSettingBinding extends ViewDataBinding {
    @NonNull
    public final Button btnExitLogin;

    @NonNull
    public final FrameLayout flAbout;

    @NonNull
    public final FrameLayout flChangePassword;

    @NonNull
    public final FrameLayout flClearCache;

    @NonNull
    public final TitleBarWhiteBinding titleBar;

    protected ActivityDrSettingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button btnExitLogin, FrameLayout flAbout, FrameLayout flChangePassword, FrameLayout flClearCache, TitleBarWhiteBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnExitLogin = btnExitLogin;
        this.flAbout = flAbout;
        this.flChangePassword = flChangePassword;
        this.flClearCache = flClearCache;
        this.titleBar = titleBar;
        // Makes the title bar binding a child of this one, so its pending bindings run as part of
        // this binding's pass.
        setContainedBinding(this.titleBar);
    }

    @NonNull
    public static ActivityDrSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDrSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When root is non-null and attachToRoot is false, root is used only for layout parameters
        // and the view is left detached.
        return DataBindingUtil.<ActivityDrSettingBinding>inflate(inflater, R.layout.activity_dr_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDrSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDrSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the root view gets no layout parameters from a container.
        return DataBindingUtil.<ActivityDrSettingBinding>inflate(inflater, R.layout.activity_dr_setting, null, false, component);
    }

    public static ActivityDrSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDrSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must already be the root of an activity_dr_setting hierarchy; bind does not
        // inflate anything.
        return (ActivityDrSettingBinding) bind(component, view, R.layout.activity_dr_setting);
    }
}
