/*
 * Holds direct references to the views of the dialog_dr_order_submit layout and offers factory
 * methods that either inflate that layout or attach to a view already inflated from it. Every
 * inflate and bind path passes R.layout.dialog_dr_order_submit to DataBindingUtil or
 * ViewDataBinding, and the result is a DialogDrOrderSubmitBindingImpl. That class finds the views
 * and hands them to the protected constructor, so the public fields are filled once and never
 * reassigned. Callers then read the fields to attach listeners and to read or fill the inputs.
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tx.echain.R;

/**
 * Cannot be built directly; instances come only from the static inflate and bind methods below,
 * which return the concrete subclass.
 */
public abstract class DialogDrOrderSubmitBinding extends ViewDataBinding {
    /**
     * Each view field is final and set only in the constructor, so a binding points at the same
     * view objects for its whole life. Replacing a view inside the layout at runtime does not
     * update these references.
     */
    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final CheckBox checkbox0;

    @NonNull
    public final CheckBox checkbox1;

    @NonNull
    public final CheckBox checkbox2;

    @NonNull
    public final CheckBox checkbox3;

    @NonNull
    public final EditText etRemarks;

    @NonNull
    public final FrameLayout flReceipt1;

    @NonNull
    public final FrameLayout flReceipt2;

    @NonNull
    public final ImageButton ibtn0;

    @NonNull
    public final ImageButton ibtn1;

    @NonNull
    public final ImageButton ibtn2;

    @NonNull
    public final ImageButton ibtn3;

    @NonNull
    public final ImageButton ibtn4;

    @NonNull
    public final ImageButton ibtn5;

    @NonNull
    public final ImageView ivClear0;

    @NonNull
    public final ImageView ivClear1;

    @NonNull
    public final ImageView ivClear2;

    @NonNull
    public final ImageView ivClear3;

    @NonNull
    public final ImageView ivClear4;

    @NonNull
    public final ImageView ivClear5;

    @NonNull
    public final ImageView ivClearReceipt;

    @NonNull
    public final ImageView ivClearReceipt2;

    @NonNull
    public final ImageView ivClearScreenshot;

    @NonNull
    public final ImageView ivReceipt;

    @NonNull
    public final ImageView ivReceipt2;

    @NonNull
    public final ImageView ivScreenshot;

    @NonNull
    public final LinearLayout llExceptionReason;

    @NonNull
    public final LinearLayout llReceipt;

    @NonNull
    public final LinearLayout llRemarks;

    @NonNull
    public final LinearLayout llScreenshot;

    @NonNull
    public final TextView tvClqk;

    @NonNull
    public final TextView tvHwbf;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvXhwc;

    @NonNull
    public final TextView tvXhwz;

    @NonNull
    public final TextView tvXhxc;

    @NonNull
    public final TextView tvXhz;

    /**
     * Receives the views already found in the inflated tree, in a fixed parameter order that
     * DialogDrOrderSubmitBindingImpl must follow. Swapping two arguments of the same type, such as
     * two CheckBoxes or two ImageViews, would still compile but would bind the wrong view to a
     * field.
     */
    protected DialogDrOrderSubmitBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            Button btnCancel, Button btnSubmit, CheckBox checkbox0, CheckBox checkbox1, CheckBox checkbox2,
            CheckBox checkbox3, EditText etRemarks, FrameLayout flReceipt1, FrameLayout flReceipt2,
            ImageButton ibtn0, ImageButton ibtn1, ImageButton ibtn2, ImageButton ibtn3, ImageButton ibtn4,
            ImageButton ibtn5, ImageView ivClear0, ImageView ivClear1, ImageView ivClear2, ImageView ivClear3,
            ImageView ivClear4, ImageView ivClear5, ImageView ivClearReceipt, ImageView ivClearReceipt2,
            ImageView ivClearScreenshot, ImageView ivReceipt, ImageView ivReceipt2, ImageView ivScreenshot,
            LinearLayout llExceptionReason, LinearLayout llReceipt, LinearLayout llRemarks, LinearLayout llScreenshot,
            TextView tvClqk, TextView tvHwbf, TextView tvTitle, TextView tvXhwc, TextView tvXhwz, TextView tvXhxc,
            TextView tvXhz) {
        // localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
        // passes 0.
        super(bindingComponent, root, localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSubmit = btnSubmit;
        this.checkbox0 = checkbox0;
        this.checkbox1 = checkbox1;
        this.checkbox2 = checkbox2;
        this.checkbox3 = checkbox3;
        this.etRemarks = etRemarks;
        this.flReceipt1 = flReceipt1;
        this.flReceipt2 = flReceipt2;
        this.ibtn0 = ibtn0;
        this.ibtn1 = ibtn1;
        this.ibtn2 = ibtn2;
        this.ibtn3 = ibtn3;
        this.ibtn4 = ibtn4;
        this.ibtn5 = ibtn5;
        this.ivClear0 = ivClear0;
        this.ivClear1 = ivClear1;
        this.ivClear2 = ivClear2;
        this.ivClear3 = ivClear3;
        this.ivClear4 = ivClear4;
        this.ivClear5 = ivClear5;
        this.ivClearReceipt = ivClearReceipt;
        this.ivClearReceipt2 = ivClearReceipt2;
        this.ivClearScreenshot = ivClearScreenshot;
        this.ivReceipt = ivReceipt;
        this.ivReceipt2 = ivReceipt2;
        this.ivScreenshot = ivScreenshot;
        this.llExceptionReason = llExceptionReason;
        this.llReceipt = llReceipt;
        this.llRemarks = llRemarks;
        this.llScreenshot = llScreenshot;
        this.tvClqk = tvClqk;
        this.tvHwbf = tvHwbf;
        this.tvTitle = tvTitle;
        this.tvXhwc = tvXhwc;
        this.tvXhwz = tvXhwz;
        this.tvXhxc = tvXhxc;
        this.tvXhz = tvXhz;
    }

    /**
     * Uses the default DataBindingComponent. A non-null root supplies layout parameters for the
     * top view, and attachToRoot decides whether the view is added to root straight away.
     */
    @NonNull
    public static DialogDrOrderSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds because DataBindingUtil builds the binding class that belongs to
     * R.layout.dialog_dr_order_submit. Passing a different layout id here would throw
     * ClassCastException.
     */
    @NonNull
    public static DialogDrOrderSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogDrOrderSubmitBinding)DataBindingUtil.<DialogDrOrderSubmitBinding>inflate(inflater, R.layout.dialog_dr_order_submit, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the returned root view is detached and the caller must place it,
     * for example as a dialog's content.
     */
    @NonNull
    public static DialogDrOrderSubmitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Does the same detached inflation, but lets the caller choose the DataBindingComponent.
     */
    @NonNull
    public static DialogDrOrderSubmitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (DialogDrOrderSubmitBinding)DataBindingUtil.<DialogDrOrderSubmitBinding>inflate(inflater, R.layout.dialog_dr_order_submit, null, false, bindingComponent);
    }

    /**
     * Binds a view that is already inflated, using the default component.
     */
    public static DialogDrOrderSubmitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogDrOrderSubmitBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        return (DialogDrOrderSubmitBinding)bind(bindingComponent, view, R.layout.dialog_dr_order_submit);
    }
}
