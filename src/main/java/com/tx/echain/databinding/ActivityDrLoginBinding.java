/*
 * Gives typed access to the views of the activity_dr_login layout: two Buttons, two ClearEditText
 * inputs from the app's widget package, an ImageButton and two LinearLayouts. The protected
 * constructor only stores the views its subclass passes in. This layout has no included binding,
 * so there is nothing to register as contained. The static inflate and bind methods get that
 * subclass from DataBindingUtil for the activity_dr_login layout id.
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
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.tx.echain.R;
import com.tx.echain.widget.ClearEditText;

public abstract class ActivityDrLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDrCaptLogin;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ClearEditText etDrPhone;

  @NonNull
  public final ClearEditText etDrPwd;

  @NonNull
  public final ImageButton ibtnClose;

  @NonNull
  public final LinearLayout llDrForget;

  @NonNull
  public final LinearLayout llDrRegister;

  /**
   * Views arrive in the alphabetical order of the field names; a subclass passing them by position
   * must keep that order.
   */
  protected ActivityDrLoginBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnDrCaptLogin, Button btnLogin, ClearEditText etDrPhone,
      ClearEditText etDrPwd, ImageButton ibtnClose, LinearLayout llDrForget,
      LinearLayout llDrRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDrCaptLogin = btnDrCaptLogin;
    this.btnLogin = btnLogin;
    this.etDrPhone = etDrPhone;
    this.etDrPwd = etDrPwd;
    this.ibtnClose = ibtnClose;
    this.llDrForget = llDrForget;
    this.llDrRegister = llDrRegister;
  }

  @NonNull
  public static ActivityDrLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDrLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent _bindingComponent) {
    // attachToRoot decides whether the root view is added to root, or root only supplies layout
    // params. The cast relies on the layout id mapping to a subclass of this type.
    return (ActivityDrLoginBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_dr_login, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivityDrLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDrLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    // A null parent and false give a detached tree for the caller to attach.
    return (ActivityDrLoginBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_dr_login, null, false, _bindingComponent);
  }

  public static ActivityDrLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDrLoginBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    // The view should be the root of an inflated activity_dr_login layout; the layout id selects
    // the binding class.
    return (ActivityDrLoginBinding)bind(_bindingComponent, view, R.layout.activity_dr_login);
  }
}
