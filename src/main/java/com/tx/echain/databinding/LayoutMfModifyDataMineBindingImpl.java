/*
 * Concrete binding for layout_mf_modify_data_mine. A static table assigns each of seven view ids a
 * slot, and mapBindings fills an eight-entry array with the root at 0. The constructor casts the
 * slots into the parent's fields and tags the root. Nothing is bound to data, so invalidateAll
 * only flags one rebind and executeBindings clears that flag.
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

import com.tx.echain.R;

public class LayoutMfModifyDataMineBindingImpl extends LayoutMfModifyDataMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots begin at 1 because index 0 always holds the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_modify_mine, 1);
        sViewsWithIds.put(R.id.iv_IDCard, 2);
        sViewsWithIds.put(R.id.btn_photo, 3);
        sViewsWithIds.put(R.id.et_name, 4);
        sViewsWithIds.put(R.id.et_contact_info, 5);
        sViewsWithIds.put(R.id.ll_mf_pwd, 6);
        // For example, R.id.et_add_password goes to bindings[7], which the constructor casts to
        // EditText and passes as etAddPassword.
        sViewsWithIds.put(R.id.et_add_password, 7);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public LayoutMfModifyDataMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 is the root plus the seven ids in sViewsWithIds, so the table and this count must
        // grow together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LayoutMfModifyDataMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: bindings[3] is the photo button and
        // bindings[1] is llModifyMine. Zero local fields are observed.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (EditText) bindings[7]
            , (EditText) bindings[5]
            , (EditText) bindings[4]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag is cleared so that setRootTag can record this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 alone represents a pending full rebind.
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
        // Accepts every variable id though none is declared for this layout.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, which ends the pending state reported by hasPendingBindings.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so the binding is pending from creation.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
