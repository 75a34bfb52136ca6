/*
 * Builds the activity_confirm_order_real binding and drives its nested title bar binding. The
 * static block declares the title_bar_blue include at slot 1 and maps the remaining view ids to
 * slots 2 to 11. The constructor casts those slots into the parent's fields. The title bar is this
 * binding's single observable, local field 0. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each act on it as well as on this binding, so a caller deals with the outer
 * binding only. mDirtyFlags uses two bits: 0x2 for a full invalidation and 0x1 for a change
 * reported by the title bar.
 */
package com.tx.echain.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityConfirmOrderRealBindingImpl extends ActivityConfirmOrderRealBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 12 to match the slot count given to mapBindings; setIncludes(0, ...) says that
        // inside root slot 0 the include tagged title_bar_blue is bound into slot 1 with layout
        // title_bar_blue.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_blue"},
            new int[] {1},
            new int[] {com.tx.echain.R.layout.title_bar_blue});
        // Numbering starts at 2 because slot 0 is the root and slot 1 is the included title bar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tx.echain.R.id.ll_address, 2);
        sViewsWithIds.put(com.tx.echain.R.id.tv_arrow_name, 3);
        sViewsWithIds.put(com.tx.echain.R.id.tv_arrow_addr, 4);
        sViewsWithIds.put(com.tx.echain.R.id.iv_arrow_right, 5);
        sViewsWithIds.put(com.tx.echain.R.id.tv_order_no, 6);
        sViewsWithIds.put(com.tx.echain.R.id.iv_goods_pirture, 7);
        sViewsWithIds.put(com.tx.echain.R.id.tv_goods_name, 8);
        sViewsWithIds.put(com.tx.echain.R.id.tv_goods_details, 9);
        sViewsWithIds.put(com.tx.echain.R.id.tv_distribution_mode, 10);
        sViewsWithIds.put(com.tx.echain.R.id.btn_confirm, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityConfirmOrderRealBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover root 0, include 1 and ids 2 to 11; a higher index would not fit in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmOrderRealBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observable slot, used by titleBar as local field 0;
        // bindings[1] holds the included binding object, not a view.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (com.tx.echain.databinding.TitleBarBlueBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is the root LinearLayout; clearing its tag and calling setRootTag lets the
        // library find this binding from the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 and so drops any pending 0x1; the child is invalidated as well, so
                // both parts rebind on the next pass.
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
        // Pending work in the title bar counts as pending here, even when this binding's own flags
        // are 0.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner to titleBar is what gives the included layout the same lifecycle as
        // the outer binding.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is registered; any other id returns false and marks
        // nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.tx.echain.databinding.TitleBarBlueBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.tx.echain.databinding.TitleBarBlueBinding TitleBar, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which prompts a rebind; e.g. a pending 0x2
        // plus this change gives 0x3. Other field ids are ignored.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are read and zeroed under the lock so that a change arriving afterwards is kept
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title bar's own pending bindings within this pass, since it is a contained
        // binding.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
