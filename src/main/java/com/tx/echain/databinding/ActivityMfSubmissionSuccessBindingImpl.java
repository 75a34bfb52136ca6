/*
 * Connects the submission-success layout to its binding and keeps the title bar include as a child
 * binding. mDirtyFlags has two bits: 0x1 for a change reported by the title bar and 0x2 for a full
 * invalidation. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to the title
 * bar. executeBindings clears the flags and then runs the title bar's bindings, since the layout
 * has no variables of its own.
 */
package com.tx.echain.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityMfSubmissionSuccessBindingImpl extends ActivityMfSubmissionSuccessBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 4 matches the slot count given to mapBindings. Slot 0, the root, holds
        // title_bar_blue in slot 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_blue"},
            new int[] {1},
            new int[] {com.tx.echain.R.layout.title_bar_blue});
        // tv_content goes to slot 2 and btn_bcak_home to slot 3. These numbers must match the
        // constructor's casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tx.echain.R.id.tv_content, 2);
        sViewsWithIds.put(com.tx.echain.R.id.btn_bcak_home, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMfSubmissionSuccessBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMfSubmissionSuccessBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one local field is the title bar, which onFieldChange numbers 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (com.tx.echain.databinding.TitleBarBlueBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 marks the whole binding dirty and drops the 0x1 bit, because the
                // title bar is invalidated directly afterwards.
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
        // A pending change in the title bar also counts as pending here.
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
        // Only field 0, the title bar, is handled. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.tx.echain.databinding.TitleBarBlueBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.tx.echain.databinding.TitleBarBlueBinding titleBar, int fieldId) {
        // For example, with the flags at 0, fieldId 0 leaves them at 0x1 and returns true. Any
        // other fieldId leaves the flags unchanged and returns false.
        if (fieldId == 0) {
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
            // The flags are copied and reset under the lock. The copy is not read further, and the
            // title bar rebinds through executeBindingsOn.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id returns true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
