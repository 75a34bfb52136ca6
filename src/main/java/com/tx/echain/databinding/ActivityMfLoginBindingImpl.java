/*
 * Builds the login binding by mapping the view tree once into nineteen slots and handing eighteen
 * of them to the base constructor. There are no included layouts, observed fields or variables, so
 * a binding pass does nothing beyond clearing the dirty flags. invalidateAll and
 * hasPendingBindings only set and test those flags under the instance lock.
 */
package com.tx.echain.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.tx.echain.R;

public class ActivityMfLoginBindingImpl extends ActivityMfLoginBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers are array indexes for mapBindings, with 0 kept for the root LinearLayout; 1
        // to 18 cover the ids below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ibtn_close, 1);
        sViewsWithIds.put(R.id.ll_mf_phone, 2);
        sViewsWithIds.put(R.id.et_phone, 3);
        sViewsWithIds.put(R.id.btn_captcha, 4);
        sViewsWithIds.put(R.id.v_mf_phone, 5);
        sViewsWithIds.put(R.id.ll_captcha, 6);
        sViewsWithIds.put(R.id.et_captcha, 7);
        sViewsWithIds.put(R.id.v_captcha, 8);
        sViewsWithIds.put(R.id.ll_mf_pwd, 9);
        sViewsWithIds.put(R.id.et_mf_pwd, 10);
        sViewsWithIds.put(R.id.v_mf_pwd, 11);
        sViewsWithIds.put(R.id.ll_mf_ag_pwd, 12);
        sViewsWithIds.put(R.id.et_mf_ag_pwd, 13);
        sViewsWithIds.put(R.id.v_ag_mf_pwd, 14);
        sViewsWithIds.put(R.id.btn_mf_login, 15);
        sViewsWithIds.put(R.id.btn_mf_captcha_login, 16);
        sViewsWithIds.put(R.id.ll_mf_register, 17);
        sViewsWithIds.put(R.id.ll_mf_forget, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMfLoginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots: the root plus eighteen mapped ids. sIncludes is null since nothing is
        // included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityMfLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Arguments follow the base field order: slot 4 (btn_captcha) first,
        // and vAgMfPwd takes slot 14 (v_ag_mf_pwd).
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[15]
            , (com.tx.echain.widget.ClearEditText) bindings[7]
            , (com.tx.echain.widget.ClearEditText) bindings[13]
            , (com.tx.echain.widget.ClearEditText) bindings[10]
            , (com.tx.echain.widget.ClearEditText) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag here, the invalidate-everything bit.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields nothing can change, so no rebind is ever requested from here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and keeps nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole pass; hasPendingBindings then stays false until
        // invalidateAll sets 0x1 again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
