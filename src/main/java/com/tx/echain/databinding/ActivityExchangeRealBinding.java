/*
 * Declares the typed handle for the activity_exchange_real layout. Its final public fields hold
 * the views with ids, including a RecyclerView and the binding of the included white title bar,
 * and they are filled once by the protected constructor from views the concrete subclass supplies.
 * The static inflate overloads inflate that layout through DataBindingUtil, and the bind overloads
 * wrap an already inflated view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tx.echain.R;

public abstract class ActivityExchangeRealBinding extends ViewDataBinding {
    @NonNull
    public final Button btnRedeemNow;
    @NonNull
    public final ImageView ivPicture;
    @NonNull
    public final LinearLayout llRedeemNow;
    @NonNull
    public final RecyclerView rv;
    /**
     * This holds the binding of the included white title bar, not a view.
     */
    @NonNull
    public final TitleBarWhiteBinding titleBar;
    @NonNull
    public final TextView tvIntegral;
    @NonNull
    public final TextView tvName;
    protected ActivityExchangeRealBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Button btnRedeemNow, ImageView ivPicture, LinearLayout llRedeemNow, RecyclerView rv, TitleBarWhiteBinding titleBar, TextView tvIntegral, TextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.btnRedeemNow = btnRedeemNow;
        this.ivPicture = ivPicture;
        this.llRedeemNow = llRedeemNow;
        this.rv = rv;
        this.titleBar = titleBar;
        // Registers the title bar binding as a child of this one, so it is treated as part of this
        // binding.
        setContainedBinding(this.titleBar);
        this.tvIntegral = tvIntegral;
        this.tvName = tvName;
    }

    @NonNull
    public static ActivityExchangeRealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityExchangeRealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters. The cast matches the
        // fixed layout id.
        return (ActivityExchangeRealBinding)DataBindingUtil.<ActivityExchangeRealBinding>inflate(inflater, R.layout.activity_exchange_real, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityExchangeRealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityExchangeRealBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, leaving the caller to place the returned root
        // view.
        return (ActivityExchangeRealBinding)DataBindingUtil.<ActivityExchangeRealBinding>inflate(inflater, R.layout.activity_exchange_real, null, false, bindingComponent);
    }
    public static ActivityExchangeRealBinding bind(@NonNull View view) {
        // Uses the default component to wrap an already inflated view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityExchangeRealBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view inflated from activity_exchange_real; the layout id selects which binding
        // is created.
        return (ActivityExchangeRealBinding)bind(bindingComponent, view, R.layout.activity_exchange_real);
    }
}
