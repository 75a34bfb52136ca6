/*
 * Exposes the order search layout's views as final fields: a button, an EditText, two ImageViews,
 * a LinearLayout, a RecyclerView and a TextView. It also provides inflate and bind helpers for
 * R.layout.activity_order_search. The views are assigned once, in the constructor, from whatever a
 * concrete subclass finds in the inflated tree. The overloads that take no component use
 * DataBindingUtil's default component.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tx.echain.R;

public abstract class ActivityOrderSearchBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLl;

  @NonNull
  public final EditText edKeyword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSerach;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvKeywordtishi;

  /**
   * The argument order is fixed and must match the order in which the subclass passes views from
   * its bindings array. _localFieldCount goes to ViewDataBinding for its observer slots.
   */
  protected ActivityOrderSearchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button btnLl, EditText edKeyword, ImageView ivBack, ImageView ivSerach, LinearLayout llSearch,
      RecyclerView recyclerView, TextView tvKeywordtishi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLl = btnLl;
    this.edKeyword = edKeyword;
    this.ivBack = ivBack;
    this.ivSerach = ivSerach;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.tvKeywordtishi = tvKeywordtishi;
  }

  @NonNull
  public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true, the inflated view is added to root. Otherwise root only supplies
    // layout parameters.
    return DataBindingUtil.<ActivityOrderSearchBinding>inflate(inflater, R.layout.activity_order_search, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the inflated root stays detached and has no container layout
    // parameters.
    return DataBindingUtil.<ActivityOrderSearchBinding>inflate(inflater, R.layout.activity_order_search, null, false, bindingComponent);
  }

  public static ActivityOrderSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOrderSearchBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes that the view was inflated from R.layout.activity_order_search.
    return (ActivityOrderSearchBinding)bind(bindingComponent, view, R.layout.activity_order_search);
  }
}
