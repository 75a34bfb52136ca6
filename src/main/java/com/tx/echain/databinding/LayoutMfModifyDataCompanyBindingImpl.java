/*
 * Concrete binding for layout_mf_modify_data_company. A static id-to-slot table tells mapBindings
 * where to put each of the ten id'd views. The constructor casts each slot to its type and passes
 * them up, keeps slot 0 as the root and tags the root with this binding. No expressions are bound,
 * so invalidateAll only sets bit 0 and requests a rebind, and executeBindings just clears the
 * flags.
 */
package com.tx.echain.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tx.echain.R;

public class LayoutMfModifyDataCompanyBindingImpl extends LayoutMfModifyDataCompanyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so
        // numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_company, 1);
        // For example, the view with R.id.et_company_name lands in bindings[2], which the
        // constructor casts to EditText and passes as etCompanyName.
        sViewsWithIds.put(R.id.et_company_name, 2);
        sViewsWithIds.put(R.id.iv_licensed, 3);
        sViewsWithIds.put(R.id.iv_unlicensed, 4);
        sViewsWithIds.put(R.id.iv_IDCompany, 5);
        sViewsWithIds.put(R.id.btn_company_photo, 6);
        sViewsWithIds.put(R.id.et_business_license_location, 7);
        sViewsWithIds.put(R.id.tv_location, 8);
        sViewsWithIds.put(R.id.iv_location, 9);
        sViewsWithIds.put(R.id.et_details_addr, 10);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public LayoutMfModifyDataCompanyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 11 is the root plus the ten ids in sViewsWithIds; a new id needs a new slot
        // and a larger size here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private LayoutMfModifyDataCompanyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order: bindings[6] becomes
        // btnCompanyPhoto and bindings[1] becomes llCompany. Local field count 0 means nothing is
        // observed.
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (EditText) bindings[7]
            , (EditText) bindings[2]
            , (EditText) bindings[10]
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (ImageView) bindings[9]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[8]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag; setting it marks the whole binding for one rebind.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id even though the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so a change notification never dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the entire rebind, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set until the first rebind, so hasPendingBindings is true right after construction.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
