/*
 * Holds typed references to the views of the activity_dr_order_album layout: a segment tab strip,
 * a ViewPager and a nested title bar binding. Callers get an instance in one of two ways: the
 * inflate overloads build the layout, and bind attaches to a root that is already inflated. Both
 * paths go through DataBindingUtil with the same layout id, and the concrete subclass supplies the
 * views that fill the fields.
 */
package com.tx.echain.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.flyco.tablayout.SegmentTabLayout;

import com.tx.echain.R;

public abstract class ActivityDrOrderAlbumBinding extends ViewDataBinding {
    @NonNull
    public final SegmentTabLayout segmentTabLayout;

    @NonNull
    public final TitleBarBlueBinding titleBar;

    @NonNull
    public final ViewPager viewPager;

    protected ActivityDrOrderAlbumBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, SegmentTabLayout segmentTabLayout, TitleBarBlueBinding titleBar, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.segmentTabLayout = segmentTabLayout;
        this.titleBar = titleBar;
        // Registers the title bar binding as contained in this one, so its bindings are run from
        // this parent instead of on their own. The field must be assigned before this call.
        setContainedBinding(this.titleBar);
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityDrOrderAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDrOrderAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is true and root is non-null, the new view is added to root. Otherwise
        // root only supplies layout parameters.
        return DataBindingUtil.<ActivityDrOrderAlbumBinding>inflate(inflater, R.layout.activity_dr_order_album, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDrOrderAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDrOrderAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the returned root gets no layout
        // parameters from a container until the caller adds it somewhere.
        return DataBindingUtil.<ActivityDrOrderAlbumBinding>inflate(inflater, R.layout.activity_dr_order_album, null, false, component);
    }

    public static ActivityDrOrderAlbumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDrOrderAlbumBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps a view that was already inflated from activity_dr_order_album. The view is
        // expected to be that layout's root, and the cast relies on the layout id resolving to
        // this binding type.
        return (ActivityDrOrderAlbumBinding) bind(component, view, R.layout.activity_dr_order_album);
    }
}
