/*
 * Holds typed references to the eighteen views of the login layout and offers static factories
 * that create its binding through DataBindingUtil. It has no nested binding, so the constructor
 * only assigns fields and registers nothing as contained. The inflate overloads without a
 * DataBindingComponent pass the default component, and bind wraps an already inflated view.
 */
package com.tx.echain.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class ActivityMfLoginBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.Button btnCaptcha;
    @NonNull
    public final android.widget.Button btnMfCaptchaLogin;
    @NonNull
    public final android.widget.Button btnMfLogin;
    /**
     * The four text inputs are typed as ClearEditText from com.tx.echain.widget, not a plain
     * EditText, so code using them gets that type without a cast.
     */
    @NonNull
    public final com.tx.echain.widget.ClearEditText etCaptcha;
    @NonNull
    public final com.tx.echain.widget.ClearEditText etMfAgPwd;
    @NonNull
    public final com.tx.echain.widget.ClearEditText etMfPwd;
    @NonNull
    public final com.tx.echain.widget.ClearEditText etPhone;
    @NonNull
    public final android.widget.ImageButton ibtnClose;
    @NonNull
    public final android.widget.LinearLayout llCaptcha;
    @NonNull
    public final android.widget.LinearLayout llMfAgPwd;
    @NonNull
    public final android.widget.LinearLayout llMfForget;
    @NonNull
    public final android.widget.LinearLayout llMfPhone;
    @NonNull
    public final android.widget.LinearLayout llMfPwd;
    @NonNull
    public final android.widget.LinearLayout llMfRegister;
    /**
     * The four fields typed as plain View are only held; nothing here reads or changes them.
     */
    @NonNull
    public final android.view.View vAgMfPwd;
    @NonNull
    public final android.view.View vCaptcha;
    @NonNull
    public final android.view.View vMfPhone;
    @NonNull
    public final android.view.View vMfPwd;
    /**
     * Parameters arrive in field order; the subclass must pass views in this same order, since
     * several share a type and a swap would still compile.
     */
    protected ActivityMfLoginBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.Button btnCaptcha
        , android.widget.Button btnMfCaptchaLogin
        , android.widget.Button btnMfLogin
        , com.tx.echain.widget.ClearEditText etCaptcha
        , com.tx.echain.widget.ClearEditText etMfAgPwd
        , com.tx.echain.widget.ClearEditText etMfPwd
        , com.tx.echain.widget.ClearEditText etPhone
        , android.widget.ImageButton ibtnClose
        , android.widget.LinearLayout llCaptcha
        , android.widget.LinearLayout llMfAgPwd
        , android.widget.LinearLayout llMfForget
        , android.widget.LinearLayout llMfPhone
        , android.widget.LinearLayout llMfPwd
        , android.widget.LinearLayout llMfRegister
        , android.view.View vAgMfPwd
        , android.view.View vCaptcha
        , android.view.View vMfPhone
        , android.view.View vMfPwd
        ) {
        // _localFieldCount is the number of observed local fields the base class tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCaptcha = btnCaptcha;
        this.btnMfCaptchaLogin = btnMfCaptchaLogin;
        this.btnMfLogin = btnMfLogin;
        this.etCaptcha = etCaptcha;
        this.etMfAgPwd = etMfAgPwd;
        this.etMfPwd = etMfPwd;
        this.etPhone = etPhone;
        this.ibtnClose = ibtnClose;
        this.llCaptcha = llCaptcha;
        this.llMfAgPwd = llMfAgPwd;
        this.llMfForget = llMfForget;
        this.llMfPhone = llMfPhone;
        this.llMfPwd = llMfPwd;
        this.llMfRegister = llMfRegister;
        this.vAgMfPwd = vAgMfPwd;
        this.vCaptcha = vCaptcha;
        this.vMfPhone = vMfPhone;
        this.vMfPwd = vMfPwd;
    }
    @NonNull
    public static ActivityMfLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMfLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return android.databinding.DataBindingUtil.<ActivityMfLoginBinding>inflate(inflater, com.tx.echain.R.layout.activity_mf_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMfLoginBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMfLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent, so the view comes back detached.
        return android.databinding.DataBindingUtil.<ActivityMfLoginBinding>inflate(inflater, com.tx.echain.R.layout.activity_mf_login, null, false, bindingComponent);
    }
    /**
     * Uses the default component, then the overload below.
     */
    public static ActivityMfLoginBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMfLoginBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from activity_mf_login.
        return (ActivityMfLoginBinding)bind(bindingComponent, view, com.tx.echain.R.layout.activity_mf_login);
    }
}
