/*
 * Holds typed references to every view of the activity_dr_source layout and offers static
 * factories that either inflate that layout or attach to a copy already inflated. Each inflate and
 * bind overload ends in DataBindingUtil or ViewDataBinding with the same layout resource, so the
 * data binding library picks the concrete subclass that finds the views. The constructor only
 * stores the views it is handed and registers the included title bar binding as its child.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tx.echain.R;

/**
 * Abstract because finding the views and rebinding happen in a subclass; callers keep this type
 * and read its final fields directly.
 */
public abstract class ActivityDrSourceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivStartArea;

  @NonNull
  public final ImageView ivTypes;

  @NonNull
  public final LinearLayout llSelectArea;

  @NonNull
  public final LinearLayout llSelectType;

  @NonNull
  public final LinearLayout llStartArea;

  @NonNull
  public final LinearLayout llTypes;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final RecyclerView rvCounty;

  @NonNull
  public final RecyclerView rvProvince;

  @NonNull
  public final RecyclerView rvTypes;

  /**
   * A nested binding for an included title bar layout rather than a view, so its own views are
   * reached through its fields.
   */
  @NonNull
  public final TitleBarBlueBinding titleBar;

  @NonNull
  public final TextView tvStartArea;

  @NonNull
  public final TextView tvTypes;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observed objects this
   * binding tracks; the subclass passes 1 for the title bar.
   */
  protected ActivityDrSourceBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, ImageView ivStartArea, ImageView ivTypes,
      LinearLayout llSelectArea, LinearLayout llSelectType, LinearLayout llStartArea,
      LinearLayout llTypes, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      RecyclerView rvCity, RecyclerView rvCounty, RecyclerView rvProvince, RecyclerView rvTypes,
      TitleBarBlueBinding titleBar, TextView tvStartArea, TextView tvTypes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ivStartArea = ivStartArea;
    this.ivTypes = ivTypes;
    this.llSelectArea = llSelectArea;
    this.llSelectType = llSelectType;
    this.llStartArea = llStartArea;
    this.llTypes = llTypes;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rvCity = rvCity;
    this.rvCounty = rvCounty;
    this.rvProvince = rvProvince;
    this.rvTypes = rvTypes;
    this.titleBar = titleBar;
    // Makes this binding the container of the title bar binding, so the title bar's rebind
    // requests are handled through this one.
    setContainedBinding(this.titleBar);;
    this.tvStartArea = tvStartArea;
    this.tvTypes = tvTypes;
  }

  @NonNull
  public static ActivityDrSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDrSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot follows LayoutInflater: true adds the new tree to root, false uses root only
    // for layout parameters, and a null root gives none.
    return DataBindingUtil.<ActivityDrSourceBinding>inflate(inflater, R.layout.activity_dr_source, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDrSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDrSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment, so the root view has no container layout
    // parameters until it is added somewhere.
    return DataBindingUtil.<ActivityDrSourceBinding>inflate(inflater, R.layout.activity_dr_source, null, false, component);
  }

  public static ActivityDrSourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDrSourceBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only when view is the root of an inflated activity_dr_source layout.
    return (ActivityDrSourceBinding)bind(component, view, com.tx.echain.R.layout.activity_dr_source);
  }
}
