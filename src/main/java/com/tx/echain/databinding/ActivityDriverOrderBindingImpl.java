/*
 * Binds the activity_driver_order layout, which includes the title_bar_blue_serach layout. Static
 * tables put the include in slot 1 and the tab layout and pager in slots 2 and 3; slot 0 is the
 * root LinearLayout. The included title bar is tracked as local field 0. Invalidation, pending
 * checks, the lifecycle owner and binding execution are each passed on to the title bar binding,
 * so the two rebind together. Bit 0x1 marks a title bar change and bit 0x2 marks a full
 * invalidation.
 */
package com.tx.echain.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.tx.echain.R;

public class ActivityDriverOrderBindingImpl extends ActivityDriverOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four slots in all. The include sits inside the view in slot 0, its binding
        // goes to slot 1, and its layout is title_bar_blue_serach.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_blue_serach"},
            new int[] {1},
            new int[] {R.layout.title_bar_blue_serach});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDriverOrderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 covers the root, the include and the two id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityDriverOrderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves local field id 0 for the title bar, which is the case
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.androidkun.xtablayout.XTabLayout) bindings[2]
            , (com.tx.echain.databinding.TitleBarBlueSerachBinding) bindings[1]
            , (android.support.v4.view.ViewPager) bindings[3]
            );
        // The root LinearLayout from slot 0 is kept privately; the superclass exposes no field for
        // it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidation bit, kept apart from the 0x1 bit that
                // onChangeTitleBar sets.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so both halves rebind on the next pass.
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
        // The binding counts as pending when only the title bar has work, even if its own flags
        // are zero.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding follows the same lifecycle as this one.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is observed; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.tx.echain.databinding.TitleBarBlueSerachBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.tx.echain.databinding.TitleBarBlueSerachBinding TitleBar, int fieldId) {
        // field id 0 stands for "all fields changed"
        if (fieldId == 0) {
            // Sets bit 0x1 under the lock and returns true to report that the change was handled.
            synchronized(this) {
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
            mDirtyFlags = 0;
        }
        // The flags are cleared first, then the title bar's pending bindings run. This binding's
        // own views have no expressions to evaluate.
        executeBindingsOn(titleBar);
    }
    /**
     * Begins with all bits set; the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
