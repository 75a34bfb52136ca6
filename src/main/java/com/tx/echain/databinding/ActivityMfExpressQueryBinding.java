/*
 * Holds the widgets of activity_mf_express_query: an order-number field, a query button, the
 * llLogisticsCompany row, the tvLogisticsCompany text, the ivDown image and the included title bar
 * binding. All creation paths go through the static inflate and bind methods. The views are passed
 * in once through the protected constructor and never reassigned.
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

public abstract class ActivityMfExpressQueryBinding extends ViewDataBinding {
    @NonNull
    public final Button btnQuery;

    @NonNull
    public final EditText etMfOrderNo;

    @NonNull
    public final ImageView ivDown;

    /**
     * Typed as LinearLayout rather than View, so callers can use its container methods without a
     * cast.
     */
    @NonNull
    public final LinearLayout llLogisticsCompany;

    @NonNull
    public final TitleBarBlueBinding titleBar;

    @NonNull
    public final TextView tvLogisticsCompany;

    /**
     * Every argument must already be looked up by the subclass; the constructor only stores the
     * views and links titleBar.
     */
    protected ActivityMfExpressQueryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button btnQuery, EditText etMfOrderNo, ImageView ivDown, LinearLayout llLogisticsCompany, TitleBarBlueBinding titleBar, TextView tvLogisticsCompany) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnQuery = btnQuery;
        this.etMfOrderNo = etMfOrderNo;
        this.ivDown = ivDown;
        this.llLogisticsCompany = llLogisticsCompany;
        this.titleBar = titleBar;
        // Links titleBar under this binding so both rebind together.
        setContainedBinding(this.titleBar);
        this.tvLogisticsCompany = tvLogisticsCompany;
    }

    @NonNull
    public static ActivityMfExpressQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMfExpressQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Inflates R.layout.activity_mf_express_query and returns its binding; whether the view
        // joins root depends on attachToRoot.
        return DataBindingUtil.<ActivityMfExpressQueryBinding>inflate(inflater, R.layout.activity_mf_express_query, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMfExpressQueryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMfExpressQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Used when no parent is known; the returned root view must be attached by the caller.
        return DataBindingUtil.<ActivityMfExpressQueryBinding>inflate(inflater, R.layout.activity_mf_express_query, null, false, component);
    }

    public static ActivityMfExpressQueryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMfExpressQueryBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Looks up or creates the binding for an existing view of this layout and casts it.
        return (ActivityMfExpressQueryBinding) bind(component, view, R.layout.activity_mf_express_query);
    }
}
