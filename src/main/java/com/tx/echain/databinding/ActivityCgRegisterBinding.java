/*
 * Gives typed access to the views of the activity_cg_register layout and offers static factories
 * that either inflate that layout or attach to a view tree that is already inflated. The inflate
 * and bind overloads that take no component fill in DataBindingUtil's default component and then
 * forward to a sibling overload. Each path therefore ends in one DataBindingUtil.inflate call or
 * one ViewDataBinding.bind call with R.layout.activity_cg_register. The library then builds a
 * binding whose constructor hands the found views to the protected constructor here. Every view
 * field is final and set once in that constructor, so callers read the fields directly.
 */
package com.tx.echain.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Abstract, so only a subclass that has already located the views can create an instance; this
 * class declares no variables of its own.
 */
public abstract class ActivityCgRegisterBinding extends android.databinding.ViewDataBinding {

    /**
     * Both buttons are exposed as public final fields, so code that holds the binding needs no
     * findViewById lookup and cannot repoint the field.
     */
    @NonNull
    public final android.widget.Button btnCaptcha;

    @NonNull
    public final android.widget.Button btnDrRest;

    @NonNull
    public final android.widget.CheckBox checkBox;

    /**
     * The seven ClearEditText inputs carry no bound expression here, so their content is only what
     * the user types or what code sets through these references.
     */
    @NonNull
    public final com.tx.echain.widget.ClearEditText etAddress;

    @NonNull
    public final com.tx.echain.widget.ClearEditText etCompanyName;

    @NonNull
    public final com.tx.echain.widget.ClearEditText etForgetCaptcha;

    @NonNull
    public final com.tx.echain.widget.ClearEditText etForgetMfPwd;

    @NonNull
    public final com.tx.echain.widget.ClearEditText etMfAgPwd;

    @NonNull
    public final com.tx.echain.widget.ClearEditText etName;

    @NonNull
    public final com.tx.echain.widget.ClearEditText etPhone;

    @NonNull
    public final android.widget.ImageButton ibtnClose;

    /**
     * The ll* containers are kept apart from their inputs, so code can change a whole row through
     * one reference instead of each child.
     */
    @NonNull
    public final android.widget.LinearLayout llAddress;

    @NonNull
    public final android.widget.LinearLayout llAgreement;

    @NonNull
    public final android.widget.LinearLayout llCaptcha;

    @NonNull
    public final android.widget.LinearLayout llCompanyName;

    @NonNull
    public final android.widget.LinearLayout llMfAgPwd;

    @NonNull
    public final android.widget.LinearLayout llMfPhone;

    @NonNull
    public final android.widget.LinearLayout llMfPwd;

    @NonNull
    public final android.widget.LinearLayout llName;

    @NonNull
    public final android.widget.TextView tvAgreement;

    /**
     * The v* entries are typed only as View, so anything beyond the base View API needs a cast at
     * the call site.
     */
    @NonNull
    public final android.view.View vAddress;

    @NonNull
    public final android.view.View vAgMfPwd;

    @NonNull
    public final android.view.View vCaptcha;

    @NonNull
    public final android.view.View vCompanyName;

    @NonNull
    public final android.view.View vMfPhone;

    @NonNull
    public final android.view.View vMfPwd;

    @NonNull
    public final android.view.View vName;
    /**
     * Even when attachToRoot is false, LayoutInflater uses root to build layout params for the
     * inflated root view; the result is annotated never null.
     */
    @NonNull
    public static ActivityCgRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * bindingComponent may be null and is passed through unchanged; the layout id is fixed, so
     * this factory can only produce a binding for activity_cg_register.
     */
    @NonNull
    public static ActivityCgRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityCgRegisterBinding)android.databinding.DataBindingUtil.<ActivityCgRegisterBinding>inflate(inflater, com.tx.echain.R.layout.activity_cg_register, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the root view gets no parent layout params until someone adds it
     * to a container.
     */
    @NonNull
    public static ActivityCgRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passing null and false keeps the returned view tree detached from any hierarchy.
     */
    @NonNull
    public static ActivityCgRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityCgRegisterBinding)android.databinding.DataBindingUtil.<ActivityCgRegisterBinding>inflate(inflater, com.tx.echain.R.layout.activity_cg_register, null, false, bindingComponent);
    }
    public static ActivityCgRegisterBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id tells the binding library which binding type to build for the given view,
     * which must already be the root of an inflated activity_cg_register tree.
     */
    public static ActivityCgRegisterBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityCgRegisterBinding)bind(bindingComponent, view, com.tx.echain.R.layout.activity_cg_register);
    }

    /**
     * Parameter order matches the field order, and the subclass relies on it when it casts its
     * view array into these slots; _localFieldCount is the number of observable slots the base
     * class tracks.
     */
    protected ActivityCgRegisterBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.Button btnCaptcha
        , android.widget.Button btnDrRest
        , android.widget.CheckBox checkBox
        , com.tx.echain.widget.ClearEditText etAddress
        , com.tx.echain.widget.ClearEditText etCompanyName
        , com.tx.echain.widget.ClearEditText etForgetCaptcha
        , com.tx.echain.widget.ClearEditText etForgetMfPwd
        , com.tx.echain.widget.ClearEditText etMfAgPwd
        , com.tx.echain.widget.ClearEditText etName
        , com.tx.echain.widget.ClearEditText etPhone
        , android.widget.ImageButton ibtnClose
        , android.widget.LinearLayout llAddress
        , android.widget.LinearLayout llAgreement
        , android.widget.LinearLayout llCaptcha
        , android.widget.LinearLayout llCompanyName
        , android.widget.LinearLayout llMfAgPwd
        , android.widget.LinearLayout llMfPhone
        , android.widget.LinearLayout llMfPwd
        , android.widget.LinearLayout llName
        , android.widget.TextView tvAgreement
        , android.view.View vAddress
        , android.view.View vAgMfPwd
        , android.view.View vCaptcha
        , android.view.View vCompanyName
        , android.view.View vMfPhone
        , android.view.View vMfPwd
        , android.view.View vName
    ) {
        // Java requires the super call first; it records the component and root before any field
        // is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCaptcha = btnCaptcha;
        this.btnDrRest = btnDrRest;
        this.checkBox = checkBox;
        this.etAddress = etAddress;
        this.etCompanyName = etCompanyName;
        this.etForgetCaptcha = etForgetCaptcha;
        this.etForgetMfPwd = etForgetMfPwd;
        this.etMfAgPwd = etMfAgPwd;
        this.etName = etName;
        this.etPhone = etPhone;
        this.ibtnClose = ibtnClose;
        this.llAddress = llAddress;
        this.llAgreement = llAgreement;
        this.llCaptcha = llCaptcha;
        this.llCompanyName = llCompanyName;
        this.llMfAgPwd = llMfAgPwd;
        this.llMfPhone = llMfPhone;
        this.llMfPwd = llMfPwd;
        this.llName = llName;
        this.tvAgreement = tvAgreement;
        this.vAddress = vAddress;
        this.vAgMfPwd = vAgMfPwd;
        this.vCaptcha = vCaptcha;
        this.vCompanyName = vCompanyName;
        this.vMfPhone = vMfPhone;
        this.vMfPwd = vMfPwd;
        this.vName = vName;
    }

}
