/*
 * Gives activity code typed handles on the views of activity_pay: a cash-pledge text, two payment
 * rows each with an image, a pay button and the included title bar binding. The static inflate and
 * bind methods route through DataBindingUtil with R.layout.activity_pay. The subclass supplies the
 * views to the protected constructor.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tx.echain.R;

public abstract class ActivityPayBinding extends ViewDataBinding {
    @NonNull
    public final Button btnImmediatePayment;

    @NonNull
    public final ImageView ivAliPay;

    @NonNull
    public final ImageView ivWechatPay;

    @NonNull
    public final LinearLayout llAliPay;

    @NonNull
    public final LinearLayout llWechatPay;

    @NonNull
    public final TitleBarBlueBinding titleBar;

    @NonNull
    public final TextView tvCashPledge;

    /**
     * ivAliPay and ivWechatPay share a type, as do llAliPay and llWechatPay, so swapping them
     * would still compile; the subclass must keep each pair in this order.
     */
    protected ActivityPayBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            Button btnImmediatePayment,
            ImageView ivAliPay,
            ImageView ivWechatPay,
            LinearLayout llAliPay,
            LinearLayout llWechatPay,
            TitleBarBlueBinding titleBar,
            TextView tvCashPledge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnImmediatePayment = btnImmediatePayment;
        this.ivAliPay = ivAliPay;
        this.ivWechatPay = ivWechatPay;
        this.llAliPay = llAliPay;
        this.llWechatPay = llWechatPay;
        this.titleBar = titleBar;
        // Registers titleBar as a child binding of this one.
        setContainedBinding(this.titleBar);
        this.tvCashPledge = tvCashPledge;
    }

    @NonNull
    public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The component argument, when non-null, supplies the binding adapters used for this
        // inflation.
        return DataBindingUtil.<ActivityPayBinding>inflate(inflater, R.layout.activity_pay, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // A null root and false attachToRoot yield a detached root view.
        return DataBindingUtil.<ActivityPayBinding>inflate(inflater, R.layout.activity_pay, null, false, component);
    }

    public static ActivityPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPayBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Returns the binding tied to a view already inflated from activity_pay; not annotated
        // NonNull.
        return (ActivityPayBinding) bind(component, view, R.layout.activity_pay);
    }
}
