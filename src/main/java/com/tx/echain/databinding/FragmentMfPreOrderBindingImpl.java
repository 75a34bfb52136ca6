/*
 * Builds the fragment_mf_pre_order binding and keeps the included title-bar binding in step with
 * it. mapBindings fills 23 slots: the root at 0, the title_bar_blue binding at 1, and twenty-one
 * id views at 2 to 22. The constructor casts each slot to the type the base constructor expects,
 * then marks everything dirty. Invalidation, the pending check, the lifecycle owner and execution
 * are all forwarded to titleBar, so one pass on this object updates the title bar too.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tx.echain.R;
import com.tx.echain.widget.HItem;

public class FragmentMfPreOrderBindingImpl extends FragmentMfPreOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 23 slots: the root, one include and 21 id views. The include entry says
        // the root, slot 0, contains title_bar_blue, bound into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0,
            new String[] {"title_bar_blue"},
            new int[] {1},
            new int[] {R.layout.title_bar_blue});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the view order in sViewsWithIds, starting after the include at slot
        // 1.
        sViewsWithIds.put(R.id.et_consignor, 2);
        sViewsWithIds.put(R.id.hItem_start_address, 3);
        sViewsWithIds.put(R.id.et_start_address_details, 4);
        sViewsWithIds.put(R.id.et_delivery_project, 5);
        sViewsWithIds.put(R.id.tv_end_address, 6);
        sViewsWithIds.put(R.id.tv_mileage_hint, 7);
        sViewsWithIds.put(R.id.et_consignee_name, 8);
        sViewsWithIds.put(R.id.et_consignee_contact_mode, 9);
        sViewsWithIds.put(R.id.hItem_car_length_mode, 10);
        sViewsWithIds.put(R.id.hitem_cargo_mode, 11);
        sViewsWithIds.put(R.id.et_weight, 12);
        sViewsWithIds.put(R.id.et_volume, 13);
        sViewsWithIds.put(R.id.et_num, 14);
        sViewsWithIds.put(R.id.hitem_loading_time, 15);
        sViewsWithIds.put(R.id.hitem_final_delivery_time, 16);
        sViewsWithIds.put(R.id.hItem_pay_mode, 17);
        sViewsWithIds.put(R.id.et_serial, 18);
        sViewsWithIds.put(R.id.et_remarks, 19);
        sViewsWithIds.put(R.id.check_box, 20);
        sViewsWithIds.put(R.id.tv_agreement, 21);
        sViewsWithIds.put(R.id.btn_pre_order, 22);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public FragmentMfPreOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private FragmentMfPreOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared. Arguments follow the base parameter order, not slot order:
        // etConsigneeContactMode takes bindings[9] because et_consignee_contact_mode is mapped to
        // 9. A view of a different class under any id throws ClassCastException here.
        super(bindingComponent, root, 1
            , (Button) bindings[22]
            , (CheckBox) bindings[20]
            , (EditText) bindings[9]
            , (EditText) bindings[8]
            , (EditText) bindings[2]
            , (EditText) bindings[5]
            , (EditText) bindings[14]
            , (EditText) bindings[19]
            , (EditText) bindings[18]
            , (EditText) bindings[4]
            , (EditText) bindings[13]
            , (EditText) bindings[12]
            , (HItem) bindings[10]
            , (HItem) bindings[17]
            , (HItem) bindings[3]
            , (HItem) bindings[11]
            , (HItem) bindings[16]
            , (HItem) bindings[15]
            , (TitleBarBlueBinding) bindings[1]
            , (TextView) bindings[21]
            , (TextView) bindings[6]
            , (TextView) bindings[7]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that marked the root for mapBindings; setRootTag then stores this binding
        // on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is this binding's own dirty bit; bit 0 is reserved for the single local field
            // set in onFieldChange.
            mDirtyFlags = 0x2L;
        }
        // The title bar is invalidated too; otherwise a full invalidation would leave its state
        // stale.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title bar can be dirty while this binding is clean, for example after its own
        // invalidateAll, so both are checked.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding follows the same owner, so its observation starts and stops
        // together with this one.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0 with fieldId 0 is handled: 1L << 0 = 0x1 is OR-ed into the flags, so
        // from a clean 0 the value becomes 0x1 and a pass is pending. Every other combination
        // returns false.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 1) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared before the title bar executes, so a change raised during that call
        // leaves a new bit set instead of being erased.
        executeBindingsOn(titleBar);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
