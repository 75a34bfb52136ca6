/*
 * Exposes typed, final references to the views of the activity_cg_order_details layout, including
 * the included blue title bar binding, plus static helpers that inflate that layout or attach to a
 * view already built from it. A subclass locates the views and passes them into the protected
 * constructor, which stores them and registers the title bar as a child binding. Each inflate
 * overload that omits a component substitutes the default one. Both the inflate and bind paths
 * name the same layout resource, and the result is cast to this type.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tx.echain.R;

public abstract class ActivityCgOrderDetailsBinding extends ViewDataBinding {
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
  public final RelativeLayout rlLogistics;

  /**
   * Child binding for the included title bar; its views are reached through this object, not
   * through fields of this class.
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
  public final TextView tvCarSize;

  @NonNull
  public final TextView tvCgCarType;

  @NonNull
  public final TextView tvCgOderPayMode;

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
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPreOrderTime;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvTitleCarSize;

  @NonNull
  public final TextView tvTitleNum;

  @NonNull
  public final TextView tvTitleType;

  @NonNull
  public final TextView tvTitleVolume;

  @NonNull
  public final TextView tvTitleWeight;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final TextView tvWeight;

  /**
   * The fields are marked non-null, so callers must pass a located view for each parameter;
   * _localFieldCount sizes the base's observable tracking, and one slot belongs to the title bar.
   */
  protected ActivityCgOrderDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnLeft, Button btnRight, ImageView ivAddress,
      ImageView ivDriver, ImageView ivDriverRight, ImageView ivGoodsRight, ImageView ivLogistics,
      LinearLayout llBottomBtn, LinearLayout llWaybillStatus, RelativeLayout rlDriver,
      RelativeLayout rlLogistics, TitleBarBlueBinding titleBar, TextView tvArrowAddr,
      TextView tvArrowName, TextView tvArrowPhone, TextView tvCarSize, TextView tvCgCarType,
      TextView tvCgOderPayMode, TextView tvDateTime, TextView tvDeliveryTime, TextView tvDriver,
      TextView tvGoodsInfo, TextView tvLicensePlate, TextView tvLoadCarTime, TextView tvNum,
      TextView tvOrderNo, TextView tvOrderStatus, TextView tvPreOrderTime, TextView tvRemarks,
      TextView tvTitleCarSize, TextView tvTitleNum, TextView tvTitleType, TextView tvTitleVolume,
      TextView tvTitleWeight, TextView tvType, TextView tvVolume, TextView tvWeight) {
    // The base constructor runs first and records the component, root view and field count before
    // any view is stored.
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
    this.rlLogistics = rlLogistics;
    this.titleBar = titleBar;
    // Must come after the assignment because it reads this.titleBar; it links the child so its
    // rebinds and lifecycle pass through this binding.
    setContainedBinding(this.titleBar);
    this.tvArrowAddr = tvArrowAddr;
    this.tvArrowName = tvArrowName;
    this.tvArrowPhone = tvArrowPhone;
    this.tvCarSize = tvCarSize;
    this.tvCgCarType = tvCgCarType;
    this.tvCgOderPayMode = tvCgOderPayMode;
    this.tvDateTime = tvDateTime;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvDriver = tvDriver;
    this.tvGoodsInfo = tvGoodsInfo;
    this.tvLicensePlate = tvLicensePlate;
    this.tvLoadCarTime = tvLoadCarTime;
    this.tvNum = tvNum;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPreOrderTime = tvPreOrderTime;
    this.tvRemarks = tvRemarks;
    this.tvTitleCarSize = tvTitleCarSize;
    this.tvTitleNum = tvTitleNum;
    this.tvTitleType = tvTitleType;
    this.tvTitleVolume = tvTitleVolume;
    this.tvTitleWeight = tvTitleWeight;
    this.tvType = tvType;
    this.tvVolume = tvVolume;
    this.tvWeight = tvWeight;
  }

  /**
   * Delegates with the default component; root supplies layout params and attachToRoot decides
   * whether the new view is added to it.
   */
  @NonNull
  public static ActivityCgOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * DataBindingUtil inflates activity_cg_order_details and creates its matching binding, which is
   * cast to this type.
   */
  @NonNull
  public static ActivityCgOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityCgOrderDetailsBinding)DataBindingUtil.<ActivityCgOrderDetailsBinding>inflate(inflater, R.layout.activity_cg_order_details, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent and without attaching; the caller adds the returned root to its own
   * hierarchy.
   */
  @NonNull
  public static ActivityCgOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing null and false means no parent layout params are applied to the root.
   */
  @NonNull
  public static ActivityCgOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityCgOrderDetailsBinding)DataBindingUtil.<ActivityCgOrderDetailsBinding>inflate(inflater, R.layout.activity_cg_order_details, null, false, bindingComponent);
  }

  /**
   * Binds an existing view from this layout using the default component.
   */
  public static ActivityCgOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for view using the activity_cg_order_details layout id and casts it to
   * this type.
   */
  public static ActivityCgOrderDetailsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityCgOrderDetailsBinding)bind(bindingComponent, view, R.layout.activity_cg_order_details);
  }
}
