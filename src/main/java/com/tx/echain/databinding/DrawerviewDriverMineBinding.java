/*
 * Exposes the views of the drawerview_driver_mine layout: nine LinearLayout rows, an avatar
 * RoundedImageView and three text views, and provides static factories to inflate the layout or
 * bind an existing view. Each overload ends in DataBindingUtil.inflate or ViewDataBinding.bind
 * with R.layout.drawerview_driver_mine, falling back to the default DataBindingComponent, and
 * casts the result. All thirteen references are final and are set once by the concrete subclass
 * through the protected constructor, so callers read the fields but cannot replace them. Argument
 * order matches field order, which is alphabetical by field name.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tx.echain.R;

public abstract class DrawerviewDriverMineBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llEditDriverInfo;

  @NonNull
  public final LinearLayout llEvaluate;

  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final LinearLayout llLine;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llMileage;

  @NonNull
  public final LinearLayout llServicePhone;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final RoundedImageView rivAvatar;

  @NonNull
  public final TextView tvCsTel;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  /**
   * Arguments are in alphabetical order of field name, not in layout order; a subclass must pass
   * each view in the matching position or fields get the wrong views, and for the same types it
   * compiles without error. For example, llAccount comes first even though its view is mapped to
   * slot 4.
   */
  protected DrawerviewDriverMineBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llAccount, LinearLayout llEditDriverInfo,
      LinearLayout llEvaluate, LinearLayout llIntegral, LinearLayout llLine, LinearLayout llMessage,
      LinearLayout llMileage, LinearLayout llServicePhone, LinearLayout llSetting,
      RoundedImageView rivAvatar, TextView tvCsTel, TextView tvMessage, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAccount = llAccount;
    this.llEditDriverInfo = llEditDriverInfo;
    this.llEvaluate = llEvaluate;
    this.llIntegral = llIntegral;
    this.llLine = llLine;
    this.llMessage = llMessage;
    this.llMileage = llMileage;
    this.llServicePhone = llServicePhone;
    this.llSetting = llSetting;
    this.rivAvatar = rivAvatar;
    this.tvCsTel = tvCsTel;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
  }

  @NonNull
  public static DrawerviewDriverMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DrawerviewDriverMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot false the parent only provides layout parameters; with true the inflated
    // drawer view is added to it.
    return ((DrawerviewDriverMineBinding)DataBindingUtil.inflate(inflater, R.layout.drawerview_driver_mine, root, attachToRoot, component));
  }

  @NonNull
  public static DrawerviewDriverMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DrawerviewDriverMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the returned root is detached and the caller must add it to a
    // container.
    return ((DrawerviewDriverMineBinding)DataBindingUtil.inflate(inflater, R.layout.drawerview_driver_mine, null, false, component));
  }

  public static DrawerviewDriverMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DrawerviewDriverMineBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Builds the binding over an existing view tree; the layout id identifies the drawer layout so
    // the right binding class is chosen.
    return (DrawerviewDriverMineBinding)bind(component, view, R.layout.drawerview_driver_mine);
  }
}
