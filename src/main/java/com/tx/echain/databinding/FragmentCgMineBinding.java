/*
 * Abstract binding for the fragment_cg_mine layout, holding final references to seven of its views
 * that a subclass constructor supplies once, already located and cast. The static inflate
 * overloads create the view tree through DataBindingUtil and use the default DataBindingComponent
 * when none is given. The bind overloads wrap a view tree that has already been inflated from the
 * same layout. None of these references can be reassigned, so a binding stays tied to the views it
 * was built with.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tx.echain.R;

public abstract class FragmentCgMineBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flMessage;
    @NonNull
    public final RoundedImageView ivAvatar;
    @NonNull
    public final ImageView ivMessage;
    @NonNull
    public final ImageView ivMessageDot;
    @NonNull
    public final ImageView ivSetting;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvName;
    /**
     * _localFieldCount is passed unchanged to ViewDataBinding as the number of observed fields;
     * each view argument is stored as is.
     */
    protected FragmentCgMineBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        FrameLayout flMessage, RoundedImageView ivAvatar, ImageView ivMessage, ImageView ivMessageDot,
        ImageView ivSetting, RecyclerView rv, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flMessage = flMessage;
        this.ivAvatar = ivAvatar;
        this.ivMessage = ivMessage;
        this.ivMessageDot = ivMessageDot;
        this.ivSetting = ivSetting;
        this.rv = rv;
        this.tvName = tvName;
    }
    @NonNull
    public static FragmentCgMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so any adapters registered there
        // apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCgMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast relies on DataBindingUtil creating a binding for R.layout.fragment_cg_mine;
        // attachToRoot decides whether the inflated view is added to root.
        return (FragmentCgMineBinding)DataBindingUtil.<FragmentCgMineBinding>inflate(inflater, R.layout.fragment_cg_mine, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCgMineBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the next overload but with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCgMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with a null parent and attachToRoot false, so the caller must attach the
        // returned root view itself.
        return (FragmentCgMineBinding)DataBindingUtil.<FragmentCgMineBinding>inflate(inflater, R.layout.fragment_cg_mine, null, false, component);
    }
    public static FragmentCgMineBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCgMineBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Builds the binding over an existing view tree instead of inflating, using the
        // fragment_cg_mine layout id.
        return (FragmentCgMineBinding)bind(component, view, R.layout.fragment_cg_mine);    }



}
