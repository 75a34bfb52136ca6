/*
 * Gives typed access to the views of the activity_dr_evaluate layout: a white title bar included
 * as its own binding, a RecyclerView, and the SmartRefreshLayout around it. The static inflate and
 * bind methods pass that layout id to DataBindingUtil, which builds the concrete subclass with
 * every field already filled. The overloads that take no DataBindingComponent use whatever default
 * component DataBindingUtil holds.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tx.echain.R;

public abstract class ActivityDrEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarWhiteBinding titleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected ActivityDrEvaluateBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TitleBarWhiteBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    // Marks the included title bar binding as contained in this one, so its rebinds are driven
    // from here. It reads the field, so it has to come after the assignment above.
    setContainedBinding(this.titleBar);
  }

  @NonNull
  public static ActivityDrEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDrEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent _bindingComponent) {
    // With attachToRoot true the root view is added to root; with false, root only supplies layout
    // params. The cast relies on this layout id mapping to a subclass of this type.
    return (ActivityDrEvaluateBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_dr_evaluate, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivityDrEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDrEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    // A null parent and false give a detached view tree, which the caller must add to a parent
    // itself.
    return (ActivityDrEvaluateBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_dr_evaluate, null, false, _bindingComponent);
  }

  public static ActivityDrEvaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDrEvaluateBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    // The view should be the root of an inflated activity_dr_evaluate layout; the layout id
    // selects the matching binding class.
    return (ActivityDrEvaluateBinding)bind(_bindingComponent, view, R.layout.activity_dr_evaluate);
  }
}
