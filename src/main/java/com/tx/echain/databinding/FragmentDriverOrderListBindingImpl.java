/*
 * Concrete binding for the driver order list fragment. It finds the root FrameLayout plus a
 * SmartRefreshLayout, a RecyclerView, an empty-state LinearLayout, an ImageView and a TextView in
 * a six-slot array, then hands those five views to the parent constructor. It declares no
 * variables or observed fields. As a result, invalidateAll only sets a flag and schedules a pass,
 * and executeBindings only clears it.
 */
package com.tx.echain.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tx.echain.R;

public class FragmentDriverOrderListBindingImpl extends FragmentDriverOrderListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 5 in the order refresh layout, list, empty container, image, text;
        // slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.ll_empty, 3);
        sViewsWithIds.put(R.id.iv_default, 4);
        sViewsWithIds.put(R.id.tv_default, 5);
    }

    @NonNull
    private final FrameLayout mboundView0;

    public FragmentDriverOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentDriverOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. The parent receives slots 4, 3, 2, 1 and 5 in that order, so each
        // cast must match the type registered for that slot's id.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            , (TextView) bindings[5]);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the slot-0 tag read by mapBindings, then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with the full-refresh bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ignores both arguments and reports every id as accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated here; the pass just resets the flags.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
