/*
 * Typed access to the layout_mf_modify_data_mine view tree: a photo button, three edit fields, an
 * image and two LinearLayouts, exposed as public final fields. The concrete subclass resolves the
 * views and hands them to the constructor in a fixed order, which fixes them for the binding's
 * lifetime. The inflate and bind overloads fill in the default DataBindingComponent and pass
 * R.layout.layout_mf_modify_data_mine to DataBindingUtil or ViewDataBinding.bind.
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

import com.tx.echain.R;

public abstract class LayoutMfModifyDataMineBinding extends ViewDataBinding {
    /**
     * Fields are assigned once in the constructor and give callers direct view access without
     * lookups.
     */
    @NonNull
    public final Button btnPhoto;

    /**
     * Three EditText fields share a type, so only the constructor's argument order ties each to
     * its own view.
     */
    @NonNull
    public final EditText etAddPassword;

    @NonNull
    public final EditText etContactInfo;

    @NonNull
    public final EditText etName;

    @NonNull
    public final ImageView ivIDCard;

    /**
     * llMfPwd and llModifyMine are both LinearLayouts; swapping them in the constructor call would
     * compile but bind the wrong containers.
     */
    @NonNull
    public final LinearLayout llMfPwd;

    @NonNull
    public final LinearLayout llModifyMine;

    /**
     * The parameter order is a contract with the subclass, which casts each mapped slot and passes
     * it in this same order.
     */
    protected LayoutMfModifyDataMineBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            Button btnPhoto,
            EditText etAddPassword,
            EditText etContactInfo,
            EditText etName,
            ImageView ivIDCard,
            LinearLayout llMfPwd,
            LinearLayout llModifyMine) {
        // Base state is set up before the view fields are filled.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPhoto = btnPhoto;
        this.etAddPassword = etAddPassword;
        this.etContactInfo = etContactInfo;
        this.etName = etName;
        this.ivIDCard = ivIDCard;
        this.llMfPwd = llMfPwd;
        this.llModifyMine = llModifyMine;
    }

    @NonNull
    public static LayoutMfModifyDataMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Fills in the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMfModifyDataMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        // If attachToRoot is true the tree is added to root, otherwise root only provides layout
        // parameters.
        return DataBindingUtil.<LayoutMfModifyDataMineBinding>inflate(inflater, R.layout.layout_mf_modify_data_mine, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutMfModifyDataMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMfModifyDataMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Detached inflation: no parent, so the caller must place the returned root.
        return DataBindingUtil.<LayoutMfModifyDataMineBinding>inflate(inflater, R.layout.layout_mf_modify_data_mine, null, false, component);
    }

    public static LayoutMfModifyDataMineBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutMfModifyDataMineBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Valid only when view came from layout_mf_modify_data_mine, since the result is cast to
        // this type.
        return (LayoutMfModifyDataMineBinding) bind(component, view, R.layout.layout_mf_modify_data_mine);
    }
}
