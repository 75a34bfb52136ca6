/*
 * Binds the modify-data screen layout. The views found in the inflated tree go to the base
 * binding, and the three included layouts (title bar, mine section and company section) are kept
 * as child bindings. Each child has its own bit in mDirtyFlags, and one extra bit marks the whole
 * binding dirty. invalidateAll, hasPendingBindings and setLifecycleOwner forward to all three
 * children, so they refresh and report pending work with the parent. The layout has no variables,
 * so executeBindings only clears the flags and then runs each child's bindings in turn.
 */
package com.tx.echain.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityMfModifyDataBindingImpl extends ActivityMfModifyDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 15 matches the slot count given to mapBindings. Slot 0, the root, holds
        // title_bar_blue in slot 2. Slot 1 holds the mine and company layouts in slots 3 and 4.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_blue"},
            new int[] {2},
            new int[] {com.tx.echain.R.layout.title_bar_blue});
        sIncludes.setIncludes(1, 
            new String[] {"layout_mf_modify_data_mine", "layout_mf_modify_data_company"},
            new int[] {3,4},
            new int[] {com.tx.echain.R.layout.layout_mf_modify_data_mine,
                com.tx.echain.R.layout.layout_mf_modify_data_company});
        // Maps view ids to fixed slots 5 to 14. The constructor casts each slot to the type
        // expected at that position, so an index changed here must also change in the matching
        // cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tx.echain.R.id.nsv, 5);
        sViewsWithIds.put(com.tx.echain.R.id.riv_mine_info, 6);
        sViewsWithIds.put(com.tx.echain.R.id.tv_mine_info, 7);
        sViewsWithIds.put(com.tx.echain.R.id.riv_company_info, 8);
        sViewsWithIds.put(com.tx.echain.R.id.tv_company_info, 9);
        sViewsWithIds.put(com.tx.echain.R.id.tv_notice, 10);
        sViewsWithIds.put(com.tx.echain.R.id.btn_next, 11);
        sViewsWithIds.put(com.tx.echain.R.id.ll_up_step, 12);
        sViewsWithIds.put(com.tx.echain.R.id.btn_up_step, 13);
        sViewsWithIds.put(com.tx.echain.R.id.btn_keep, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityMfModifyDataBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns a 15-element array whose slots follow the two
        // tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMfModifyDataBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of locally observed fields, which are the three included bindings.
        // onFieldChange numbers them 0 for mine, 1 for company and 2 for the title bar.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (com.tx.echain.databinding.LayoutMfModifyDataCompanyBinding) bindings[4]
            , (com.tx.echain.databinding.LayoutMfModifyDataMineBinding) bindings[3]
            , (android.widget.ScrollView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (com.tx.echain.databinding.TitleBarBlueBinding) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        // Bound views have their tags cleared once they are captured. setRootTag then ties this
        // binding to root.
        this.llyou.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind is requested only after every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit with no object behind it and stands for the whole binding.
                // Assigning it, rather than OR-ing it in, drops any child bits, because each child
                // is invalidated directly below.
                mDirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        modifyMine.invalidateAll();
        modifyCompany.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first, then each child in order. Any child with pending work
            // makes the parent return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (modifyMine.hasPendingBindings()) {
            return true;
        }
        if (modifyCompany.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        modifyMine.setLifecycleOwner(lifecycleOwner);
        modifyCompany.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids other than 0, 1 and 2 are not observed and return false without touching the flags.
        switch (localFieldId) {
            case 0 :
                return onChangeModifyMine((com.tx.echain.databinding.LayoutMfModifyDataMineBinding) object, fieldId);
            case 1 :
                return onChangeModifyCompany((com.tx.echain.databinding.LayoutMfModifyDataCompanyBinding) object, fieldId);
            case 2 :
                return onChangeTitleBar((com.tx.echain.databinding.TitleBarBlueBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModifyMine(com.tx.echain.databinding.LayoutMfModifyDataMineBinding modifyMine, int fieldId) {
        // Only fieldId 0 sets the bit, and returning true reports that a rebind is needed. For
        // example, with the flags at 0, a mine change with fieldId 0 leaves them at 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModifyCompany(com.tx.echain.databinding.LayoutMfModifyDataCompanyBinding modifyCompany, int fieldId) {
        // Same rule as for the mine section, but it sets bit 1 (0x2).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.tx.echain.databinding.TitleBarBlueBinding titleBar, int fieldId) {
        // Same rule, but it sets bit 2 (0x4). Any other fieldId returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the lock, so a change that arrives during this
            // pass sets a fresh bit for the next pass. The copied value is not used, because no
            // expressions depend on it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
        executeBindingsOn(modifyMine);
        executeBindingsOn(modifyCompany);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no layout variables, every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modifyMine
        flag 1 (0x2L): modifyCompany
        flag 2 (0x4L): titleBar
        flag 3 (0x8L): null
    flag mapping end*/
}
