/*
 * Holds the message text and the cancel and confirm buttons of dialog_confirm. It provides static
 * entry points that inflate that layout or bind an existing tree via DataBindingUtil, with the
 * layout id choosing the concrete class. The protected constructor only stores the three views it
 * receives.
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
import android.widget.TextView;

import com.tx.echain.R;

public abstract class DialogConfirmBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final TextView tvMsg;

    /**
     * Views arrive in the order cancel, confirm, message, and the concrete subclass has to pass
     * its slots in that order.
     */
    protected DialogConfirmBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            Button btnCancel,
            Button btnConfirm,
            TextView tvMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.tvMsg = tvMsg;
    }

    @NonNull
    public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses DataBindingUtil's default component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, a non-null root only supplies layout params.
        return DataBindingUtil.<DialogConfirmBinding>inflate(inflater, R.layout.dialog_confirm, root, attachToRoot, component);
    }

    @NonNull
    public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // A null parent and no attachment, so the tree is returned detached.
        return DataBindingUtil.<DialogConfirmBinding>inflate(inflater, R.layout.dialog_confirm, null, false, component);
    }

    public static DialogConfirmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogConfirmBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast assumes the view was inflated from dialog_confirm.
        return (DialogConfirmBinding) bind(component, view, R.layout.dialog_confirm);
    }
}
