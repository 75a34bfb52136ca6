/*
 * Abstract binding for the fragment_dr_order_album layout, exposing a single RecyclerView that a
 * subclass constructor supplies once. The static inflate overloads create the view tree through
 * DataBindingUtil, and the bind overloads wrap a tree that was already inflated from this layout.
 * Every overload without a DataBindingComponent argument falls back to DataBindingUtil's default
 * component.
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

import com.tx.echain.R;

public abstract class FragmentDrOrderAlbumBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * _localFieldCount goes straight to ViewDataBinding, and recyclerView arrives already located
     * and cast.
     */
    protected FragmentDrOrderAlbumBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static FragmentDrOrderAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDrOrderAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // attachToRoot decides whether the inflated view is added to root, and the cast relies on
        // DataBindingUtil returning a binding for this layout id.
        return (FragmentDrOrderAlbumBinding)DataBindingUtil.<FragmentDrOrderAlbumBinding>inflate(inflater, R.layout.fragment_dr_order_album, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDrOrderAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDrOrderAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with a null parent and attachToRoot false, so the caller must attach the
        // returned view itself.
        return (FragmentDrOrderAlbumBinding)DataBindingUtil.<FragmentDrOrderAlbumBinding>inflate(inflater, R.layout.fragment_dr_order_album, null, false, component);
    }
    public static FragmentDrOrderAlbumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDrOrderAlbumBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps an existing fragment_dr_order_album view tree instead of inflating a new one.
        return (FragmentDrOrderAlbumBinding)bind(component, view, R.layout.fragment_dr_order_album);    }



}
