/*
 * Fills the fields of ActivityDrLoginBinding from a LinearLayout root with a close ImageButton,
 * two ClearEditText inputs, two Buttons and two LinearLayouts. There is no included layout and no
 * observed field, so the only state is one dirty bit that invalidateAll sets and executeBindings
 * clears. Creating the binding maps the views into eight slots, then the private constructor hands
 * them to the superclass by index.
 */
package com.tx.echain.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import com.tx.echain.widget.ClearEditText;

import com.tx.echain.R;

public class ActivityDrLoginBindingImpl extends ActivityDrLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null here and only the id table below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 follow the layout order, and slot 0 is the root; the constructor indexes by
        // these numbers.
        sViewsWithIds.put(R.id.ibtn_close, 1);
        sViewsWithIds.put(R.id.et_dr_phone, 2);
        sViewsWithIds.put(R.id.et_dr_pwd, 3);
        sViewsWithIds.put(R.id.btn_login, 4);
        sViewsWithIds.put(R.id.btn_dr_capt_login, 5);
        sViewsWithIds.put(R.id.ll_dr_register, 6);
        sViewsWithIds.put(R.id.ll_dr_forget, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityDrLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 must equal the root slot plus the seven id'd views, or some lookups would fall
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityDrLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The slot order differs from the parameter
        // order, for example the first argument is slot 5 and the fifth is slot 1.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (Button) bindings[4]
            , (ClearEditText) bindings[2]
            , (ClearEditText) bindings[3]
            , (ImageButton) bindings[1]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapping used, then setRootTag links this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With nothing observed, bit 0 is the only flag and stands for a full rebind.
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
        // Reports every variable id as accepted and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so every change report is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so running the bindings only clears the pending flag.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set keeps the binding pending until the constructor's invalidateAll sets 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
