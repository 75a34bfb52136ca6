/*
 * Exposes the views of the dialog_line layout as final fields: two buttons, plus a start area and
 * an end area, each with a LinearLayout and a TextView. The static inflate and bind methods all
 * pass R.layout.dialog_line to DataBindingUtil or ViewDataBinding. That returns a
 * DialogLineBindingImpl, which looks the views up and hands them to the protected constructor.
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
import android.widget.TextView;

import com.tx.echain.R;

public abstract class DialogLineBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnOk;

    @NonNull
    public final LinearLayout llEndArea;

    @NonNull
    public final LinearLayout llStartArea;

    @NonNull
    public final TextView tvEndArea;

    @NonNull
    public final TextView tvStartArea;

    /**
     * Views arrive in parameter order: llEndArea comes before llStartArea, and tvEndArea before
     * tvStartArea. This is why DialogLineBindingImpl passes bindings[3] before bindings[1].
     */
    protected DialogLineBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            Button btnCancel, Button btnOk, LinearLayout llEndArea, LinearLayout llStartArea, TextView tvEndArea,
            TextView tvStartArea) {
        super(bindingComponent, root, localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.llEndArea = llEndArea;
        this.llStartArea = llStartArea;
        this.tvEndArea = tvEndArea;
        this.tvStartArea = tvStartArea;
    }

    /**
     * Uses the default component. A non-null root gives layout parameters, and attachToRoot
     * decides whether the view is added to root.
     */
    @NonNull
    public static DialogLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogLineBinding)DataBindingUtil.<DialogLineBinding>inflate(inflater, R.layout.dialog_line, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the root view comes back detached for the caller to place.
     */
    @NonNull
    public static DialogLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (DialogLineBinding)DataBindingUtil.<DialogLineBinding>inflate(inflater, R.layout.dialog_line, null, false, bindingComponent);
    }

    public static DialogLineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of dialog_line, because the layout id selects the binding class
     * that is created.
     */
    public static DialogLineBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        return (DialogLineBinding)bind(bindingComponent, view, R.layout.dialog_line);
    }
}
