/*
 * Holds typed references to the activity_integral_mall layout: a SmartRefreshLayout, a
 * RecyclerView and an included blue title bar binding. The inflate overloads create the hierarchy
 * and bind wraps an existing one. Both resolve through DataBindingUtil by this layout id, and the
 * concrete subclass supplies the view references to the protected constructor.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.tx.echain.R;

public abstract class ActivityIntegralMallBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TitleBarBlueBinding titleBar;

    protected ActivityIntegralMallBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rv, TitleBarBlueBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rv = rv;
        this.titleBar = titleBar;
        // Registers the title bar as a contained binding, so its bindings are driven from this
        // parent.
        setContainedBinding(this.titleBar);
    }

    @NonNull
    public static ActivityIntegralMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIntegralMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true and a non-null root, the new view is added to root, and the
        // returned value is still this binding, not root.
        return DataBindingUtil.<ActivityIntegralMallBinding>inflate(inflater, R.layout.activity_integral_mall, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityIntegralMallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIntegralMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Creates the view tree without a parent; the caller must attach it to a container.
        return DataBindingUtil.<ActivityIntegralMallBinding>inflate(inflater, R.layout.activity_integral_mall, null, false, component);
    }

    public static ActivityIntegralMallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIntegralMallBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Expects a view already inflated from activity_integral_mall; the result is cast to this
        // type.
        return (ActivityIntegralMallBinding) bind(component, view, R.layout.activity_integral_mall);
    }
}
