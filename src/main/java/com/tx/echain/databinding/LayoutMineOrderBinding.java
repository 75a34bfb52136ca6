/*
 * Typed access to the layout_mine_order layout, exposing its XTabLayout and ViewPager as public
 * final fields set once by the constructor. The concrete subclass resolves both views from its
 * mapped array and passes them in, the tab layout first. The static overloads either inflate the
 * layout through DataBindingUtil or bind an existing view. Where no DataBindingComponent is given
 * they use the default.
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

public abstract class LayoutMineOrderBinding extends ViewDataBinding {
    /**
     * Assigned only in the constructor, so the same tab layout instance is held for the binding's
     * life.
     */
    @NonNull
    public final XTabLayout tabLayout;

    /**
     * Held next to tabLayout; any link between the two views is made outside this class.
     */
    @NonNull
    public final ViewPager viewPager;

    /**
     * The subclass passes the tab layout and then the pager; the differing types make a swap a
     * compile error.
     */
    protected LayoutMineOrderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            XTabLayout tabLayout,
            ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static LayoutMineOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component and defers to the full overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMineOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        // attachToRoot controls whether the inflated tree joins root or only uses its layout
        // parameters.
        return DataBindingUtil.<LayoutMineOrderBinding>inflate(inflater, R.layout.layout_mine_order, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutMineOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMineOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Inflates without a parent, leaving placement to the caller.
        return DataBindingUtil.<LayoutMineOrderBinding>inflate(inflater, R.layout.layout_mine_order, null, false, component);
    }

    public static LayoutMineOrderBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutMineOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast assumes view was inflated from layout_mine_order.
        return (LayoutMineOrderBinding) bind(component, view, R.layout.layout_mine_order);
    }
}
