/*
 * Exposes the views of the fragment_cg_home layout: a Banner, two image and two text-button
 * controls, two RelativeLayout sections, four text views and a nested title bar binding. It
 * provides static factories that inflate the layout or bind an existing view. Each overload ends
 * in DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.fragment_cg_home, uses the
 * default DataBindingComponent when none is given, and casts the result to this type. Unlike plain
 * view fields, titleBar is itself a binding that the constructor registers as a child of this one.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tx.echain.R;
import com.youth.banner.Banner;

public abstract class FragmentCgHomeBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView btnPhoto;

  @NonNull
  public final TextView btnZeroloadphoto;

  @NonNull
  public final ImageView ivVehicle;

  @NonNull
  public final ImageView ivZeroload;

  @NonNull
  public final RelativeLayout rlWholeCar;

  @NonNull
  public final RelativeLayout rlZeroLoad;

  @NonNull
  public final TitleBarBlueBinding titleBar;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTextscrible;

  @NonNull
  public final TextView tvZeroloadscrible;

  @NonNull
  public final TextView tvZeroloadtext;

  /**
   * Arguments follow alphabetical field order, and a subclass must pass each view in the matching
   * position. titleBar arrives as a ready-made TitleBarBlueBinding for the included layout, not as
   * a View.
   */
  protected FragmentCgHomeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Banner banner, TextView btnPhoto, TextView btnZeroloadphoto,
      ImageView ivVehicle, ImageView ivZeroload, RelativeLayout rlWholeCar,
      RelativeLayout rlZeroLoad, TitleBarBlueBinding titleBar, TextView tvText, TextView tvTextscrible,
      TextView tvZeroloadscrible, TextView tvZeroloadtext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btnPhoto = btnPhoto;
    this.btnZeroloadphoto = btnZeroloadphoto;
    this.ivVehicle = ivVehicle;
    this.ivZeroload = ivZeroload;
    this.rlWholeCar = rlWholeCar;
    this.rlZeroLoad = rlZeroLoad;
    this.titleBar = titleBar;
    // Registers the included title bar binding as contained in this one, so that ViewDataBinding
    // rebinds it together with this binding; without it the title bar's own bindings would not run
    // with this binding's pass.
    setContainedBinding(this.titleBar);
    this.tvText = tvText;
    this.tvTextscrible = tvTextscrible;
    this.tvZeroloadscrible = tvZeroloadscrible;
    this.tvZeroloadtext = tvZeroloadtext;
  }

  @NonNull
  public static FragmentCgHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCgHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The parent gives layout parameters; attachToRoot decides whether the fragment view is added
    // to it, and fragments usually pass false because the fragment manager attaches the view.
    return ((FragmentCgHomeBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_cg_home, root, attachToRoot, component));
  }

  @NonNull
  public static FragmentCgHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCgHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attaching: the root comes back detached and without parent layout
    // parameters.
    return ((FragmentCgHomeBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_cg_home, null, false, component));
  }

  public static FragmentCgHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCgHomeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds a view that has already been inflated; the layout id selects fragment_cg_home,
    // including its nested title bar.
    return (FragmentCgHomeBinding)bind(component, view, R.layout.fragment_cg_home);
  }
}
