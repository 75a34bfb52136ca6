/*
 * Gives typed access to the two views of the activity_consignee layout, a FrameLayout and a
 * TabLayout. The static inflate and bind factories fill in the default DataBindingUtil component
 * where none is passed and end in one library call with R.layout.activity_consignee. The protected
 * constructor stores the views that a subclass located in final fields.
 */
package com.tx.echain.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class ActivityConsigneeBinding extends android.databinding.ViewDataBinding {

    /**
     * flContainer and tabLayout are exposed as final fields, so callers read them directly and
     * cannot repoint them.
     */
    @NonNull
    public final android.widget.FrameLayout flContainer;

    @NonNull
    public final android.support.design.widget.TabLayout tabLayout;
    /**
     * Even when attachToRoot is false, LayoutInflater uses root to build the root view's layout
     * params.
     */
    @NonNull
    public static ActivityConsigneeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConsigneeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityConsigneeBinding)android.databinding.DataBindingUtil.<ActivityConsigneeBinding>inflate(inflater, com.tx.echain.R.layout.activity_consignee, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates detached, with no parent, so the root view gets no parent layout params.
     */
    @NonNull
    public static ActivityConsigneeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConsigneeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityConsigneeBinding)android.databinding.DataBindingUtil.<ActivityConsigneeBinding>inflate(inflater, com.tx.echain.R.layout.activity_consignee, null, false, bindingComponent);
    }
    public static ActivityConsigneeBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityConsigneeBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityConsigneeBinding)bind(bindingComponent, view, com.tx.echain.R.layout.activity_consignee);
    }

    /**
     * Parameter order must match the casts in the subclass; _localFieldCount sets how many
     * observable slots the base class tracks.
     */
    protected ActivityConsigneeBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.FrameLayout flContainer
        , android.support.design.widget.TabLayout tabLayout
    ) {
        // Java requires this call before the fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.tabLayout = tabLayout;
    }

}
