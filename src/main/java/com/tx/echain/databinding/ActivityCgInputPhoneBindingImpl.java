/*
 * Connects the activity_cg_input_phone view tree to the parent's fields and tracks when a rebind
 * is due. mapBindings fills a 4-slot array from the include table and the id table. The private
 * constructor casts those slots to the root, the title bar, the phone text and the button. Dirty
 * bits in one long, guarded by synchronizing on this, are set by invalidateAll and by title-bar
 * changes, and executeBindings clears them before forwarding to the title bar.
 */
package com.tx.echain.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tx.echain.R;

public class ActivityCgInputPhoneBindingImpl extends ActivityCgInputPhoneBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the binding is pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Four slots: root in 0, the title_bar_blue include placed under the root in slot 1, and
        // the two id-mapped views in slots 2 and 3.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"title_bar_blue"}, new int[]{1}, new int[]{R.layout.title_bar_blue});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // For example, tv_phone goes to slot 2, which the constructor casts to TextView for
        // tvPhone.
        sparseIntArray.put(R.id.tv_phone, 2);
        sViewsWithIds.put(R.id.btn_change_phone, 3);
    }

    public ActivityCgInputPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 must match the IncludedLayouts size so that slot indices line up with the
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityCgInputPhoneBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // One observed field: local id 0 is the title bar binding.
        super(bindingComponent, view, 1, (Button) objects[3], (TitleBarBlueBinding) objects[1], (TextView) objects[2]);
        this.mboundView0 = (LinearLayout) objects[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // Also invalidates the title bar so both rebind together.
        this.titleBar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the nested title bar counts as pending here too.
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local id other than 0 is not observed and returns false.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeTitleBar((TitleBarBlueBinding) object, fieldId);
    }

    /**
     * The parameter holds the fieldId; only fieldId 0 sets dirty bit 1 and returns true.
     */
    private boolean onChangeTitleBar(TitleBarBlueBinding titleBar, int mDirtyFlags) {
        if (mDirtyFlags == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        // Takes and resets the dirty bits under the lock, then runs the title bar's bindings
        // outside it.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.titleBar);
    }

    /**
     * Accepts every id without storing anything.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
