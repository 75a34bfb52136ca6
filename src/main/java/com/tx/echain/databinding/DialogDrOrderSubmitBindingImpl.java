/*
 * Finds the views of the submit dialog in one pass over the inflated tree and keeps a dirty flag
 * for pending rebinds. A static table gives each view id a fixed slot in the array built by
 * mapBindings. The private constructor casts each slot to its widget type, passes it to
 * DialogDrOrderSubmitBinding, and then marks the binding dirty so that a rebind is requested.
 * executeBindings sets no view values and only clears the flag. invalidateAll, hasPendingBindings
 * and executeBindings read and write mDirtyFlags under the object's lock.
 */
package com.tx.echain.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.tx.echain.R;

public class DialogDrOrderSubmitBindingImpl extends DialogDrOrderSubmitBinding {

    /**
     * There are no included layouts, so mapBindings creates no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each R.id to its slot in the bindings array. Slot 0 is reserved for the root view, so
     * the 38 ids here need 39 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order of these puts, not the order of the fields. For example,
        // R.id.ibtn2 gets 14 while R.id.ibtn3 gets 11, and the constructor reads bindings[14] for
        // ibtn2. Changing a number here without changing the matching cast wires the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.ibtn0, 2);
        sViewsWithIds.put(R.id.iv_clear0, 3);
        sViewsWithIds.put(R.id.tv_xhwz, 4);
        sViewsWithIds.put(R.id.ibtn1, 5);
        sViewsWithIds.put(R.id.iv_clear1, 6);
        sViewsWithIds.put(R.id.tv_xhxc, 7);
        sViewsWithIds.put(R.id.ibtn4, 8);
        sViewsWithIds.put(R.id.iv_clear4, 9);
        sViewsWithIds.put(R.id.tv_hwbf, 10);
        sViewsWithIds.put(R.id.ibtn3, 11);
        sViewsWithIds.put(R.id.iv_clear3, 12);
        sViewsWithIds.put(R.id.tv_clqk, 13);
        sViewsWithIds.put(R.id.ibtn2, 14);
        sViewsWithIds.put(R.id.iv_clear2, 15);
        sViewsWithIds.put(R.id.tv_xhz, 16);
        sViewsWithIds.put(R.id.ibtn5, 17);
        sViewsWithIds.put(R.id.iv_clear5, 18);
        sViewsWithIds.put(R.id.tv_xhwc, 19);
        sViewsWithIds.put(R.id.ll_exception_reason, 20);
        sViewsWithIds.put(R.id.checkbox0, 21);
        sViewsWithIds.put(R.id.checkbox1, 22);
        sViewsWithIds.put(R.id.checkbox2, 23);
        sViewsWithIds.put(R.id.checkbox3, 24);
        sViewsWithIds.put(R.id.ll_receipt, 25);
        sViewsWithIds.put(R.id.fl_receipt1, 26);
        sViewsWithIds.put(R.id.iv_receipt, 27);
        sViewsWithIds.put(R.id.iv_clear_receipt, 28);
        sViewsWithIds.put(R.id.fl_receipt2, 29);
        sViewsWithIds.put(R.id.iv_receipt2, 30);
        sViewsWithIds.put(R.id.iv_clear_receipt2, 31);
        sViewsWithIds.put(R.id.ll_screenshot, 32);
        sViewsWithIds.put(R.id.iv_screenshot, 33);
        sViewsWithIds.put(R.id.iv_clear_screenshot, 34);
        sViewsWithIds.put(R.id.ll_remarks, 35);
        sViewsWithIds.put(R.id.et_remarks, 36);
        sViewsWithIds.put(R.id.btn_cancel, 37);
        sViewsWithIds.put(R.id.btn_submit, 38);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * Public entry point used once the layout is inflated. mapBindings walks root once and returns
     * 39 entries indexed by the slots registered above.
     */
    public DialogDrOrderSubmitBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private DialogDrOrderSubmitBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable fields to watch. Each cast reads the slot registered
        // for that view's id, in the order of the superclass parameters.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[37]
            , (android.widget.Button) bindings[38]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.CheckBox) bindings[23]
            , (android.widget.CheckBox) bindings[24]
            , (android.widget.EditText) bindings[36]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            );
        // Slot 0 is the root, typed here as a ScrollView; a different top element in the layout
        // would make this cast throw.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the layout marker tag on the root once the views have been matched.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later bind on the same view returns this
        // instance instead of creating a new one.
        setRootTag(root);
        // Runs after every field is assigned, so the first rebind sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in use; any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules executeBindings rather than running it
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock the writers use, so it sees a value set on another
        // thread.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
