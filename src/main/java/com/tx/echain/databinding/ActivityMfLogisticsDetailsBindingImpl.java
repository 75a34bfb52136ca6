/*
 * Binds the logistics-details screen's layout to the parent class's typed fields. A static table
 * gives each view of interest a slot in an array, mapBindings fills that array from the inflated
 * view tree, and the private constructor casts each slot and passes it up. The layout has no
 * variables, so the only binding work is keeping the included blue title bar in step:
 * invalidation, pending checks, lifecycle owner and execution are all forwarded to it. One long of
 * dirty bits, read and written under a lock on this object, records what needs rebinding: 0x1 for
 * a title bar change and 0x2 for a full refresh.
 */
package com.tx.echain.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.tx.echain.R;

public class ActivityMfLogisticsDetailsBindingImpl extends ActivityMfLogisticsDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: 0 is the root LinearLayout, 1 is the included title bar, and 2 to 14 are
        // the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Slot 0, the root, holds one include, title_bar_blue, whose binding is placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_blue"},
            new int[] {1},
            new int[] {R.layout.title_bar_blue});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put pairs a view id with its slot; for example tv_departure lands in slot 3, which
        // the private constructor casts to TextView.
        sViewsWithIds.put(R.id.ll_order_info, 2);
        sViewsWithIds.put(R.id.tv_departure, 3);
        sViewsWithIds.put(R.id.tv_destination, 4);
        sViewsWithIds.put(R.id.tv_weight, 5);
        sViewsWithIds.put(R.id.tv_volume, 6);
        sViewsWithIds.put(R.id.tv_num, 7);
        sViewsWithIds.put(R.id.tv_type, 8);
        sViewsWithIds.put(R.id.tv_address, 9);
        sViewsWithIds.put(R.id.scrollview, 10);
        sViewsWithIds.put(R.id.map_container, 11);
        sViewsWithIds.put(R.id.mapView, 12);
        sViewsWithIds.put(R.id.recyclerview, 13);
        sViewsWithIds.put(R.id.btn_contact_driver, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMfLogisticsDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the filled slot array; the count 15 matches
        // the IncludedLayouts size above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMfLogisticsDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the title bar is local field 0, which
        // onFieldChange routes to onChangeTitleBar.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (com.tx.echain.widget.MapContainer) bindings[11]
            , (com.amap.api.maps.TextureMapView) bindings[12]
            , (android.support.v7.widget.RecyclerView) bindings[13]
            , (android.widget.ScrollView) bindings[10]
            , (com.tx.echain.databinding.TitleBarBlueBinding) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag after mapping, then setRootTag stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last because it dereferences titleBar, which the super call assigned; it marks
        // everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are dropped and only the
                // full-refresh bit 0x2 remains; the title bar then invalidates itself.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title bar is asked after the lock is released, so this object's lock is not held
        // while the child checks its own state.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.tx.echain.databinding.TitleBarBlueBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.tx.echain.databinding.TitleBarBlueBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // field id 0 means the whole included binding changed
            case 0: {
                synchronized(this) {
                        // Sets bit 0x1 and returns true so the caller knows the change was handled
                        // and a rebind is due.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads and zeroes the flags in one locked step, so a change arriving during execution
            // sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        // With no variables of its own, executing bindings here means only running the title bar's
        // pending bindings.
        executeBindingsOn(titleBar);
    }

    // the layout declares no variables, so any variable is accepted
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
