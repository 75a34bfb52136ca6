/*
 * Holds typed references to the views of the activity_cg_modify_data layout and offers static
 * factories that either inflate that layout or attach to a view already built from it. A subclass
 * finds the views and passes them into the protected constructor, which stores each one in a final
 * field and registers the included blue title bar as a child binding. The inflate overloads that
 * omit a component fill in the default DataBindingComponent and end in DataBindingUtil, so every
 * path resolves the same layout resource.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tx.echain.R;

public abstract class ActivityCgModifyDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivCompanyName;

  @NonNull
  public final ImageView ivHeadRight;

  @NonNull
  public final ImageView ivNickname;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llCompanyName;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlNickname;

  @NonNull
  public final RelativeLayout rlPhone;

  /**
   * Binding of the included title bar layout rather than a plain view; the title bar's own views
   * are reached through this object.
   */
  @NonNull
  public final TitleBarBlueBinding titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPhone;

  /**
   * Receives views a subclass has already located; _localFieldCount tells the base how many
   * observable slots to track, and the included title bar takes one of them.
   */
  protected ActivityCgModifyDataBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddress, RoundedImageView ivAvatar, ImageView ivCompanyName,
      ImageView ivHeadRight, ImageView ivNickname, ImageView ivPhone, LinearLayout llAddress,
      LinearLayout llCompanyName, RelativeLayout rlHead, RelativeLayout rlNickname,
      RelativeLayout rlPhone, TitleBarBlueBinding titleBar, TextView tvAddress,
      TextView tvCompanyName, TextView tvNickname, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddress = ivAddress;
    this.ivAvatar = ivAvatar;
    this.ivCompanyName = ivCompanyName;
    this.ivHeadRight = ivHeadRight;
    this.ivNickname = ivNickname;
    this.ivPhone = ivPhone;
    this.llAddress = llAddress;
    this.llCompanyName = llCompanyName;
    this.rlHead = rlHead;
    this.rlNickname = rlNickname;
    this.rlPhone = rlPhone;
    this.titleBar = titleBar;
    // Must follow the assignment because it reads this.titleBar; it links the child so its rebind
    // requests and lifecycle go through this parent.
    setContainedBinding(this.titleBar);
    this.tvAddress = tvAddress;
    this.tvCompanyName = tvCompanyName;
    this.tvNickname = tvNickname;
    this.tvPhone = tvPhone;
  }

  /**
   * Uses the default component; root supplies layout params and attachToRoot decides whether the
   * inflated view is added to it.
   */
  @NonNull
  public static ActivityCgModifyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCgModifyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityCgModifyDataBinding)DataBindingUtil.<ActivityCgModifyDataBinding>inflate(inflater, R.layout.activity_cg_modify_data, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to place the returned root view.
   */
  @NonNull
  public static ActivityCgModifyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCgModifyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityCgModifyDataBinding)DataBindingUtil.<ActivityCgModifyDataBinding>inflate(inflater, R.layout.activity_cg_modify_data, null, false, bindingComponent);
  }

  /**
   * Attaches to a view inflated from this layout without a binding, using the default component.
   */
  public static ActivityCgModifyDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the binding for view against the activity_cg_modify_data layout id and narrows it to
   * this type.
   */
  public static ActivityCgModifyDataBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityCgModifyDataBinding)bind(bindingComponent, view, R.layout.activity_cg_modify_data);
  }
}
