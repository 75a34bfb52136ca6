/*
 * Abstract binding for the fragment_cg_order layout, holding final references to two tab items, an
 * XTabLayout, a ViewPager and the binding of an included search title bar. The subclass
 * constructor supplies them once, and the title bar binding is linked to this one as its
 * container. The static inflate overloads create the view tree through DataBindingUtil, and the
 * bind overloads wrap an existing tree. When no DataBindingComponent is given, both use the
 * default one.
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

import com.androidkun.xtablayout.TabItem;
import com.androidkun.xtablayout.XTabLayout;
import com.tx.echain.R;

public abstract class FragmentCgOrderBinding extends ViewDataBinding {
    @NonNull
    public final TabItem tabItemLeft;
    @NonNull
    public final TabItem tabItemRight;
    @NonNull
    public final XTabLayout tabLayout;
    @NonNull
    public final TitleBarBlueSerachBinding titleBar;
    @NonNull
    public final ViewPager viewPager;
    /**
     * titleBar is a nested binding, not a view, so its own views are reached through its fields.
     */
    protected FragmentCgOrderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TabItem tabItemLeft, TabItem tabItemRight, XTabLayout tabLayout,
        TitleBarBlueSerachBinding titleBar, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabItemLeft = tabItemLeft;
        this.tabItemRight = tabItemRight;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        // Makes this binding the container of the included title bar, so rebinds that the title
        // bar requests are routed through this binding.
        setContainedBinding(this.titleBar);
        this.viewPager = viewPager;
    }
    @NonNull
    public static FragmentCgOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCgOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // attachToRoot decides whether the inflated view is added to root, and the cast relies on
        // DataBindingUtil returning a binding for R.layout.fragment_cg_order.
        return (FragmentCgOrderBinding)DataBindingUtil.<FragmentCgOrderBinding>inflate(inflater, R.layout.fragment_cg_order, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCgOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCgOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with a null parent and attachToRoot false, so the caller must attach the
        // returned root view itself.
        return (FragmentCgOrderBinding)DataBindingUtil.<FragmentCgOrderBinding>inflate(inflater, R.layout.fragment_cg_order, null, false, component);
    }
    public static FragmentCgOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCgOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Builds the binding over a view tree already inflated from fragment_cg_order instead of
        // inflating a new one.
        return (FragmentCgOrderBinding)bind(component, view, R.layout.fragment_cg_order);    }



}
