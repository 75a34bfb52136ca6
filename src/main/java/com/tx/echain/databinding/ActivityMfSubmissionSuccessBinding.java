/*
 * Holds typed references to the submission-success layout's button and text view and to its
 * included title bar binding. It also provides inflate and bind entry points for
 * R.layout.activity_mf_submission_success. The overloads without a component use DataBindingUtil's
 * default component. Fields are assigned once, in the constructor, from the objects a concrete
 * subclass supplies.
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
import android.widget.TextView;

import com.tx.echain.R;

public abstract class ActivityMfSubmissionSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBcakHome;

  /**
   * This field holds the binding of the included title_bar_blue layout, not a plain view, so its
   * own views are reached through it.
   */
  @NonNull
  public final TitleBarBlueBinding titleBar;

  @NonNull
  public final TextView tvContent;

  protected ActivityMfSubmissionSuccessBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnBcakHome, TitleBarBlueBinding titleBar, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBcakHome = btnBcakHome;
    this.titleBar = titleBar;
    // Registers titleBar as a binding contained in this one. It runs in the constructor because
    // the field is final and is set only here.
    setContainedBinding(this.titleBar);
    this.tvContent = tvContent;
  }

  @NonNull
  public static ActivityMfSubmissionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMfSubmissionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true, the inflated view is added to root. Otherwise root only supplies
    // layout parameters.
    return DataBindingUtil.<ActivityMfSubmissionSuccessBinding>inflate(inflater, R.layout.activity_mf_submission_success, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMfSubmissionSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMfSubmissionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the result is detached and has no container layout parameters.
    return DataBindingUtil.<ActivityMfSubmissionSuccessBinding>inflate(inflater, R.layout.activity_mf_submission_success, null, false, bindingComponent);
  }

  public static ActivityMfSubmissionSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMfSubmissionSuccessBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes that the view was inflated from R.layout.activity_mf_submission_success.
    return (ActivityMfSubmissionSuccessBinding)bind(bindingComponent, view, R.layout.activity_mf_submission_success);
  }
}
