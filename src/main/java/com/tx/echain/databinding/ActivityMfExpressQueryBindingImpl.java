/*
 * Ties the express query layout's views to typed fields and keeps the included title bar binding
 * in step with this one. The public constructor maps the view tree once into a seven-slot array,
 * the private one casts the slots into base-class fields, and then invalidateAll schedules the
 * first pass. The dirty-flag long starts with every bit set. invalidateAll and onChangeTitleBar
 * set it, and executeBindings reads and clears it, each under the instance lock.
 */
package com.tx.echain.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityMfExpressQueryBindingImpl extends ActivityMfExpressQueryBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all: 0 is the root LinearLayout, 1 the included title bar binding, 2 to 6
        // the views listed below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_blue"},
            new int[] {1},
            new int[] {com.tx.echain.R.layout.title_bar_blue});
        // Maps each view id to its slot; a slot whose id is not found stays null and is passed on
        // as null.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tx.echain.R.id.et_mf_order_no, 2);
        sViewsWithIds.put(com.tx.echain.R.id.ll_logistics_company, 3);
        sViewsWithIds.put(com.tx.echain.R.id.tv_logistics_company, 4);
        sViewsWithIds.put(com.tx.echain.R.id.iv_down, 5);
        sViewsWithIds.put(com.tx.echain.R.id.btn_query, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMfExpressQueryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMfExpressQueryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, for the title bar. Arguments follow the base constructor's
        // order, not slot order, so slot 6 (btn_query) comes first as the Button.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.tx.echain.databinding.TitleBarBlueBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-everything bit; assigning it drops any earlier 0x1,
                // which does not matter since any nonzero value counts as pending.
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
        // Pending work in the title bar counts here because executeBindings runs it.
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
            // Field id 0 sets bit 0x1 and returns true to ask for a rebind; other ids are ignored.
            case 0: {
                synchronized(this) {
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
        // Snapshot and reset happen under one lock, so a change arriving during the pass sets
        // fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every id as handled and stores nothing; this class has no variable fields.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
        flag mapping end*/
}
