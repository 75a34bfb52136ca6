/*
 * Gives typed access to the views of the dialog_new_goods_address layout: two EditTexts, an
 * ImageView, a LinearLayout, two TextViews and two buttons. Its static inflate and bind methods
 * all target R.layout.dialog_new_goods_address through DataBindingUtil or ViewDataBinding. That
 * yields a DialogNewGoodsAddressBindingImpl, which locates the views and passes them to the
 * protected constructor to be stored in final fields.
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

public abstract class DialogNewGoodsAddressBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnOk;

    @NonNull
    public final EditText etDetailsAddr;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final ImageView ivArea;

    @NonNull
    public final LinearLayout llArea;

    @NonNull
    public final TextView tvArea;

    @NonNull
    public final TextView tvTitle;

    /**
     * The two EditText parameters share a type, as do the two Buttons and the two TextViews, so
     * only their order keeps them apart. For example, DialogNewGoodsAddressBindingImpl passes
     * bindings[6] for etDetailsAddr and bindings[2] for etPhone.
     */
    protected DialogNewGoodsAddressBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            Button btnCancel, Button btnOk, EditText etDetailsAddr, EditText etPhone, ImageView ivArea,
            LinearLayout llArea, TextView tvArea, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.etDetailsAddr = etDetailsAddr;
        this.etPhone = etPhone;
        this.ivArea = ivArea;
        this.llArea = llArea;
        this.tvArea = tvArea;
        this.tvTitle = tvTitle;
    }

    /**
     * Uses the default component. A non-null root supplies layout parameters, and attachToRoot
     * chooses whether the view is added to it.
     */
    @NonNull
    public static DialogNewGoodsAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogNewGoodsAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogNewGoodsAddressBinding)DataBindingUtil.<DialogNewGoodsAddressBinding>inflate(inflater, R.layout.dialog_new_goods_address, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and returns a detached root view.
     */
    @NonNull
    public static DialogNewGoodsAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogNewGoodsAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (DialogNewGoodsAddressBinding)DataBindingUtil.<DialogNewGoodsAddressBinding>inflate(inflater, R.layout.dialog_new_goods_address, null, false, bindingComponent);
    }

    public static DialogNewGoodsAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of dialog_new_goods_address, because the layout id picks the
     * binding class.
     */
    public static DialogNewGoodsAddressBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        return (DialogNewGoodsAddressBinding)bind(bindingComponent, view, R.layout.dialog_new_goods_address);
    }
}
