/*
 * Builds the driver info binding by letting mapBindings walk the inflated tree into a 38-slot
 * array, then casting each slot into the matching constructor argument of the parent class. The
 * slots come from two static tables: one places the included title bar, the other maps each view
 * id to a slot. No variables are bound, so the runtime work is limited to two things. One is
 * tracking dirty state in a single long guarded by synchronized(this). The other is forwarding
 * invalidation, the lifecycle owner and rebinds to the title bar's binding.
 */
package com.tx.echain.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityDrInfoBindingImpl extends ActivityDrInfoBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 are the NestedScrollView root and its LinearLayout child, neither of which
        // has an id. The include inside view 1 goes into slot 2, and ids take slots 3 to 37, hence
        // a size of 38.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(1, 
            new String[] {"title_bar_white"},
            new int[] {2},
            new int[] {com.tx.echain.R.layout.title_bar_white});
        // Each entry maps an id to a slot. For example, btn_next maps to 20, so the constructor
        // reads the next button from bindings[20].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tx.echain.R.id.riv_driverInfo, 3);
        sViewsWithIds.put(com.tx.echain.R.id.tv_driverInfo, 4);
        sViewsWithIds.put(com.tx.echain.R.id.riv_carInfo, 5);
        sViewsWithIds.put(com.tx.echain.R.id.tv_carInfo, 6);
        sViewsWithIds.put(com.tx.echain.R.id.ll_driverInfo, 7);
        sViewsWithIds.put(com.tx.echain.R.id.et_realName, 8);
        sViewsWithIds.put(com.tx.echain.R.id.ll_dr_info_pwd, 9);
        sViewsWithIds.put(com.tx.echain.R.id.et_add_password, 10);
        sViewsWithIds.put(com.tx.echain.R.id.et_phone, 11);
        sViewsWithIds.put(com.tx.echain.R.id.ll_id_card, 12);
        sViewsWithIds.put(com.tx.echain.R.id.et_idCard, 13);
        sViewsWithIds.put(com.tx.echain.R.id.ll_idCardPhoto, 14);
        sViewsWithIds.put(com.tx.echain.R.id.iv_idCardPhoto, 15);
        sViewsWithIds.put(com.tx.echain.R.id.ll_drivingLicense, 16);
        sViewsWithIds.put(com.tx.echain.R.id.iv_drivingLicense, 17);
        sViewsWithIds.put(com.tx.echain.R.id.ll_drivingPermit, 18);
        sViewsWithIds.put(com.tx.echain.R.id.iv_drivingPermit, 19);
        sViewsWithIds.put(com.tx.echain.R.id.btn_next, 20);
        sViewsWithIds.put(com.tx.echain.R.id.ll_carInfo, 21);
        sViewsWithIds.put(com.tx.echain.R.id.et_licenseNumber, 22);
        sViewsWithIds.put(com.tx.echain.R.id.ll_carModel, 23);
        sViewsWithIds.put(com.tx.echain.R.id.tv_carModel, 24);
        sViewsWithIds.put(com.tx.echain.R.id.ll_carLength, 25);
        sViewsWithIds.put(com.tx.echain.R.id.tv_carLength, 26);
        sViewsWithIds.put(com.tx.echain.R.id.line1, 27);
        sViewsWithIds.put(com.tx.echain.R.id.ll_carWeight, 28);
        sViewsWithIds.put(com.tx.echain.R.id.tv_carWeight, 29);
        sViewsWithIds.put(com.tx.echain.R.id.ll_used_line, 30);
        sViewsWithIds.put(com.tx.echain.R.id.ll_start_end, 31);
        sViewsWithIds.put(com.tx.echain.R.id.ll_start_area, 32);
        sViewsWithIds.put(com.tx.echain.R.id.tv_dr_start, 33);
        sViewsWithIds.put(com.tx.echain.R.id.ll_end_area, 34);
        sViewsWithIds.put(com.tx.echain.R.id.tv_dr_end, 35);
        sViewsWithIds.put(com.tx.echain.R.id.btn_previous, 36);
        sViewsWithIds.put(com.tx.echain.R.id.btn_submit, 37);
    }
    // views
    @android.support.annotation.NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityDrInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // This 38 matches the table size above; both count every slot from 0 to 37.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityDrInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments match the parent constructor's alphabetical parameter list by position, so
        // each index must agree with the id table; swapping two indices of the same view type
        // still compiles but binds the wrong view. The leading 1 counts the observed local fields,
        // which here is only the title bar.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[36]
            , (android.widget.Button) bindings[37]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[27]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[30]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (com.tx.echain.databinding.TitleBarWhiteBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        // The two views without ids have their tags cleared once they are mapped, and the root
        // then stores this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with a rebind pending, so the title bar's binding runs on the next pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value keeps hasPendingBindings true until executeBindings clears it;
                // requestRebind then schedules that pass.
                mDirtyFlags = 0x2L;
        }
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if either this binding or the included title bar has any; the lock
            // covers only the read of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the title bar's binding uses the same lifecycle.
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitlebar((com.tx.echain.databinding.TitleBarWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitlebar(com.tx.echain.databinding.TitleBarWhiteBinding Titlebar, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports a change; any other id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change that arrives during this
            // pass sets new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // execute the include
        executeBindingsOn(titlebar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout has no variables: nothing is stored, and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

}
