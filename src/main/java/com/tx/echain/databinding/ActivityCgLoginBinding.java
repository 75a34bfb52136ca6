/*
 * Holds typed references to the views of the activity_cg_login layout: the input fields, their
 * container rows and dividers, the buttons, the close button and the agreement checkbox. Static
 * inflate and bind calls go through DataBindingUtil or ViewDataBinding.bind, which create the
 * concrete subclass. The subclass looks up each view by id and passes it into the protected
 * constructor, so all fields are set once and stay final. Unlike the other layouts here, this one
 * includes no nested binding, so the constructor only stores views and registers no child binding.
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

public abstract class ActivityCgLoginBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCaptcha;

    @NonNull
    public final Button btnLogin;

    @NonNull
    public final Button btnPwdLogin;

    @NonNull
    public final CheckBox checkBox;

    /**
     * ClearEditText is a project widget; each such field is the input inside the matching ll row,
     * for example etAddress inside llAddress.
     */
    @NonNull
    public final ClearEditText etAddress;

    @NonNull
    public final ClearEditText etCaptcha;

    @NonNull
    public final ClearEditText etCgAgPwd;

    @NonNull
    public final ClearEditText etCgPwd;

    @NonNull
    public final ClearEditText etCompanyName;

    @NonNull
    public final ClearEditText etName;

    @NonNull
    public final ClearEditText etPhone;

    @NonNull
    public final ImageButton ibtnClose;

    @NonNull
    public final LinearLayout llAddress;

    @NonNull
    public final LinearLayout llAgreement;

    @NonNull
    public final LinearLayout llCaptcha;

    @NonNull
    public final LinearLayout llCgAgPwd;

    @NonNull
    public final LinearLayout llCgForget;

    @NonNull
    public final LinearLayout llCgPwd;

    @NonNull
    public final LinearLayout llCgRegister;

    @NonNull
    public final LinearLayout llCompanyName;

    @NonNull
    public final LinearLayout llName;

    @NonNull
    public final TextView tvAgreement;

    /**
     * Plain View rather than a typed widget; each of the three v fields sits alongside the row of
     * the same name.
     */
    @NonNull
    public final View vAddress;

    @NonNull
    public final View vCompanyName;

    @NonNull
    public final View vName;

    /**
     * The argument order must match the order of the cast list in the subclass, because the
     * parameters are positional and several share a type, such as the seven ClearEditText inputs
     * and the nine LinearLayout rows.
     */
    protected ActivityCgLoginBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Button btnCaptcha, Button btnLogin, Button btnPwdLogin, CheckBox checkBox, ClearEditText etAddress, ClearEditText etCaptcha, ClearEditText etCgAgPwd, ClearEditText etCgPwd, ClearEditText etCompanyName, ClearEditText etName, ClearEditText etPhone, ImageButton ibtnClose, LinearLayout llAddress, LinearLayout llAgreement, LinearLayout llCaptcha, LinearLayout llCgAgPwd, LinearLayout llCgForget, LinearLayout llCgPwd, LinearLayout llCgRegister, LinearLayout llCompanyName, LinearLayout llName, TextView tvAgreement, View vAddress, View vCompanyName, View vName) {
        // localFieldCount comes from the subclass, which passes 0 because this layout observes
        // nothing.
        super(bindingComponent, root, localFieldCount);
        this.btnCaptcha = btnCaptcha;
        this.btnLogin = btnLogin;
        this.btnPwdLogin = btnPwdLogin;
        this.checkBox = checkBox;
        this.etAddress = etAddress;
        this.etCaptcha = etCaptcha;
        this.etCgAgPwd = etCgAgPwd;
        this.etCgPwd = etCgPwd;
        this.etCompanyName = etCompanyName;
        this.etName = etName;
        this.etPhone = etPhone;
        this.ibtnClose = ibtnClose;
        this.llAddress = llAddress;
        this.llAgreement = llAgreement;
        this.llCaptcha = llCaptcha;
        this.llCgAgPwd = llCgAgPwd;
        this.llCgForget = llCgForget;
        this.llCgPwd = llCgPwd;
        this.llCgRegister = llCgRegister;
        this.llCompanyName = llCompanyName;
        this.llName = llName;
        this.tvAgreement = tvAgreement;
        this.vAddress = vAddress;
        this.vCompanyName = vCompanyName;
        this.vName = vName;
    }

    @NonNull
    public static ActivityCgLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCgLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Inflates activity_cg_login through DataBindingUtil, which returns the concrete subclass
        // cast here to the abstract type.
        return (ActivityCgLoginBinding) DataBindingUtil.inflate(inflater, R.layout.activity_cg_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCgLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCgLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With a null parent and attach set to false, the returned root is detached and the caller
        // must add it to a hierarchy.
        return (ActivityCgLoginBinding) DataBindingUtil.inflate(inflater, R.layout.activity_cg_login, null, false, component);
    }

    public static ActivityCgLoginBinding bind(@NonNull View view) {
        // Reuses the two-argument overload with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCgLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast only holds for a view inflated from activity_cg_login.
        return (ActivityCgLoginBinding) bind(component, view, R.layout.activity_cg_login);
    }
}
