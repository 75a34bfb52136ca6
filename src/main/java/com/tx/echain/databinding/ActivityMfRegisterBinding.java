/*
 * Declares typed, final view fields for the register layout and the static entry points that
 * create or attach its binding. A concrete subclass finds the views and passes them to the
 * constructor, which assigns each field exactly once. Every inflate overload uses
 * R.layout.activity_mf_register. The overloads without a component fall back to DataBindingUtil's
 * default component. bind attaches to a view that was already inflated from that layout rather
 * than inflating a new one.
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
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tx.echain.R;
import com.tx.echain.widget.ClearEditText;

public abstract class ActivityMfRegisterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCaptcha;

  @NonNull
  public final Button btnDrRest;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ClearEditText etForgetCaptcha;

  @NonNull
  public final ClearEditText etForgetMfPwd;

  @NonNull
  public final ClearEditText etMfAgPwd;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final ImageButton ibtnClose;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llCaptcha;

  @NonNull
  public final LinearLayout llMfAgPwd;

  @NonNull
  public final LinearLayout llMfPhone;

  @NonNull
  public final LinearLayout llMfPwd;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final View vAgMfPwd;

  @NonNull
  public final View vCaptcha;

  @NonNull
  public final View vMfPhone;

  @NonNull
  public final View vMfPwd;

  /**
   * The field arguments must arrive in this exact order, because the subclass builds this call
   * from fixed slots of its bindings array. _localFieldCount goes to ViewDataBinding, which uses
   * it to size its observer slots.
   */
  protected ActivityMfRegisterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button btnCaptcha, Button btnDrRest, CheckBox checkBox, ClearEditText etForgetCaptcha,
      ClearEditText etForgetMfPwd, ClearEditText etMfAgPwd, ClearEditText etPhone,
      ImageButton ibtnClose, LinearLayout llAgreement, LinearLayout llCaptcha,
      LinearLayout llMfAgPwd, LinearLayout llMfPhone, LinearLayout llMfPwd, TextView tvAgreement,
      View vAgMfPwd, View vCaptcha, View vMfPhone, View vMfPwd) {
    // The base constructor must run before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCaptcha = btnCaptcha;
    this.btnDrRest = btnDrRest;
    this.checkBox = checkBox;
    this.etForgetCaptcha = etForgetCaptcha;
    this.etForgetMfPwd = etForgetMfPwd;
    this.etMfAgPwd = etMfAgPwd;
    this.etPhone = etPhone;
    this.ibtnClose = ibtnClose;
    this.llAgreement = llAgreement;
    this.llCaptcha = llCaptcha;
    this.llMfAgPwd = llMfAgPwd;
    this.llMfPhone = llMfPhone;
    this.llMfPwd = llMfPwd;
    this.tvAgreement = tvAgreement;
    this.vAgMfPwd = vAgMfPwd;
    this.vCaptcha = vCaptcha;
    this.vMfPhone = vMfPhone;
    this.vMfPwd = vMfPwd;
  }

  @NonNull
  public static ActivityMfRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the process-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMfRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true, the inflated view is added to root. Otherwise root only supplies
    // layout parameters.
    return DataBindingUtil.<ActivityMfRegisterBinding>inflate(inflater, R.layout.activity_mf_register, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMfRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and, through the next overload, no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMfRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent and attachToRoot false, the root view gets no layout parameters from a
    // container and is not attached to anything.
    return DataBindingUtil.<ActivityMfRegisterBinding>inflate(inflater, R.layout.activity_mf_register, null, false, bindingComponent);
  }

  public static ActivityMfRegisterBinding bind(@NonNull View view) {
    // Same as the two-argument bind, but with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMfRegisterBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on the lookup for R.layout.activity_mf_register returning this binding type
    // for the given view.
    return (ActivityMfRegisterBinding)bind(bindingComponent, view, R.layout.activity_mf_register);
  }
}
