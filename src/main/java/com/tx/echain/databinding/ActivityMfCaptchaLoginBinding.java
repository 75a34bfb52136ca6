/*
 * Gives typed access to a login layout with two text inputs, four buttons and an image button, and
 * no included bindings. The constructor only stores the references. Callers get an instance
 * through the static inflate overloads for a new tree, or through bind for an existing view. Each
 * ends in DataBindingUtil with R.layout.activity_mf_captcha_login, using the default component
 * when none is given.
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
import android.widget.ImageButton;

import com.tx.echain.R;

public abstract class ActivityMfCaptchaLoginBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCaptcha;

    @NonNull
    public final Button btnDrPwd;

    @NonNull
    public final Button btnMfLogin;

    @NonNull
    public final Button btnMfPwd;

    @NonNull
    public final EditText etCaptcha;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final ImageButton ibtnClose;

    /**
     * The parameters follow the declared field order, not the slot order, and the subclass
     * reorders its slots to match.
     */
    protected ActivityMfCaptchaLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button btnCaptcha, Button btnDrPwd, Button btnMfLogin, Button btnMfPwd, EditText etCaptcha, EditText etPhone, ImageButton ibtnClose) {
        // The local field count passes straight through; this base keeps no dirty state of its
        // own.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCaptcha = btnCaptcha;
        this.btnDrPwd = btnDrPwd;
        this.btnMfLogin = btnMfLogin;
        this.btnMfPwd = btnMfPwd;
        this.etCaptcha = etCaptcha;
        this.etPhone = etPhone;
        this.ibtnClose = ibtnClose;
    }

    @NonNull
    public static ActivityMfCaptchaLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMfCaptchaLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // attachToRoot decides whether the tree joins root; root still provides the layout params.
        return DataBindingUtil.<ActivityMfCaptchaLoginBinding>inflate(inflater, R.layout.activity_mf_captcha_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMfCaptchaLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMfCaptchaLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent, so no container layout params apply.
        return DataBindingUtil.<ActivityMfCaptchaLoginBinding>inflate(inflater, R.layout.activity_mf_captcha_login, null, false, component);
    }

    public static ActivityMfCaptchaLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMfCaptchaLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds an existing view; the cast assumes it was inflated from activity_mf_captcha_login.
        return (ActivityMfCaptchaLoginBinding) bind(component, view, R.layout.activity_mf_captcha_login);
    }
}
