/*
 * Connects the activity_cg_change_phone view tree to the fields of its abstract parent and tracks
 * when a rebind is due. At construction, mapBindings walks the root using the static include table
 * and id table and returns an 11-slot array, and the private constructor casts each slot into a
 * field. One long of dirty bits, guarded by synchronizing on this, records pending work.
 * invalidateAll and title-bar changes set bits, and executeBindings clears them and forwards the
 * work to the title bar. The layout declares no variables, so the nested title bar is the only
 * content that is actually bound.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tx.echain.R;
import com.tx.echain.widget.PhoneCode;

public class ActivityCgChangePhoneBindingImpl extends ActivityCgChangePhoneBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * resets it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Eleven slots cover the root, the included title bar and the nine id-mapped views; the
        // include sits under view index 0, the root, and fills slot 1 from the title_bar_blue
        // layout.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"title_bar_blue"}, new int[]{1}, new int[]{R.layout.title_bar_blue});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each entry maps a view id to its slot in the array that mapBindings fills; for example,
        // btn_next maps to slot 6, which the constructor casts to Button for btnNext.
        sparseIntArray.put(R.id.ll_change_one, 2);
        sViewsWithIds.put(R.id.ll_phone_region, 3);
        sViewsWithIds.put(R.id.tv_region, 4);
        sViewsWithIds.put(R.id.et_phone, 5);
        sViewsWithIds.put(R.id.btn_next, 6);
        sViewsWithIds.put(R.id.tv_prompt, 7);
        sViewsWithIds.put(R.id.ll_change_two, 8);
        sViewsWithIds.put(R.id.tv_phone, 9);
        sViewsWithIds.put(R.id.phone_code, 10);
    }

    public ActivityCgChangePhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 11 must equal the size given to IncludedLayouts, or the slots and the
        // cast list in the private constructor would not line up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityCgChangePhoneBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Passes 1 as the observed-field count, because local field 0 is the title bar binding
        // that onFieldChange handles.
        super(bindingComponent, view, 1, (Button) objects[6], (EditText) objects[5], (LinearLayout) objects[2], (LinearLayout) objects[8], (LinearLayout) objects[3], (PhoneCode) objects[10], (TitleBarBlueBinding) objects[1], (TextView) objects[9], (TextView) objects[7], (TextView) objects[4]);
        this.mboundView0 = (LinearLayout) objects[0];
        // Clears the root's tag before setRootTag stores this binding on the view for later bind
        // lookups.
        this.mboundView0.setTag(null);
        setRootTag(view);
        // Marks the binding dirty and schedules its first bind.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // Invalidates the nested title bar as well, so both bindings rebind in the same pass.
        this.titleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit set, or if the title bar still has
     * work of its own.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included title bar follows the same lifecycle.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is observed; changes to any other id are ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeTitleBar((TitleBarBlueBinding) object, fieldId);
    }

    /**
     * The second parameter carries the fieldId from onFieldChange; only fieldId 0 sets dirty bit 1
     * and reports the change as handled.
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
        // Reads and resets the dirty bits under the lock, so a change that arrives afterward
        // starts a new pass; then it runs the title bar's pending bindings.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.titleBar);
    }

    /**
     * Stores nothing and returns true for every id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
