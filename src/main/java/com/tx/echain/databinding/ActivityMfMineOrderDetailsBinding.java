/*
 * Declares the typed view handle for the order details screen layout. It holds one final reference
 * per view that has an id, plus the nested title bar binding and one bindable order bean. The
 * static inflate and bind entry points resolve the layout resource through DataBindingUtil and
 * cast the result to this type, so callers get a concrete subclass without naming it. Setting the
 * bean goes through the abstract setter, which a subclass implements to mark state dirty and
 * schedule a rebind. The getter only returns whatever was last stored.
 */
package com.tx.echain.databinding;

import android.databinding.Bindable;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tx.echain.R;
import com.tx.echain.bean.OrderBean;

/**
 * Abstract so that view lookup and the text updates live in a subclass; this type only fixes the
 * public shape that callers use.
 */
public abstract class ActivityMfMineOrderDetailsBinding extends ViewDataBinding {

    @NonNull
    public final Button btnLeft;
    @NonNull
    public final Button btnRight;
    @NonNull
    public final ImageView ivAddress;
    @NonNull
    public final ImageView ivDriver;
    @NonNull
    public final ImageView ivDriverRight;
    @NonNull
    public final ImageView ivGoodsRight;
    @NonNull
    public final ImageView ivLogistics;
    @NonNull
    public final LinearLayout llBottomBtn;
    @NonNull
    public final LinearLayout llWaybillStatus;
    @NonNull
    public final RelativeLayout rlDriver;
    @NonNull
    public final RelativeLayout rlGoods;
    /**
     * A nested binding for the included title bar, not a plain view; its own views are reached
     * through it, and its pending work is run by the subclass alongside this one's.
     */
    @NonNull
    public final TitleBarBlueBinding titleBar;
    @NonNull
    public final TextView tvArrowAddr;
    @NonNull
    public final TextView tvArrowName;
    @NonNull
    public final TextView tvArrowPhone;
    @NonNull
    public final TextView tvCagro;
    @NonNull
    public final TextView tvCarSize;
    @NonNull
    public final TextView tvDateTime;
    @NonNull
    public final TextView tvDeliveryTime;
    @NonNull
    public final TextView tvDriver;
    @NonNull
    public final TextView tvGoodsInfo;
    @NonNull
    public final TextView tvLicensePlate;
    @NonNull
    public final TextView tvLoadCarTime;
    @NonNull
    public final TextView tvMfCarType;
    @NonNull
    public final TextView tvMfoderPayMode;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvOrderCost;
    @NonNull
    public final TextView tvOrderNo;
    @NonNull
    public final TextView tvPreCargono;
    @NonNull
    public final TextView tvPreOrderTime;
    @NonNull
    public final TextView tvRemarks;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTitleCarSize;
    @NonNull
    public final TextView tvTitleCarType;
    @NonNull
    public final TextView tvTitleNum;
    @NonNull
    public final TextView tvTitleType;
    @NonNull
    public final TextView tvTitleVolume;
    @NonNull
    public final TextView tvTitleWeight;
    @NonNull
    public final TextView tvVolume;
    @NonNull
    public final TextView tvWeight;
    @NonNull
    public final View vGoods;
    /**
     * Backing field for the layout variable; it is null until a bean is set and may be set back to
     * null, and the Bindable mark lets property observers be told when it changes.
     */
    @Bindable
    protected OrderBean mOrderInfoBean;

