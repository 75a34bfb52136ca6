/*
 * Builds the concrete order-details binding by walking the inflated tree once and passing each
 * view, found by slot index, to the parent constructor. The root is marked as including
 * title_bar_blue, and every other named view has its id mapped to a slot, giving 38 slots in all.
 * A dirty-flag word, locked on this instance, tracks a pending full rebind (0x2) or a title bar
 * change (0x1). invalidateAll, hasPendingBindings and setLifecycleOwner each act on this binding
 * and then on the title bar. executeBindings clears the flags and then runs only the title bar's
 * bindings.
 */
package com.tx.echain.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityCgOrderDetailsBindingImpl extends ActivityCgOrderDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 38: slot 0 is the root LinearLayout, slot 1 the title bar include, and slots 2 to
        // 37 the 36 views with ids; btn_right, at slot 37, is the highest.
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        // One include of title_bar_blue inside the view in slot 0, with its binding stored in slot
        // 1.
        sIncludes.setIncludes(0
            , new String[] {"title_bar_blue"}
            , new int[] {1}
            , new int[] {com.tx.echain.R.layout.title_bar_blue});
        // Each slot given here is read back by a cast in the private constructor, so a changed
        // slot number must be changed in both places.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tx.echain.R.id.ll_waybill_status, 2);
        sViewsWithIds.put(com.tx.echain.R.id.tv_order_status, 3);
        sViewsWithIds.put(com.tx.echain.R.id.tv_cg_oder_pay_mode, 4);
        sViewsWithIds.put(com.tx.echain.R.id.rl_logistics, 5);
        sViewsWithIds.put(com.tx.echain.R.id.iv_logistics, 6);
        sViewsWithIds.put(com.tx.echain.R.id.tv_date_time, 7);
        sViewsWithIds.put(com.tx.echain.R.id.tv_goods_info, 8);
        sViewsWithIds.put(com.tx.echain.R.id.iv_goods_right, 9);
        sViewsWithIds.put(com.tx.echain.R.id.rl_driver, 10);
        sViewsWithIds.put(com.tx.echain.R.id.iv_driver, 11);
        sViewsWithIds.put(com.tx.echain.R.id.tv_driver, 12);
        sViewsWithIds.put(com.tx.echain.R.id.tv_license_plate, 13);
        sViewsWithIds.put(com.tx.echain.R.id.iv_driver_right, 14);
        sViewsWithIds.put(com.tx.echain.R.id.iv_address, 15);
        sViewsWithIds.put(com.tx.echain.R.id.tv_arrow_name, 16);
        sViewsWithIds.put(com.tx.echain.R.id.tv_arrow_addr, 17);
        sViewsWithIds.put(com.tx.echain.R.id.tv_arrow_phone, 18);
        sViewsWithIds.put(com.tx.echain.R.id.tv_remarks, 19);
        sViewsWithIds.put(com.tx.echain.R.id.tv_title_type, 20);
        sViewsWithIds.put(com.tx.echain.R.id.tv_type, 21);
        sViewsWithIds.put(com.tx.echain.R.id.tv_cg_car_type, 22);
        sViewsWithIds.put(com.tx.echain.R.id.tv_title_car_size, 23);
        sViewsWithIds.put(com.tx.echain.R.id.tv_car_size, 24);
        sViewsWithIds.put(com.tx.echain.R.id.tv_title_weight, 25);
        sViewsWithIds.put(com.tx.echain.R.id.tv_weight, 26);
        sViewsWithIds.put(com.tx.echain.R.id.tv_title_volume, 27);
        sViewsWithIds.put(com.tx.echain.R.id.tv_volume, 28);
        sViewsWithIds.put(com.tx.echain.R.id.tv_title_num, 29);
        sViewsWithIds.put(com.tx.echain.R.id.tv_num, 30);
        sViewsWithIds.put(com.tx.echain.R.id.tv_order_no, 31);
        sViewsWithIds.put(com.tx.echain.R.id.tv_pre_order_time, 32);
        sViewsWithIds.put(com.tx.echain.R.id.tv_load_car_time, 33);
        sViewsWithIds.put(com.tx.echain.R.id.tv_delivery_time, 34);
        sViewsWithIds.put(com.tx.echain.R.id.ll_bottom_btn, 35);
        sViewsWithIds.put(com.tx.echain.R.id.btn_left, 36);
        sViewsWithIds.put(com.tx.echain.R.id.btn_right, 37);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCgOrderDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks root once, filling a 38-entry array from the two tables before the private
        // constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityCgOrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's alphabetical parameter order, not slot order: btnLeft
        // comes first but reads slot 36, and tvOrderStatus reads slot 3. A misplaced index hands a
        // field the wrong view or fails on the cast. The 1 reserves local field 0 for the title
        // bar.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[36]
            , (android.widget.Button) bindings[37]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.tx.echain.databinding.TitleBarBlueBinding) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            );
        // The root sits in slot 0 and is held privately, since the parent exposes no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on root so it can later be retrieved from that view.
        setRootTag(root);
        // Starts with a full rebind pending, which overwrites the all-ones initial value of
        // mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: a full pass covers a pending 0x1 title bar bit, so that bit is
                // dropped.
                mDirtyFlags = 0x2L;
        }
        // The title bar tracks its own flags, so it is invalidated separately before the rebind is
        // scheduled.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Right after construction this is true, because 0x2 stays set until executeBindings
            // clears it; otherwise the answer falls to the title bar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and answers true for any variable id and value.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included title bar on the same lifecycle owner as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, the title bar reserved by the constructor's count of 1; other
        // ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.tx.echain.databinding.TitleBarBlueBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.tx.echain.databinding.TitleBarBlueBinding TitleBar, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in bit 0x1 under the lock, so an earlier 0x2 survives.
                    mDirtyFlags |= 0x1L;
            }
            // True signals the base class that a rebind is needed; a change to a specific title
            // bar property returns false and leaves the flags as they were.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags in one locked step, so a change arriving mid-pass sets a
            // new bit for the following pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All of this layout's binding work is the title bar's pending bindings, run here at once.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
