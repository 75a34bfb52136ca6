/*
 * Declares the typed handle for the activity_driver_order_details layout. Each view with an id
 * becomes a final public field: buttons, a check box, LinearLayout sections, many text views, and
 * the binding of the included blue title bar. The concrete subclass passes every view in through
 * the single protected constructor, which sets each field once. The static inflate and bind
 * overloads create or wrap a view for that layout through DataBindingUtil. Overloads that take no
 * component use DataBindingUtil.getDefaultComponent().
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
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tx.echain.R;

public abstract class ActivityDriverOrderDetailsBinding extends ViewDataBinding {
    @NonNull
    public final Button btn1;
    @NonNull
    public final Button btn2;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final LinearLayout llAgreement;
    @NonNull
    public final LinearLayout llBottomBtn;
    @NonNull
    public final LinearLayout llPrice;
    @NonNull
    public final LinearLayout llWaybillStatus;
    /**
     * This is the included title bar's binding rather than a view, so the title bar's own views
     * are reached through it.
     */
    @NonNull
    public final TitleBarBlueBinding titleBar;
    @NonNull
    public final TextView tvAgreement;
    @NonNull
    public final TextView tvCarSize;
    @NonNull
    public final TextView tvCarType;
    @NonNull
    public final TextView tvCargoType;
    @NonNull
    public final TextView tvCgAddress;
    @NonNull
    public final TextView tvCgName;
    @NonNull
    public final TextView tvCgPhone;
    @NonNull
    public final TextView tvCreateTime;
    @NonNull
    public final TextView tvDeliveryTime;
    @NonNull
    public final TextView tvLoadTime;
    @NonNull
    public final TextView tvMfAddress;
    @NonNull
    public final TextView tvMfName;
    @NonNull
    public final TextView tvMfPhone;
    @NonNull
    public final TextView tvNums;
    @NonNull
    public final TextView tvOrderNo;
    @NonNull
    public final TextView tvOrderPayMode;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvRemarks;
    @NonNull
    public final TextView tvSettlementAmount;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvVolume;
    @NonNull
    public final TextView tvWeight;
    /**
     * Parameters follow the field names in character-code order, so capitals sort first and
     * tvCarSize precedes tvCargoType. The subclass must pass views in exactly this order, because
     * adjacent parameters of the same type would be swapped silently.
     */
    protected ActivityDriverOrderDetailsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Button btn1, Button btn2, CheckBox checkBox, LinearLayout llAgreement, LinearLayout llBottomBtn, LinearLayout llPrice, LinearLayout llWaybillStatus, TitleBarBlueBinding titleBar, TextView tvAgreement, TextView tvCarSize, TextView tvCarType, TextView tvCargoType, TextView tvCgAddress, TextView tvCgName, TextView tvCgPhone, TextView tvCreateTime, TextView tvDeliveryTime, TextView tvLoadTime, TextView tvMfAddress, TextView tvMfName, TextView tvMfPhone, TextView tvNums, TextView tvOrderNo, TextView tvOrderPayMode, TextView tvPrice, TextView tvRemarks, TextView tvSettlementAmount, TextView tvStatus, TextView tvVolume, TextView tvWeight) {
        super(bindingComponent, root, localFieldCount);
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.checkBox = checkBox;
        this.llAgreement = llAgreement;
        this.llBottomBtn = llBottomBtn;
        this.llPrice = llPrice;
        this.llWaybillStatus = llWaybillStatus;
        this.titleBar = titleBar;
        // Registers the included title bar binding as a child right after it is stored, so it is
        // treated as part of this binding.
        setContainedBinding(this.titleBar);
        this.tvAgreement = tvAgreement;
        this.tvCarSize = tvCarSize;
        this.tvCarType = tvCarType;
        this.tvCargoType = tvCargoType;
        this.tvCgAddress = tvCgAddress;
        this.tvCgName = tvCgName;
        this.tvCgPhone = tvCgPhone;
        this.tvCreateTime = tvCreateTime;
        this.tvDeliveryTime = tvDeliveryTime;
        this.tvLoadTime = tvLoadTime;
        this.tvMfAddress = tvMfAddress;
        this.tvMfName = tvMfName;
        this.tvMfPhone = tvMfPhone;
        this.tvNums = tvNums;
        this.tvOrderNo = tvOrderNo;
        this.tvOrderPayMode = tvOrderPayMode;
        this.tvPrice = tvPrice;
        this.tvRemarks = tvRemarks;
        this.tvSettlementAmount = tvSettlementAmount;
        this.tvStatus = tvStatus;
        this.tvVolume = tvVolume;
        this.tvWeight = tvWeight;
    }
    @NonNull
    public static ActivityDriverOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDriverOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters. The cast matches the
        // fixed layout id.
        return (ActivityDriverOrderDetailsBinding)DataBindingUtil.<ActivityDriverOrderDetailsBinding>inflate(inflater, R.layout.activity_driver_order_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDriverOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload inflates without a parent and uses the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDriverOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and no attach, the caller decides where the returned root view goes.
        return (ActivityDriverOrderDetailsBinding)DataBindingUtil.<ActivityDriverOrderDetailsBinding>inflate(inflater, R.layout.activity_driver_order_details, null, false, bindingComponent);
    }
    public static ActivityDriverOrderDetailsBinding bind(@NonNull View view) {
        // Uses the default component to wrap an already inflated view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDriverOrderDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view inflated from activity_driver_order_details; the layout id selects which
        // binding is created.
        return (ActivityDriverOrderDetailsBinding)bind(bindingComponent, view, R.layout.activity_driver_order_details);
    }
}
