/*
 * Declares typed handles for the views of the activity_reset_pwd layout and the static ways to get
 * them. Callers either inflate the layout through DataBindingUtil, which builds the concrete
 * subclass and returns it, or bind a view tree that is already inflated. Both routes pass
 * R.layout.activity_reset_pwd so the matching binding class is chosen. The concrete subclass fills
 * every final view field through the protected constructor. The included title bar is registered
 * as a contained binding, so its refreshes follow this one.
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

public abstract class ActivityResetPwdBinding extends ViewDataBinding {
    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final Button btnGetCode;

    @NonNull
    public final EditText etSettingPhone;

    @NonNull
    public final EditText etSettingPwd;

    @NonNull
    public final EditText etVerificationCode;

    @NonNull
    public final ImageView ivDisplayPwd;

    @NonNull
    public final LinearLayout llPhone;

    /**
     * Unlike the other fields, this holds the binding of the included title bar rather than a
     * plain view, and that binding has pending work of its own.
     */
    @NonNull
    public final TitleBarBlueBinding titleBar;

    @NonNull
    public final TextView tvCodeSendPhone;

    @NonNull
    public final View vDiv;

    protected ActivityResetPwdBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            Button btnConfirm,
            Button btnGetCode,
            EditText etSettingPhone,
            EditText etSettingPwd,
            EditText etVerificationCode,
            ImageView ivDisplayPwd,
            LinearLayout llPhone,
            TitleBarBlueBinding titleBar,
            TextView tvCodeSendPhone,
            View vDiv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.btnGetCode = btnGetCode;
        this.etSettingPhone = etSettingPhone;
        this.etSettingPwd = etSettingPwd;
        this.etVerificationCode = etVerificationCode;
        this.ivDisplayPwd = ivDisplayPwd;
        this.llPhone = llPhone;
        this.titleBar = titleBar;
        // Registers the title bar binding as a child of this one, so the child's rebind requests
        // go through this binding. It is called after the field is stored so that the registered
        // child is the same object that callers reach through titleBar.
        setContainedBinding(this.titleBar);
        this.tvCodeSendPhone = tvCodeSendPhone;
        this.vDiv = vDiv;
    }

    @NonNull
    public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Falls back to the default component, so custom binding adapters come from whatever
        // DataBindingUtil has installed globally.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The layout id decides which concrete binding DataBindingUtil creates. With a non-null
        // root and attachToRoot false, root only supplies layout params for the new tree.
        return DataBindingUtil.<ActivityResetPwdBinding>inflate(inflater, R.layout.activity_reset_pwd, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // A null parent with no attachment returns a detached tree that has no parent layout
        // params.
        return DataBindingUtil.<ActivityResetPwdBinding>inflate(inflater, R.layout.activity_reset_pwd, null, false, component);
    }

    public static ActivityResetPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityResetPwdBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The inherited bind looks up a binding by layout id, and the cast relies on the view
        // having been inflated from activity_reset_pwd.
        return (ActivityResetPwdBinding) bind(component, view, R.layout.activity_reset_pwd);
    }
}
