/*
 * Builds the activity_cg_register binding from an inflated view tree. The static block maps each
 * view id to a slot index. The public constructor has mapBindings walk the root and fill a
 * 28-entry array, which the private constructor casts into the parent's fields in parameter order.
 * No variables or observables are bound, so the only state is mDirtyFlags: invalidateAll sets it,
 * hasPendingBindings reports it and executeBindings clears it without touching any view. Every
 * read and write of that flag happens inside synchronized(this), so the three methods never see a
 * half-updated value.
 */
package com.tx.echain.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityCgRegisterBindingImpl extends ActivityCgRegisterBinding  {

    /**
     * Null because this layout declares no included binding layouts to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 27 because slot 0 is taken by the root view; for example ibtn_close
        // maps to 1, and bindings[1] becomes ibtnClose as an ImageButton.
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
        sViewsWithIds.put(com.tx.echain.R.id.ll_company_name, 15);
        sViewsWithIds.put(com.tx.echain.R.id.et_company_name, 16);
        sViewsWithIds.put(com.tx.echain.R.id.v_company_name, 17);
        sViewsWithIds.put(com.tx.echain.R.id.ll_name, 18);
        sViewsWithIds.put(com.tx.echain.R.id.et_name, 19);
        sViewsWithIds.put(com.tx.echain.R.id.v_name, 20);
        sViewsWithIds.put(com.tx.echain.R.id.ll_address, 21);
        sViewsWithIds.put(com.tx.echain.R.id.et_address, 22);
        sViewsWithIds.put(com.tx.echain.R.id.v_address, 23);
        sViewsWithIds.put(com.tx.echain.R.id.ll_agreement, 24);
        sViewsWithIds.put(com.tx.echain.R.id.check_box, 25);
        sViewsWithIds.put(com.tx.echain.R.id.tv_agreement, 26);
        sViewsWithIds.put(com.tx.echain.R.id.btn_dr_rest, 27);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * 28 is the 27 id slots plus root slot 0; the count must exceed the highest index used, or
     * that slot would fall outside the array.
     */
    public ActivityCgRegisterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityCgRegisterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing observable is tracked; each cast index
        // has to match the put in the static block, e.g. bindings[4] is btn_captcha and becomes
        // btnCaptcha.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[27]
            , (android.widget.CheckBox) bindings[25]
            , (com.tx.echain.widget.ClearEditText) bindings[22]
            , (com.tx.echain.widget.ClearEditText) bindings[16]
            , (com.tx.echain.widget.ClearEditText) bindings[7]
            , (com.tx.echain.widget.ClearEditText) bindings[10]
            , (com.tx.echain.widget.ClearEditText) bindings[13]
            , (com.tx.echain.widget.ClearEditText) bindings[19]
            , (com.tx.echain.widget.ClearEditText) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[20]
            );
        // Slot 0 is the root ScrollView, the only view kept privately instead of as a parent
        // field.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag that mapBindings used to find the root, and setRootTag then stores this
        // binding on root so the library can look it up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that every field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: this binding has only one state bit, so any
                // earlier value is replaced by 0x1.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means invalidateAll has run and no executeBindings has cleared it
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so an invalidateAll that runs after
        // this block sets the bit again and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
