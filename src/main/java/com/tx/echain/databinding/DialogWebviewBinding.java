/*
 * Gives typed access to the OK button and the web view of the dialog_webview layout, with static
 * factories to inflate that layout or bind an existing view. All overloads end in
 * DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.dialog_webview, using the default
 * DataBindingComponent when none is passed, and cast the result to this type. The concrete
 * subclass fills both fields through the protected constructor.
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
import android.webkit.WebView;
import android.widget.Button;

import com.tx.echain.R;

public abstract class DialogWebviewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final WebView dialogWebView;

  /**
   * Stores the button and web view given by the subclass; _localFieldCount tells ViewDataBinding
   * how many observable fields to track.
   */
  protected DialogWebviewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnOk, WebView dialogWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.dialogWebView = dialogWebView;
  }

  @NonNull
  public static DialogWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The parent supplies layout parameters, and the view joins it only when attachToRoot is true.
    return ((DialogWebviewBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_webview, root, attachToRoot, component));
  }

  @NonNull
  public static DialogWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the returned root is detached and has no parent layout
    // parameters.
    return ((DialogWebviewBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_webview, null, false, component));
  }

  public static DialogWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogWebviewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps views inflated elsewhere; the layout id identifies dialog_webview so the matching
    // binding is built.
    return (DialogWebviewBinding)bind(component, view, R.layout.dialog_webview);
  }
}
