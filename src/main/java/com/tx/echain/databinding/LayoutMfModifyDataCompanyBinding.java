/*
 * Typed access to the layout_mf_modify_data_company view tree: a button, three edit fields, four
 * images, a LinearLayout and a text label, each a public final field. The subclass constructor
 * looks up each view once and passes it here; after that the fields never change. Static inflate
 * and bind overloads default the DataBindingComponent and then hand
 * R.layout.layout_mf_modify_data_company to DataBindingUtil or ViewDataBinding.bind. Callers work
 * with the views through these fields after inflating.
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

import com.tx.echain.R;

public abstract class LayoutMfModifyDataCompanyBinding extends ViewDataBinding {
    /**
     * Public final view references give callers direct access without findViewById; each is
     * assigned exactly once, in the constructor.
     */
    @NonNull
    public final Button btnCompanyPhoto;

    @NonNull
    public final EditText etBusinessLicenseLocation;

    /**
     * One of three EditText fields; because they share a type, only argument order in the
     * constructor keeps each one matched to its view.
     */
    @NonNull
    public final EditText etCompanyName;

    @NonNull
    public final EditText etDetailsAddr;

    /**
     * The four ImageView fields have the same type, so a swap in the subclass's argument order
     * would go unnoticed at compile time.
     */
    @NonNull
    public final ImageView ivIDCompany;

    @NonNull
    public final ImageView ivLicensed;

    @NonNull
    public final ImageView ivLocation;

    @NonNull
    public final ImageView ivUnlicensed;

    @NonNull
    public final LinearLayout llCompany;

    @NonNull
    public final TextView tvLocation;

    /**
     * The subclass passes each view already cast from its mapped slot, and the parameter order
     * here must match the order it passes them in. Otherwise same-typed views, such as the
     * EditTexts or ImageViews, would land in the wrong fields.
     */
    protected LayoutMfModifyDataCompanyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            Button btnCompanyPhoto,
            EditText etBusinessLicenseLocation,
            EditText etCompanyName,
            EditText etDetailsAddr,
            ImageView ivIDCompany,
            ImageView ivLicensed,
            ImageView ivLocation,
            ImageView ivUnlicensed,
            LinearLayout llCompany,
            TextView tvLocation) {
        // The base constructor runs first; the view fields are assigned only after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCompanyPhoto = btnCompanyPhoto;
        this.etBusinessLicenseLocation = etBusinessLicenseLocation;
        this.etCompanyName = etCompanyName;
        this.etDetailsAddr = etDetailsAddr;
        this.ivIDCompany = ivIDCompany;
        this.ivLicensed = ivLicensed;
        this.ivLocation = ivLocation;
        this.ivUnlicensed = ivUnlicensed;
        this.llCompany = llCompany;
        this.tvLocation = tvLocation;
    }

    @NonNull
    public static LayoutMfModifyDataCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Supplies the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMfModifyDataCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        // attachToRoot decides whether the inflated tree is added to root or only measured against
        // its layout parameters.
        return DataBindingUtil.<LayoutMfModifyDataCompanyBinding>inflate(inflater, R.layout.layout_mf_modify_data_company, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutMfModifyDataCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMfModifyDataCompanyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Inflates detached from any parent; the caller adds the root view where needed.
        return DataBindingUtil.<LayoutMfModifyDataCompanyBinding>inflate(inflater, R.layout.layout_mf_modify_data_company, null, false, component);
    }

    public static LayoutMfModifyDataCompanyBinding bind(@NonNull View view) {
        // Uses the default component for binding an existing view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutMfModifyDataCompanyBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only for views inflated from layout_mf_modify_data_company.
        return (LayoutMfModifyDataCompanyBinding) bind(component, view, R.layout.layout_mf_modify_data_company);
    }
}
