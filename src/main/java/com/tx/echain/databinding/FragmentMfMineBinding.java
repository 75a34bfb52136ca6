/*
 * Gives typed access to the eight views of fragment_mf_mine and the static ways to obtain them.
 * Those views are a FrameLayout, three ImageViews, a RoundedImageView, a RecyclerView and two
 * TextViews. Each inflate overload ends in DataBindingUtil.inflate with R.layout.fragment_mf_mine,
 * and each bind overload ends in ViewDataBinding.bind with that id, so both paths produce the
 * class registered for the layout. No included binding is held, and the constructor only stores
 * the views it is given. The fields are final, so a caller that wants different views must inflate
 * or bind again.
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

public abstract class FragmentMfMineBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flMessage;

    @NonNull
    public final ImageView ivAuthentication;

    @NonNull
    public final RoundedImageView ivAvatar;

    @NonNull
    public final ImageView ivMessageDot;

    @NonNull
    public final ImageView ivSetting;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvAuthentication;

    @NonNull
    public final TextView tvName;

    /**
     * A subclass supplies the views in this fixed parameter order. Three of them share the
     * ImageView type, so swapping two of those arguments would still compile and would quietly
     * hand back the wrong view.
     */
    protected FragmentMfMineBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flMessage,
            ImageView ivAuthentication,
            RoundedImageView ivAvatar,
            ImageView ivMessageDot,
            ImageView ivSetting,
            RecyclerView rv,
            TextView tvAuthentication,
            TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flMessage = flMessage;
        this.ivAuthentication = ivAuthentication;
        this.ivAvatar = ivAvatar;
        this.ivMessageDot = ivMessageDot;
        this.ivSetting = ivSetting;
        this.rv = rv;
        this.tvAuthentication = tvAuthentication;
        this.tvName = tvName;
    }

    @NonNull
    public static FragmentMfMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default DataBindingComponent, which is null unless one was set
        // through DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMfMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        // root supplies layout parameters; the inflated tree is added to root only when
        // attachToRoot is true.
        return DataBindingUtil.<FragmentMfMineBinding>inflate(inflater, R.layout.fragment_mf_mine, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMfMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMfMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Null parent and attachToRoot false: the root comes back detached, without parent layout
        // parameters.
        return DataBindingUtil.<FragmentMfMineBinding>inflate(inflater, R.layout.fragment_mf_mine, null, false, component);
    }

    public static FragmentMfMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMfMineBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Shares the layout id with inflate, so binding an already-inflated tree gives the same
        // type as inflating afresh. The library result is cast down from ViewDataBinding.
        return (FragmentMfMineBinding) bind(component, view, R.layout.fragment_mf_mine);
    }
}
