/*
 * Implements the mine-order binding, whose layout is a root LinearLayout holding two includes: the
 * search title bar in slot 1 and the order section in slot 2, with no separately listed views. The
 * two includes are local fields 0 and 1, and a dirty-bit long guarded by a lock on this object
 * gives each its own bit, 0x1 for the title bar and 0x2 for the order, plus 0x4 for a full
 * refresh. Invalidation, pending checks, lifecycle owner and execution are each passed to both
 * children, title bar first, then order.
 */
package com.tx.echain.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.tx.echain.R;

public class ActivityMfMineOrderBindingImpl extends ActivityMfMineOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // One setIncludes call lists both includes for slot 0; names, slots and layout ids line up
        // by position.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_blue_serach", "layout_mine_order"},
            new int[] {1, 2},
            new int[] {R.layout.title_bar_blue_serach, R.layout.layout_mine_order});
        // No id table is needed because every tracked element is an include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMfMineOrderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMfMineOrderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 gives two observable local fields: 0 for the title bar, 1 for the order section.
        super(bindingComponent, root, 2
            , (LayoutMineOrderBinding) bindings[2]
            , (TitleBarBlueSerachBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With three flag bits in use, the full-refresh bit moves up to 0x4.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        order.invalidateAll();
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
        // Checked only when the title bar has no pending work, since the first true returns at
        // once.
        if (order.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        order.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((TitleBarBlueSerachBinding) object, fieldId);
            case 1 :
                // Local field 1 routes to the order section's handler.
                return onChangeOrder((LayoutMineOrderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(TitleBarBlueSerachBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // field id 0 means the whole included binding changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeOrder(LayoutMineOrderBinding Order, int fieldId) {
        switch (fieldId) {
            // As with the title bar, field id 0 marks the whole order binding as changed; it sets
            // bit 0x2.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
            // Flags are captured and zeroed under the lock before either child runs.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
        // The order section runs after the title bar, the same order used in invalidateAll.
        executeBindingsOn(order);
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
        flag 1 (0x2L): order
        flag 2 (0x4L): null
    flag mapping end*/
}