    /**
     * The third argument is the number of observed local fields the subclass tracks; every view
     * argument must already be resolved from the inflated tree, since each field is final and
     * assigned once here.
     */
    protected ActivityMfMineOrderDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                                Button btnLeft, Button btnRight, ImageView ivAddress, ImageView ivDriver, ImageView ivDriverRight, ImageView ivGoodsRight, ImageView ivLogistics, LinearLayout llBottomBtn, LinearLayout llWaybillStatus, RelativeLayout rlDriver, RelativeLayout rlGoods, TitleBarBlueBinding titleBar, TextView tvArrowAddr, TextView tvArrowName, TextView tvArrowPhone, TextView tvCagro, TextView tvCarSize, TextView tvDateTime, TextView tvDeliveryTime, TextView tvDriver, TextView tvGoodsInfo, TextView tvLicensePlate, TextView tvLoadCarTime, TextView tvMfCarType, TextView tvMfoderPayMode, TextView tvNum, TextView tvOrderCost, TextView tvOrderNo, TextView tvPreCargono, TextView tvPreOrderTime, TextView tvRemarks, TextView tvStatus, TextView tvTitleCarSize, TextView tvTitleCarType, TextView tvTitleNum, TextView tvTitleType, TextView tvTitleVolume, TextView tvTitleWeight, TextView tvVolume, TextView tvWeight, View vGoods) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.ivAddress = ivAddress;
        this.ivDriver = ivDriver;
        this.ivDriverRight = ivDriverRight;
        this.ivGoodsRight = ivGoodsRight;
        this.ivLogistics = ivLogistics;
        this.llBottomBtn = llBottomBtn;
        this.llWaybillStatus = llWaybillStatus;
        this.rlDriver = rlDriver;
        this.rlGoods = rlGoods;
        this.titleBar = titleBar;
        // Registering the title bar as contained makes a rebind requested by the title bar go
        // through this binding rather than being scheduled on its own.
        setContainedBinding(this.titleBar);
        this.tvArrowAddr = tvArrowAddr;
        this.tvArrowName = tvArrowName;
        this.tvArrowPhone = tvArrowPhone;
        this.tvCagro = tvCagro;
        this.tvCarSize = tvCarSize;
        this.tvDateTime = tvDateTime;
        this.tvDeliveryTime = tvDeliveryTime;
        this.tvDriver = tvDriver;
        this.tvGoodsInfo = tvGoodsInfo;
        this.tvLicensePlate = tvLicensePlate;
        this.tvLoadCarTime = tvLoadCarTime;
        this.tvMfCarType = tvMfCarType;
        this.tvMfoderPayMode = tvMfoderPayMode;
        this.tvNum = tvNum;
        this.tvOrderCost = tvOrderCost;
        this.tvOrderNo = tvOrderNo;
        this.tvPreCargono = tvPreCargono;
        this.tvPreOrderTime = tvPreOrderTime;
        this.tvRemarks = tvRemarks;
        this.tvStatus = tvStatus;
        this.tvTitleCarSize = tvTitleCarSize;
        this.tvTitleCarType = tvTitleCarType;
        this.tvTitleNum = tvTitleNum;
        this.tvTitleType = tvTitleType;
        this.tvTitleVolume = tvTitleVolume;
        this.tvTitleWeight = tvTitleWeight;
        this.tvVolume = tvVolume;
        this.tvWeight = tvWeight;
        this.vGoods = vGoods;
    }

    /**
     * Uses the process-wide default binding component, which is null unless one was installed
     * through DataBindingUtil.setDefaultComponent.
     */
    public static ActivityMfMineOrderDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMfMineOrderDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of the order details layout; the cast assumes the library maps
        // that layout to this class.
        return (ActivityMfMineOrderDetailsBinding) bind(bindingComponent, view, R.layout.activity_mf_mine_order_details);
    }

    /**
     * Returns null before any bean is set or after null is passed to the setter.
     */
    @Nullable
    public OrderBean getOrderInfoBean() {
        return mOrderInfoBean;
    }

    /**
     * Implementations store the bean, flag it dirty and request a rebind; the view text is
     * refreshed on the next binding pass, not inside this call.
     */
    public abstract void setOrderInfoBean(@Nullable OrderBean orderInfoBean);

    @NonNull
    public static ActivityMfMineOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The main inflate path that the shorter overloads funnel into; attachToRoot true adds the
        // inflated tree to root, while false only uses root for layout parameters.
        return (ActivityMfMineOrderDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_mf_mine_order_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMfMineOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMfMineOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent the root view gets no layout parameters from a container, so the
        // caller must attach the returned root itself.
        return (ActivityMfMineOrderDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_mf_mine_order_details, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityMfMineOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
