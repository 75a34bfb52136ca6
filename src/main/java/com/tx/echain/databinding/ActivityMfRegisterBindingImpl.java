/*
 * Fills the register binding from an inflated view tree. mapBindings places each view that has an
 * id into a fixed slot of a 19-element array, and the constructor casts those slots into the
 * parent's fields. The layout has no variables, no included layouts and no observed fields. Its
 * only state is one dirty bit, which invalidateAll sets, hasPendingBindings reports and
 * executeBindings clears.
 */
package com.tx.echain.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityMfRegisterBindingImpl extends ActivityMfRegisterBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so mapBindings receives null for the include table.
        sIncludes = null;
        // Slots 1 to 18 come from this map, and slot 0 is the root LinearLayout. The constructor
        // reads slots by these numbers, so a renumbered id needs the matching cast changed too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tx.echain.R.id.ibtn_close, 1);
        sViewsWithIds.put(com.tx.echain.R.id.ll_mf_phone, 2);
        sViewsWithIds.put(com.tx.echain.R.id.et_phone, 3);
        sViewsWithIds.put(com.tx.echain.R.id.btn_captcha, 4);
        sViewsWithIds.put(com.tx.echain.R.id.v_mf_phone, 5);
        sViewsWithIds.put(com.tx.echain.R.id.ll_captcha, 6);
        sViewsWithIds.put(com.tx.echain.R.id.et_forget_captcha, 7);
        sViewsWithIds.put(com.tx.echain.R.id.v_captcha, 8);
        sViewsWithIds.put(com.tx.echain.R.id.ll_mf_pwd, 9);
        sViewsWithIds.put(com.tx.echain.R.id.et_forget_mf_pwd, 10);
        sViewsWithIds.put(com.tx.echain.R.id.v_mf_pwd, 11);
        sViewsWithIds.put(com.tx.echain.R.id.ll_mf_ag_pwd, 12);
        sViewsWithIds.put(com.tx.echain.R.id.et_mf_ag_pwd, 13);
        sViewsWithIds.put(com.tx.echain.R.id.v_ag_mf_pwd, 14);
        sViewsWithIds.put(com.tx.echain.R.id.ll_agreement, 15);
        sViewsWithIds.put(com.tx.echain.R.id.check_box, 16);
        sViewsWithIds.put(com.tx.echain.R.id.tv_agreement, 17);
        sViewsWithIds.put(com.tx.echain.R.id.btn_dr_rest, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMfRegisterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 slots are one for the root plus the 18 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityMfRegisterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[18]
            , (android.widget.CheckBox) bindings[16]
            , (com.tx.echain.widget.ClearEditText) bindings[7]
            , (com.tx.echain.widget.ClearEditText) bindings[10]
            , (com.tx.echain.widget.ClearEditText) bindings[13]
            , (com.tx.echain.widget.ClearEditText) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[11]
            );
        // The root is taken from slot 0 and its tag is cleared. setRootTag then marks root as
        // owned by this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for the whole binding. No expression reads it, so its
                // only effect is to make hasPendingBindings return true until the next
                // executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so any id returns true and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bit is reset under the lock, so a concurrent invalidateAll is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change report is ignored.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
