/*
 * Exposes the views of fragment_mf_home and the static ways to inflate or bind it: a Banner, three
 * RelativeLayouts and the binding of an included title_bar_blue layout. All inflate overloads pass
 * through DataBindingUtil.inflate with R.layout.fragment_mf_home, and the bind overloads pass
 * through ViewDataBinding.bind with the same id. The constructor joins the nested
 * TitleBarBlueBinding to this one. After that, a rebind requested by the title bar flows through
 * this binding instead of being scheduled on its own.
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
import android.widget.RelativeLayout;

import com.tx.echain.R;
import com.youth.banner.Banner;

public abstract class FragmentMfHomeBinding extends ViewDataBinding {
    @NonNull
    public final Banner banner;

    @NonNull
    public final RelativeLayout rlMileage;

    @NonNull
    public final RelativeLayout rlWholeCar;

    @NonNull
    public final RelativeLayout rlZeroLoad;

    /**
     * Holds the binding of the included layout rather than a view; the title bar's own views are
     * reached through it.
     */
    @NonNull
    public final TitleBarBlueBinding titleBar;

    protected FragmentMfHomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            Banner banner,
            RelativeLayout rlMileage,
            RelativeLayout rlWholeCar,
            RelativeLayout rlZeroLoad,
            TitleBarBlueBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.rlMileage = rlMileage;
        this.rlWholeCar = rlWholeCar;
        this.rlZeroLoad = rlZeroLoad;
        this.titleBar = titleBar;
        // Must follow the titleBar assignment, because it registers that object as contained by
        // this binding; passing a null here would leave nothing registered.
        setContainedBinding(this.titleBar);
    }

    @NonNull
    public static FragmentMfHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null unless
        // DataBindingUtil.setDefaultComponent installed one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMfHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        // root supplies layout parameters, and the tree is added to root only when attachToRoot is
        // true.
        return DataBindingUtil.<FragmentMfHomeBinding>inflate(inflater, R.layout.fragment_mf_home, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMfHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMfHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // A null parent with attachToRoot false returns a detached root with no parent layout
        // parameters.
        return DataBindingUtil.<FragmentMfHomeBinding>inflate(inflater, R.layout.fragment_mf_home, null, false, component);
    }

    public static FragmentMfHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMfHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentMfHomeBinding) bind(component, view, R.layout.fragment_mf_home);
    }
}
