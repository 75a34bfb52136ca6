/*
 * Exposes the single text view of the dialog_reminder layout and provides static factories that
 * inflate that layout or bind an existing view to it. Each overload ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.dialog_reminder, substituting the
 * default DataBindingComponent when the caller gives none, and casts the result to this type. The
 * subclass passes the view reference into the protected constructor.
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
import android.widget.TextView;

import com.tx.echain.R;

public abstract class DialogReminderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvReminder;

  /**
   * Stores the reminder text view supplied by the subclass; _localFieldCount is forwarded to
   * ViewDataBinding as the number of observed fields.
   */
  protected DialogReminderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvReminder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvReminder = tvReminder;
  }

  @NonNull
  public static DialogReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The parent is used for layout parameters; the view is added to it only when attachToRoot is
    // true.
    return ((DialogReminderBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_reminder, root, attachToRoot, component));
  }

  @NonNull
  public static DialogReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attaching, so the caller must add the returned root view somewhere itself.
    return ((DialogReminderBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_reminder, null, false, component));
  }

  public static DialogReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogReminderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds a view tree that is already inflated; the layout id tells ViewDataBinding which layout
    // the view came from.
    return (DialogReminderBinding)bind(component, view, R.layout.dialog_reminder);
  }
}
