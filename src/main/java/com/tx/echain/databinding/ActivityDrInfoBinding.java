/*
 * Holds typed references to each view with an id in the activity_dr_info layout, plus the white
 * title bar as a nested binding. These are LinearLayouts, EditTexts, ImageViews,
 * RoundedImageViews, TextViews, three Buttons and one plain View. A concrete subclass fills the
 * final fields once through the protected constructor. The static inflate and bind methods get
 * that subclass from DataBindingUtil for the activity_dr_info layout id, so a binding stays tied
 * to the views of a single inflated tree.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tx.echain.R;

public abstract class ActivityDrInfoBinding extends ViewDataBinding {
  /**
   * The included title bar is exposed as its own binding rather than as a View; reach its views
   * through that binding's fields.
   */
  @NonNull
  public final TitleBarWhiteBinding titlebar;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPrevious;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etAddPassword;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etLicenseNumber;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etRealName;

  @NonNull
  public final ImageView ivDrivingLicense;

  @NonNull
  public final ImageView ivDrivingPermit;

  @NonNull
  public final ImageView ivIdCardPhoto;

  /**
   * This one is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llCarInfo;

  @NonNull
  public final LinearLayout llCarLength;

  @NonNull
  public final LinearLayout llCarModel;

  @NonNull
  public final LinearLayout llCarWeight;

  @NonNull
  public final LinearLayout llDrInfoPwd;

  @NonNull
  public final LinearLayout llDriverInfo;

  @NonNull
  public final LinearLayout llDrivingLicense;

  @NonNull
  public final LinearLayout llDrivingPermit;

  @NonNull
  public final LinearLayout llEndArea;

  @NonNull
  public final LinearLayout llIdCard;

  @NonNull
  public final LinearLayout llIdCardPhoto;

  @NonNull
  public final LinearLayout llStartArea;

  @NonNull
  public final LinearLayout llStartEnd;

  @NonNull
  public final LinearLayout llUsedLine;

  /**
   * RoundedImageView comes from the makeramen library and extends ImageView.
   */
  @NonNull
  public final RoundedImageView rivCarInfo;

  @NonNull
  public final RoundedImageView rivDriverInfo;

  @NonNull
  public final TextView tvCarInfo;

  @NonNull
  public final TextView tvCarLength;

  @NonNull
  public final TextView tvCarModel;

  @NonNull
  public final TextView tvCarWeight;

  @NonNull
  public final TextView tvDrEnd;

  @NonNull
  public final TextView tvDrStart;

  @NonNull
  public final TextView tvDriverInfo;

  /**
   * Parameters follow the alphabetical order of the field names, and the subclass passes views by
   * position. Adding or reordering a parameter must be matched there; otherwise a view of the same
   * type lands in the wrong field without any compile error.
   */
  protected ActivityDrInfoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnNext, Button btnPrevious, Button btnSubmit,
      EditText etAddPassword, EditText etIdCard, EditText etLicenseNumber, EditText etPhone,
      EditText etRealName, ImageView ivDrivingLicense, ImageView ivDrivingPermit,
      ImageView ivIdCardPhoto, View line1, LinearLayout llCarInfo, LinearLayout llCarLength,
      LinearLayout llCarModel, LinearLayout llCarWeight, LinearLayout llDrInfoPwd,
      LinearLayout llDriverInfo, LinearLayout llDrivingLicense, LinearLayout llDrivingPermit,
      LinearLayout llEndArea, LinearLayout llIdCard, LinearLayout llIdCardPhoto,
      LinearLayout llStartArea, LinearLayout llStartEnd, LinearLayout llUsedLine,
      RoundedImageView rivCarInfo, RoundedImageView rivDriverInfo, TitleBarWhiteBinding titlebar,
      TextView tvCarInfo, TextView tvCarLength, TextView tvCarModel, TextView tvCarWeight,
      TextView tvDrEnd, TextView tvDrStart, TextView tvDriverInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.btnSubmit = btnSubmit;
    this.etAddPassword = etAddPassword;
    this.etIdCard = etIdCard;
    this.etLicenseNumber = etLicenseNumber;
    this.etPhone = etPhone;
    this.etRealName = etRealName;
    this.ivDrivingLicense = ivDrivingLicense;
    this.ivDrivingPermit = ivDrivingPermit;
    this.ivIdCardPhoto = ivIdCardPhoto;
    this.line1 = line1;
    this.llCarInfo = llCarInfo;
    this.llCarLength = llCarLength;
    this.llCarModel = llCarModel;
    this.llCarWeight = llCarWeight;
    this.llDrInfoPwd = llDrInfoPwd;
    this.llDriverInfo = llDriverInfo;
    this.llDrivingLicense = llDrivingLicense;
    this.llDrivingPermit = llDrivingPermit;
    this.llEndArea = llEndArea;
    this.llIdCard = llIdCard;
    this.llIdCardPhoto = llIdCardPhoto;
    this.llStartArea = llStartArea;
    this.llStartEnd = llStartEnd;
    this.llUsedLine = llUsedLine;
    this.rivCarInfo = rivCarInfo;
    this.rivDriverInfo = rivDriverInfo;
    this.titlebar = titlebar;
    // Links the nested title bar binding to this one as its container. The titlebar field must
    // already be assigned when this runs.
    setContainedBinding(this.titlebar);
    this.tvCarInfo = tvCarInfo;
    this.tvCarLength = tvCarLength;
    this.tvCarModel = tvCarModel;
    this.tvCarWeight = tvCarWeight;
    this.tvDrEnd = tvDrEnd;
    this.tvDrStart = tvDrStart;
    this.tvDriverInfo = tvDriverInfo;
  }

  @NonNull
  public static ActivityDrInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever DataBindingComponent DataBindingUtil holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDrInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent _bindingComponent) {
    // With attachToRoot true the root view is added to root; with false, root only supplies layout
    // params. The cast relies on the layout id mapping to a subclass of this type.
    return (ActivityDrInfoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_dr_info, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivityDrInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDrInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    // A null parent and false give a detached tree, which the caller must attach.
    return (ActivityDrInfoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_dr_info, null, false, _bindingComponent);
  }

  public static ActivityDrInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDrInfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    // The view should be the root of an inflated activity_dr_info layout; the layout id selects
    // the binding class.
    return (ActivityDrInfoBinding)bind(_bindingComponent, view, R.layout.activity_dr_info);
  }
}
