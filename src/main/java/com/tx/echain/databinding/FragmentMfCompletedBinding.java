/*
 * Gives typed handles to the three views of the fragment_mf_completed layout, along with the
 * static ways to obtain them. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.fragment_mf_completed, and both bind overloads end in ViewDataBinding.bind with the
 * same id. Inflating afresh and binding an existing tree therefore yield the same kind of object.
 * The view fields are final and are set once by the constructor, which a concrete subclass calls
 * after it has found the views.
 */
package com.tx.echain.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tx.echain.R;

public abstract class FragmentMfCompletedBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llDefault;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rv;

    /**
     * A subclass passes in views it has already located. _localFieldCount goes to ViewDataBinding,
     * which sizes its slots for observed fields from it.
     */
    protected FragmentMfCompletedBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llDefault,
            SmartRefreshLayout refreshLayout,
            RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llDefault = llDefault;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
    }

    @NonNull
    public static FragmentMfCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default DataBindingComponent, which stays null unless one was installed through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMfCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        // root supplies layout parameters; when attachToRoot is true, the inflated tree is also
        // added to it.
        return DataBindingUtil.<FragmentMfCompletedBinding>inflate(inflater, R.layout.fragment_mf_completed, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMfCompletedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMfCompletedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Passes a null parent with attachToRoot false, so the returned root is detached and
        // carries no parent layout parameters.
        return DataBindingUtil.<FragmentMfCompletedBinding>inflate(inflater, R.layout.fragment_mf_completed, null, false, component);
    }

    public static FragmentMfCompletedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMfCompletedBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentMfCompletedBinding) bind(component, view, R.layout.fragment_mf_completed);
    }
}
