/*
 * Fills the map layout binding by walking its inflated tree once and handing the map view and the
 * list to the base fields. There are no variables or observed fields, so the dirty flag only
 * records that a first pass is pending. The constructor sets that flag, and executeBindings clears
 * it and does nothing else.
 */
package com.tx.echain.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import com.amap.api.maps.TextureMapView;

import com.tx.echain.R;

public class ActivityMapBindingImpl extends ActivityMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root takes slot 0, so the map view and the list land in slots 1 and 2.
        sViewsWithIds.put(R.id.mapView, 1);
        sViewsWithIds.put(R.id.rv, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 slots are the root, the map view and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed local fields.
        super(bindingComponent, root, 0
            , (TextureMapView) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag once mapBindings has consumed it.
        this.mboundView0.setTag(null);
        // Registers this binding on the root view for later bind calls.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is a single flag bit; a nonzero value means a rebind is pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock that invalidateAll writes under, so the two writes to
            // the field never interleave.
            mDirtyFlags = 0;
        }
    }

    /**
     * The initial all-ones value is replaced by 0x1 as soon as the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
