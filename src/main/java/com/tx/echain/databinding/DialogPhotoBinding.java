/*
 * Gives typed access to the two text views of the dialog_photo layout and offers static factories
 * that either inflate that layout or attach to an existing view. Every overload ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.dialog_photo, filling in the
 * default DataBindingComponent when none is given, and casts the result to this type. The concrete
 * subclass supplies the view references through the protected constructor.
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

public abstract class DialogPhotoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvPhoto;

  /**
   * Keeps the views handed in by the subclass; _localFieldCount goes to ViewDataBinding as the
   * number of observable fields this binding tracks.
   */
  protected DialogPhotoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView tvAlbum, TextView tvPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAlbum = tvAlbum;
    this.tvPhoto = tvPhoto;
  }

  @NonNull
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot false the parent only supplies layout parameters and the new view is not
    // added to it.
    return ((DialogPhotoBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_photo, root, attachToRoot, component));
  }

  @NonNull
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false returns a detached view that has no layout parameters
    // from a parent.
    return ((DialogPhotoBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_photo, null, false, component));
  }

  public static DialogPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogPhotoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps an already inflated view tree instead of inflating a new one; the layout id selects
    // the dialog_photo binding.
    return (DialogPhotoBinding)bind(component, view, R.layout.dialog_photo);
  }
}
