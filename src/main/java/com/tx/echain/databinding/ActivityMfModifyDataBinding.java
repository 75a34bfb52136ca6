/*
 * Declares the typed view handle for the modify data screen layout, holding fourteen final view
 * references of which three are nested bindings: one for the company layout, one for the personal
 * layout and the blue title bar. It exposes no layout variables, so callers work only through the
 * view fields. The static bind and inflate methods resolve the layout resource through
 * DataBindingUtil, filling in the default binding component when none is given, and cast the
 * result to this type.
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
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tx.echain.R;

public abstract class ActivityMfModifyDataBinding extends ViewDataBinding {

    @NonNull
    public final Button btnKeep;
    @NonNull
    public final Button btnNext;
    @NonNull
    public final Button btnUpStep;
    @NonNull
    public final LinearLayout llUpStep;
    @NonNull
    public final LinearLayout llyou;
    /**
     * Nested bindings for included layouts; their own views are reached through these objects
     * rather than as fields here.
     */
    @NonNull
    public final LayoutMfModifyDataCompanyBinding modifyCompany;
    @NonNull
    public final LayoutMfModifyDataMineBinding modifyMine;
    @NonNull
    public final ScrollView nsv;
    /**
     * Image views from the rounded image view library, not the platform ImageView.
     */
    @NonNull
    public final RoundedImageView rivCompanyInfo;
    @NonNull
    public final RoundedImageView rivMineInfo;
    @NonNull
    public final TitleBarBlueBinding titleBar;
    @NonNull
    public final TextView tvCompanyInfo;
    @NonNull
    public final TextView tvMineInfo;
    @NonNull
    public final TextView tvNotice;

    /**
     * Every argument is a resolved view or nested binding; there is no bindable field, so nothing
     * beyond the views is stored.
     */
    protected ActivityMfModifyDataBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                          Button btnKeep, Button btnNext, Button btnUpStep, LinearLayout llUpStep, LinearLayout llyou, LayoutMfModifyDataCompanyBinding modifyCompany, LayoutMfModifyDataMineBinding modifyMine, ScrollView nsv, RoundedImageView rivCompanyInfo, RoundedImageView rivMineInfo, TitleBarBlueBinding titleBar, TextView tvCompanyInfo, TextView tvMineInfo, TextView tvNotice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnKeep = btnKeep;
        this.btnNext = btnNext;
        this.btnUpStep = btnUpStep;
        this.llUpStep = llUpStep;
        this.llyou = llyou;
        this.modifyCompany = modifyCompany;
        // Each included binding is registered as contained, so a rebind it requests goes through
        // this binding; the same is done for all three nested layouts.
        setContainedBinding(this.modifyCompany);
        this.modifyMine = modifyMine;
        setContainedBinding(this.modifyMine);
        this.nsv = nsv;
        this.rivCompanyInfo = rivCompanyInfo;
        this.rivMineInfo = rivMineInfo;
        this.titleBar = titleBar;
        setContainedBinding(this.titleBar);
        this.tvCompanyInfo = tvCompanyInfo;
        this.tvMineInfo = tvMineInfo;
        this.tvNotice = tvNotice;
    }

    public static ActivityMfModifyDataBinding bind(@NonNull View view) {
        // Uses the process-wide default component, null unless one was installed through
        // DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMfModifyDataBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of the modify data layout for the cast to this type to hold.
        return (ActivityMfModifyDataBinding) bind(bindingComponent, view, R.layout.activity_mf_modify_data);
    }

    @NonNull
    public static ActivityMfModifyDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The overload the other inflate forms end in; attachToRoot true adds the new tree to
        // root, false only borrows its layout parameters.
        return (ActivityMfModifyDataBinding) DataBindingUtil.inflate(inflater, R.layout.activity_mf_modify_data, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMfModifyDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMfModifyDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller attaches the returned root view itself.
        return (ActivityMfModifyDataBinding) DataBindingUtil.inflate(inflater, R.layout.activity_mf_modify_data, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityMfModifyDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
