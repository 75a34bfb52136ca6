/*
 * Exposes the views of the activity_dr_source_details layout as final fields and supplies static
 * inflate and bind entry points for it. The entry points delegate to DataBindingUtil or
 * ViewDataBinding with the activity_dr_source_details resource, which creates the concrete
 * subclass that looks the views up. The constructor stores each view it receives, and it registers
 * the included title bar binding as its child so the two are rebound together.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tx.echain.R;

/**
 * Callers read the final fields of this abstract type; the lookup of views and the rebinding logic
 * are supplied by a subclass.
 */
public abstract class ActivityDrSourceDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llFreightAmount;

  @NonNull
  public final LinearLayout llPrice;

  /**
   * A RoundedImageView from the makeramen library rather than a plain ImageView, so calls that
   * need that class require this field type.
   */
  @NonNull
  public final RoundedImageView rivAvatar;

  /**
   * Not a view but the binding of the included title bar layout; its views are reached through
   * that binding's own fields.
   */
  @NonNull
  public final TitleBarBlueBinding titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCarLength;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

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
  public final TextView tvTruckLoadingTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final TextView tvWeight;

  /**
   * The view arguments arrive already cast by the subclass; _localFieldCount passes unchanged to
   * ViewDataBinding, and the subclass sets it to 1.
   */
  protected ActivityDrSourceDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCall, LinearLayout llCall, LinearLayout llFreightAmount,
      LinearLayout llPrice, RoundedImageView rivAvatar, TitleBarBlueBinding titleBar,
      TextView tvAddress, TextView tvCarLength, TextView tvCarType, TextView tvDeliveryTime,
      TextView tvName, TextView tvNum, TextView tvOrderNo, TextView tvOrderPayMode,
      TextView tvPrice, TextView tvRemarks, TextView tvSettlementAmount, TextView tvTruckLoadingTime,
      TextView tvType, TextView tvVolume, TextView tvWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCall = ivCall;
    this.llCall = llCall;
    this.llFreightAmount = llFreightAmount;
    this.llPrice = llPrice;
    this.rivAvatar = rivAvatar;
    this.titleBar = titleBar;
    // Registers this binding as the container of the title bar binding, so the title bar's rebind
    // requests go through this one.
    setContainedBinding(this.titleBar);;
    this.tvAddress = tvAddress;
    this.tvCarLength = tvCarLength;
    this.tvCarType = tvCarType;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderPayMode = tvOrderPayMode;
    this.tvPrice = tvPrice;
    this.tvRemarks = tvRemarks;
    this.tvSettlementAmount = tvSettlementAmount;
    this.tvTruckLoadingTime = tvTruckLoadingTime;
    this.tvType = tvType;
    this.tvVolume = tvVolume;
    this.tvWeight = tvWeight;
  }

  @NonNull
  public static ActivityDrSourceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDrSourceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters, and a null root supplies none.
    return DataBindingUtil.<ActivityDrSourceDetailsBinding>inflate(inflater, R.layout.activity_dr_source_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDrSourceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDrSourceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the returned root has no layout parameters from a container
    // until it is added to one.
    return DataBindingUtil.<ActivityDrSourceDetailsBinding>inflate(inflater, R.layout.activity_dr_source_details, null, false, component);
  }

  public static ActivityDrSourceDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDrSourceDetailsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // view must be the root of an inflated activity_dr_source_details layout for the cast to hold.
    return (ActivityDrSourceDetailsBinding)bind(component, view, com.tx.echain.R.layout.activity_dr_source_details);
  }
}
