/*
 * Connects the activity_cg_login view tree to the fields of its abstract parent. mapBindings walks
 * the root using the id table and fills a 26-slot array, and the private constructor casts each
 * slot into the matching parent field. The layout has no includes, no observed fields and no
 * variables. The dirty bits therefore only mark that a bind pass is due, and executeBindings
 * simply clears them.
 */
package com.tx.echain.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tx.echain.R;
import com.tx.echain.widget.ClearEditText;

public class ActivityCgLoginBindingImpl extends ActivityCgLoginBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final NestedScrollView mboundView0;

    static {
        // Maps each view id to its array slot; for example, btn_login goes to slot 19, which the
        // constructor casts to Button for btnLogin.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ibtn_close, 1);
        sViewsWithIds.put(R.id.et_phone, 2);
        sViewsWithIds.put(R.id.btn_captcha, 3);
        sViewsWithIds.put(R.id.ll_captcha, 4);
        sViewsWithIds.put(R.id.et_captcha, 5);
        sViewsWithIds.put(R.id.ll_cg_pwd, 6);
        sViewsWithIds.put(R.id.et_cg_pwd, 7);
        sViewsWithIds.put(R.id.ll_cg_ag_pwd, 8);
        sViewsWithIds.put(R.id.et_cg_ag_pwd, 9);
        sViewsWithIds.put(R.id.ll_company_name, 10);
        sViewsWithIds.put(R.id.et_company_name, 11);
        sViewsWithIds.put(R.id.v_company_name, 12);
        sViewsWithIds.put(R.id.ll_name, 13);
        sViewsWithIds.put(R.id.et_name, 14);
        sViewsWithIds.put(R.id.v_name, 15);
        sViewsWithIds.put(R.id.ll_address, 16);
        sViewsWithIds.put(R.id.et_address, 17);
        sViewsWithIds.put(R.id.v_address, 18);
        sViewsWithIds.put(R.id.btn_login, 19);
        sViewsWithIds.put(R.id.btn_pwd_login, 20);
        sViewsWithIds.put(R.id.ll_agreement, 21);
        sViewsWithIds.put(R.id.check_box, 22);
        sViewsWithIds.put(R.id.tv_agreement, 23);
        sViewsWithIds.put(R.id.ll_cg_register, 24);
        sViewsWithIds.put(R.id.ll_cg_forget, 25);
    }

    public ActivityCgLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-six slots: root in slot 0 plus the 25 id-mapped views in slots 1 to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private ActivityCgLoginBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Passes 0 observed fields; the casts follow the parent constructor's parameter order, not
        // slot order, so a maintainer must reorder both together.
        super(bindingComponent, view, 0, (Button) objects[3], (Button) objects[19], (Button) objects[20], (CheckBox) objects[22], (ClearEditText) objects[17], (ClearEditText) objects[5], (ClearEditText) objects[9], (ClearEditText) objects[7], (ClearEditText) objects[11], (ClearEditText) objects[14], (ClearEditText) objects[2], (ImageButton) objects[1], (LinearLayout) objects[16], (LinearLayout) objects[21], (LinearLayout) objects[4], (LinearLayout) objects[8], (LinearLayout) objects[25], (LinearLayout) objects[6], (LinearLayout) objects[24], (LinearLayout) objects[10], (LinearLayout) objects[13], (TextView) objects[23], (View) objects[18], (View) objects[12], (View) objects[15]);
        // The root is a NestedScrollView, unlike the LinearLayout roots of the other layouts.
        this.mboundView0 = (NestedScrollView) objects[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; there is no nested binding to invalidate.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Only this binding's own bits matter, since it has no child binding.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change is ever handled.
        return false;
    }

    protected void executeBindings() {
        // Resets the dirty bits under the lock; there are no expressions or children to apply
        // afterward.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * Returns true for every id without storing the value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
