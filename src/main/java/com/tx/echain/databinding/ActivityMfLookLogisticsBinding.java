/*
 * Declares the typed view holder for the activity_mf_look_logistics layout: each public final
 * field is one view from that layout, set once by the constructor and never reassigned. Static
 * inflate and bind methods turn a layout inflater or an existing view into an instance through
 * DataBindingUtil, supplying the default binding component when none is given. The included title
 * bar is held as its own binding and attached to this one as a child.
 */
package com.tx.echain.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;

import com.tx.echain.R;

public abstract class ActivityMfLookLogisticsBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.Button btnContactService;
    @NonNull
    public final RelativeLayout rlManu;
    @NonNull
    public final android.support.v7.widget.RecyclerView rv;
    @NonNull
    public final TitleBarBlueBinding titleBar;
    @NonNull
    public final android.widget.TextView tvEmpty;
    @NonNull
    public final android.widget.TextView tvLogisticsCompany;
    @NonNull
    public final android.widget.TextView tvOfficialTelephone;
    @NonNull
    public final android.widget.TextView tvStatus;
    /**
     * Subclasses pass views already found in the inflated tree; _localFieldCount tells the base
     * class how many observable slots to track.
     */
    protected ActivityMfLookLogisticsBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnContactService
        , RelativeLayout rlManu
        , android.support.v7.widget.RecyclerView rv
        , TitleBarBlueBinding titleBar
        , android.widget.TextView tvEmpty
        , android.widget.TextView tvLogisticsCompany
        , android.widget.TextView tvOfficialTelephone
        , android.widget.TextView tvStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContactService = btnContactService;
        this.rlManu = rlManu;
        this.rv = rv;
        this.titleBar = titleBar;
        // Registers the title bar as a contained binding so the library treats this binding as its
        // parent.
        setContainedBinding(this.titleBar);
        this.tvEmpty = tvEmpty;
        this.tvLogisticsCompany = tvLogisticsCompany;
        this.tvOfficialTelephone = tvOfficialTelephone;
        this.tvStatus = tvStatus;
    }
    @NonNull
    public static ActivityMfLookLogisticsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMfLookLogisticsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityMfLookLogisticsBinding)DataBindingUtil.<ActivityMfLookLogisticsBinding>inflate(inflater, R.layout.activity_mf_look_logistics, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMfLookLogisticsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMfLookLogisticsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (ActivityMfLookLogisticsBinding)DataBindingUtil.<ActivityMfLookLogisticsBinding>inflate(inflater, R.layout.activity_mf_look_logistics, null, false, bindingComponent);
    }
    public static ActivityMfLookLogisticsBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMfLookLogisticsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Looks up the binding for a view that already holds this layout and casts it to this
        // type.
        return (ActivityMfLookLogisticsBinding)bind(bindingComponent, view, R.layout.activity_mf_look_logistics);
    }
}
