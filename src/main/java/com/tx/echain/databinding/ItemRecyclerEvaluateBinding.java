/*
 * Gives typed entry points to the item_recycler_evaluate layout through four inflate overloads and
 * two bind overloads. Every overload without a DataBindingComponent fetches the default one from
 * DataBindingUtil and forwards to its sibling that takes one. Each path therefore ends in one
 * library call keyed by the layout id. The class declares no view fields, and the concrete
 * subclass supplies the dirty tracking.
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

import com.tx.echain.R;

public abstract class ItemRecyclerEvaluateBinding extends ViewDataBinding {
    /**
     * _localFieldCount sets how many observable fields the base class tracks for this layout.
     */
    protected ItemRecyclerEvaluateBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemRecyclerEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // A null default component is allowed, since the receiving overload accepts a nullable
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecyclerEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is false, root only supplies layout params, and the returned view has
        // no parent yet.
        return DataBindingUtil.<ItemRecyclerEvaluateBinding>inflate(inflater, R.layout.item_recycler_evaluate, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRecyclerEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecyclerEvaluateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // There is no parent, so the layout params on the root element stay unresolved until a
        // caller adds the view to a container.
        return DataBindingUtil.<ItemRecyclerEvaluateBinding>inflate(inflater, R.layout.item_recycler_evaluate, null, false, component);
    }

    public static ItemRecyclerEvaluateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRecyclerEvaluateBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds a view that was already inflated from this layout. The cast holds only when the
        // layout id matches this class.
        return (ItemRecyclerEvaluateBinding) bind(component, view, R.layout.item_recycler_evaluate);
    }
}
