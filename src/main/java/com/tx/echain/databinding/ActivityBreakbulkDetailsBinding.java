/*
 * Holds typed references to the activity_breakbulk_details layout's views: a RecyclerView, an
 * included blue title-bar binding and three TextViews. It also offers static factories to create
 * the binding. Overloads without a component use DataBindingUtil's default component, and
 * overloads without a parent inflate unattached by passing null and false. bind wraps an already
 * inflated view. A subclass passes in the concrete views through the protected constructor.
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
import android.widget.TextView;

import com.tx.echain.R;

public abstract class ActivityBreakbulkDetailsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TitleBarBlueBinding titleBar;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvVolume;

    @NonNull
    public final TextView tvWeight;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
     * will track.
     */
    protected ActivityBreakbulkDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TitleBarBlueBinding titleBar, TextView tvNum, TextView tvVolume, TextView tvWeight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        // Makes the title-bar binding contained in this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.titleBar);
        this.tvNum = tvNum;
        this.tvVolume = tvVolume;
        this.tvWeight = tvWeight;
    }

    @NonNull
    public static ActivityBreakbulkDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBreakbulkDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Every path ends here or in the unattached overload below, both keyed by
        // R.layout.activity_breakbulk_details.
        return DataBindingUtil.<ActivityBreakbulkDetailsBinding>inflate(inflater, R.layout.activity_breakbulk_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBreakbulkDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBreakbulkDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent and attachToRoot false leave the root detached, without layout params from a
        // parent.
        return DataBindingUtil.<ActivityBreakbulkDetailsBinding>inflate(inflater, R.layout.activity_breakbulk_details, null, false, component);
    }

    public static ActivityBreakbulkDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBreakbulkDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast relies on the view being the root of an activity_breakbulk_details layout,
        // since the lookup uses that layout id.
        return (ActivityBreakbulkDetailsBinding) bind(component, view, R.layout.activity_breakbulk_details);
    }
}
