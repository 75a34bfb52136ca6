/*
 * Declares the typed handle for the activity_driver_order layout, with the tab layout, the pager
 * and the included search title bar's own binding as final public fields. The inflate overloads
 * inflate that layout through DataBindingUtil. The bind overloads wrap a view that was already
 * inflated. Overloads without a DataBindingComponent fill in
 * DataBindingUtil.getDefaultComponent(), and the concrete subclass supplies the actual views to
 * the constructor.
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

import com.androidkun.xtablayout.XTabLayout;
import com.tx.echain.R;

public abstract class ActivityDriverOrderBinding extends ViewDataBinding {
    @NonNull
    public final XTabLayout tabLayout;
    @NonNull
    public final TitleBarBlueSerachBinding titleBar;
    @NonNull
    public final ViewPager viewPager;
    protected ActivityDriverOrderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, XTabLayout tabLayout, TitleBarBlueSerachBinding titleBar, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        // Registers the included title bar binding as a child of this one, so it is treated as
        // part of this binding.
        setContainedBinding(this.titleBar);
        this.viewPager = viewPager;
    }
    @NonNull
    public static ActivityDriverOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDriverOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters. The cast matches the
        // fixed layout id passed here.
        return (ActivityDriverOrderBinding)DataBindingUtil.<ActivityDriverOrderBinding>inflate(inflater, R.layout.activity_driver_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDriverOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDriverOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the returned root view is not attached anywhere.
        return (ActivityDriverOrderBinding)DataBindingUtil.<ActivityDriverOrderBinding>inflate(inflater, R.layout.activity_driver_order, null, false, bindingComponent);
    }
    public static ActivityDriverOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDriverOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from activity_driver_order; the layout id tells the
        // library which binding to create.
        return (ActivityDriverOrderBinding)bind(bindingComponent, view, R.layout.activity_driver_order);
    }
}
