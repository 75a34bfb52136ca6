/*
 * Holds typed references to the views of the labon query layout and offers static factories that
 * build the concrete binding through DataBindingUtil. Overloads without a DataBindingComponent
 * forward to those with one, passing the default component; bind wraps a view already inflated and
 * casts the result. A subclass fills the fields through the protected constructor from its mapped
 * views.
 */
package com.tx.echain.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class ActivityMfLabonQueryBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.Button btnQuery;
    @NonNull
    public final android.widget.EditText etMfOrderNo;
    @NonNull
    public final TitleBarBlueBinding titleBar;
    @NonNull
    public final android.widget.TextView tvOrderNo;
    /**
     * _localFieldCount is handed to the base class as the number of observed local fields.
     */
    protected ActivityMfLabonQueryBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.Button btnQuery
        , android.widget.EditText etMfOrderNo
        , TitleBarBlueBinding titleBar
        , android.widget.TextView tvOrderNo
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnQuery = btnQuery;
        this.etMfOrderNo = etMfOrderNo;
        this.titleBar = titleBar;
        // Marks the title bar as contained in this binding, so its rebind requests go through this
        // one.
        setContainedBinding(this.titleBar);
        this.tvOrderNo = tvOrderNo;
    }
    @NonNull
    public static ActivityMfLabonQueryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component returned by DataBindingUtil.getDefaultComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMfLabonQueryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityMfLabonQueryBinding>inflate(inflater, com.tx.echain.R.layout.activity_mf_labon_query, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMfLabonQueryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMfLabonQueryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached: no parent and attachToRoot false.
        return android.databinding.DataBindingUtil.<ActivityMfLabonQueryBinding>inflate(inflater, com.tx.echain.R.layout.activity_mf_labon_query, null, false, bindingComponent);
    }
    public static ActivityMfLabonQueryBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMfLabonQueryBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from activity_mf_labon_query.
        return (ActivityMfLabonQueryBinding)bind(bindingComponent, view, com.tx.echain.R.layout.activity_mf_labon_query);
    }
}
