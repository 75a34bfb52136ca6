/*
 * Fills the evaluate screen's binding from a flat array of views that mapBindings collects from
 * the inflated tree. Two static tables fix each view's slot: one for the included title bar and
 * one for each view with an id. The layout binds no variables, so a rebind only runs the title
 * bar's binding. One long of dirty flags, guarded by synchronized(this), records pending work:
 * invalidateAll and title bar changes set bits, and executeBindings reads and clears them before
 * running the include.
 */
package com.tx.echain.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityDrEvaluateBindingImpl extends ActivityDrEvaluateBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has four slots: 0 is the root LinearLayout, 1 the included title bar, 2 the
        // refresh layout and 3 the list. The include sits inside view 0 and goes into slot 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_white"},
            new int[] {1},
            new int[] {com.tx.echain.R.layout.title_bar_white});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tx.echain.R.id.refreshLayout, 2);
        sViewsWithIds.put(com.tx.echain.R.id.recyclerView, 3);
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityDrEvaluateBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityDrEvaluateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the only one is the title bar binding, at
        // local id 0.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (com.tx.echain.databinding.TitleBarWhiteBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so later lookups from that view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value makes hasPendingBindings report true until executeBindings
                // clears it. The title bar is invalidated too, so both rebind on the next pass.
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
                return onChangeTitleBar((com.tx.echain.databinding.TitleBarWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.tx.echain.databinding.TitleBarWhiteBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Or-ing keeps any bits that are already pending.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed under the lock, so a change reported during the
            // rebind sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        // execute the include
        executeBindingsOn(titleBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout has no variables: nothing is stored, and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

}
