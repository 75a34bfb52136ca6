/*
 * Gives typed access to the views of the activity_confirm_order_real layout, including the nested
 * binding of its included title bar. The static factories fill in the default DataBindingUtil
 * component where none is given and end in one DataBindingUtil.inflate or ViewDataBinding.bind
 * call with R.layout.activity_confirm_order_real. The protected constructor receives the views
 * found by a subclass, stores each in a final field and registers titleBar as a contained binding.
 * After that registration the child binding defers its rebinds to this one.
 */
package com.tx.echain.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class ActivityConfirmOrderRealBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.Button btnConfirm;

    @NonNull
    public final android.widget.ImageView ivArrowRight;

    @NonNull
    public final android.widget.ImageView ivGoodsPirture;

    @NonNull
    public final android.widget.LinearLayout llAddress;

    /**
     * A binding object rather than a view, so the title bar's own views are reached through
     * titleBar's fields.
     */
    @NonNull
    public final com.tx.echain.databinding.TitleBarBlueBinding titleBar;

    @NonNull
    public final android.widget.TextView tvArrowAddr;

    @NonNull
    public final android.widget.TextView tvArrowName;

    @NonNull
    public final android.widget.TextView tvDistributionMode;

    @NonNull
    public final android.widget.TextView tvGoodsDetails;

    @NonNull
    public final android.widget.TextView tvGoodsName;

    @NonNull
    public final android.widget.TextView tvOrderNo;
    /**
     * Even when attachToRoot is false, LayoutInflater uses root for the root view's layout params;
     * the overload without a component uses the default one.
     */
    @NonNull
    public static ActivityConfirmOrderRealBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id is fixed, so this factory only produces bindings for
     * activity_confirm_order_real; a null bindingComponent is passed through.
     */
    @NonNull
    public static ActivityConfirmOrderRealBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityConfirmOrderRealBinding)android.databinding.DataBindingUtil.<ActivityConfirmOrderRealBinding>inflate(inflater, com.tx.echain.R.layout.activity_confirm_order_real, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the tree stays detached and its root has no parent layout
     * params.
     */
    @NonNull
    public static ActivityConfirmOrderRealBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConfirmOrderRealBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityConfirmOrderRealBinding)android.databinding.DataBindingUtil.<ActivityConfirmOrderRealBinding>inflate(inflater, com.tx.echain.R.layout.activity_confirm_order_real, null, false, bindingComponent);
    }
    public static ActivityConfirmOrderRealBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id tells the binding library which binding type to build for an existing view
     * tree of this layout.
     */
    public static ActivityConfirmOrderRealBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityConfirmOrderRealBinding)bind(bindingComponent, view, com.tx.echain.R.layout.activity_confirm_order_real);
    }

    /**
     * Parameter order must match the casts in the subclass; _localFieldCount tells the base class
     * how many observable slots to track.
     */
    protected ActivityConfirmOrderRealBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.Button btnConfirm
        , android.widget.ImageView ivArrowRight
        , android.widget.ImageView ivGoodsPirture
        , android.widget.LinearLayout llAddress
        , com.tx.echain.databinding.TitleBarBlueBinding titleBar
        , android.widget.TextView tvArrowAddr
        , android.widget.TextView tvArrowName
        , android.widget.TextView tvDistributionMode
        , android.widget.TextView tvGoodsDetails
        , android.widget.TextView tvGoodsName
        , android.widget.TextView tvOrderNo
    ) {
        // Java requires this call first; it records the component and root before any field is
        // set.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.ivArrowRight = ivArrowRight;
        this.ivGoodsPirture = ivGoodsPirture;
        this.llAddress = llAddress;
        this.titleBar = titleBar;
        // Marks this binding as the container of titleBar, so a rebind requested by the title bar
        // is routed through this binding instead of running alone.
        setContainedBinding(this.titleBar);
        this.tvArrowAddr = tvArrowAddr;
        this.tvArrowName = tvArrowName;
        this.tvDistributionMode = tvDistributionMode;
        this.tvGoodsDetails = tvGoodsDetails;
        this.tvGoodsName = tvGoodsName;
        this.tvOrderNo = tvOrderNo;
    }

}
