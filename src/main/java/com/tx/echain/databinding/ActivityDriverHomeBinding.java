/*
 * Gives typed access to the views of the activity_driver_home layout and static factories that
 * inflate it or bind to a copy already inflated. Each factory passes the activity_driver_home
 * resource to DataBindingUtil or ViewDataBinding, and the data binding library returns the
 * concrete subclass that found the views. The constructor only stores what it receives; no
 * included binding appears among the fields, so nothing is registered as a child.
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
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tx.echain.R;
import com.youth.banner.Banner;

/**
 * Abstract because finding the views happens in a subclass; callers keep this type and read its
 * final fields.
 */
public abstract class ActivityDriverHomeBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final Button btnTakeOrder;

  /**
   * Typed as the makeramen RoundedImageView, so rounded-image calls can be made on it directly.
   */
  @NonNull
  public final RoundedImageView ivAvatar;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llCarOn;

  @NonNull
  public final LinearLayout llCurrentOrder;

  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llSource;

  /**
   * The SmartRefreshLayout library's container rather than a platform widget.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final Space spaceStatusBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding to size the set of observed objects;
   * the views arrive already found and cast.
   */
  protected ActivityDriverHomeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Banner banner, Button btnTakeOrder, RoundedImageView ivAvatar,
      View line, LinearLayout llCarOn, LinearLayout llCurrentOrder, LinearLayout llIntegral,
      LinearLayout llOrder, LinearLayout llRoot, LinearLayout llSource,
      SmartRefreshLayout smartRefreshLayout, Space spaceStatusBar, TextView tvAddress,
      TextView tvInfo, TextView tvPrice, TextView tvState, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btnTakeOrder = btnTakeOrder;
    this.ivAvatar = ivAvatar;
    this.line = line;
    this.llCarOn = llCarOn;
    this.llCurrentOrder = llCurrentOrder;
    this.llIntegral = llIntegral;
    this.llOrder = llOrder;
    this.llRoot = llRoot;
    this.llSource = llSource;
    this.smartRefreshLayout = smartRefreshLayout;
    this.spaceStatusBar = spaceStatusBar;
    this.tvAddress = tvAddress;
    this.tvInfo = tvInfo;
    this.tvPrice = tvPrice;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityDriverHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDriverHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the inflated tree to root, and false uses root only for layout
    // parameters, which a null root cannot provide.
    return DataBindingUtil.<ActivityDriverHomeBinding>inflate(inflater, R.layout.activity_driver_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDriverHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDriverHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the root view has no container layout parameters until it is
    // added to one.
    return DataBindingUtil.<ActivityDriverHomeBinding>inflate(inflater, R.layout.activity_driver_home, null, false, component);
  }

  public static ActivityDriverHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDriverHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Valid only when view is the root of an inflated activity_driver_home layout, since the
    // result is cast to this type.
    return (ActivityDriverHomeBinding)bind(component, view, com.tx.echain.R.layout.activity_driver_home);
  }
}
