/*
 * Finds all views of activity_dr_source in one pass over the inflated tree, then keeps only a
 * small dirty-flag state, since the included title bar is the only content it binds. Static tables
 * map view ids and the include to slots of a 17-element array, and the private constructor casts
 * those slots and passes them to the base class. invalidateAll, the field-change callbacks and
 * executeBindings then share mDirtyFlags under the instance lock, and each of them also forwards
 * to the title bar binding.
 */
package com.tx.echain.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityDrSourceBindingImpl extends ActivityDrSourceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 17 to match the bindings array: slot 0 is the root LinearLayout, slot 1 is the
        // title bar, and slots 2 to 16 are the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // States that the view in slot 0 contains one include of title_bar_blue, whose binding is
        // stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_blue"},
            new int[] {1},
            new int[] {com.tx.echain.R.layout.title_bar_blue});
        // Maps each view id to a fixed slot; btn_confirm, for example, lands at 16, which the
        // constructor later casts to Button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tx.echain.R.id.ll_startArea, 2);
        sViewsWithIds.put(com.tx.echain.R.id.tv_startArea, 3);
        sViewsWithIds.put(com.tx.echain.R.id.iv_startArea, 4);
        sViewsWithIds.put(com.tx.echain.R.id.ll_types, 5);
        sViewsWithIds.put(com.tx.echain.R.id.tv_types, 6);
        sViewsWithIds.put(com.tx.echain.R.id.iv_types, 7);
        sViewsWithIds.put(com.tx.echain.R.id.refreshLayout, 8);
        sViewsWithIds.put(com.tx.echain.R.id.recyclerView, 9);
        sViewsWithIds.put(com.tx.echain.R.id.ll_selectArea, 10);
        sViewsWithIds.put(com.tx.echain.R.id.rv_province, 11);
        sViewsWithIds.put(com.tx.echain.R.id.rv_city, 12);
        sViewsWithIds.put(com.tx.echain.R.id.rv_county, 13);
        sViewsWithIds.put(com.tx.echain.R.id.ll_selectType, 14);
        sViewsWithIds.put(com.tx.echain.R.id.rv_types, 15);
        sViewsWithIds.put(com.tx.echain.R.id.btn_confirm, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDrSourceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an array of the given length, so 17 must equal the
        // highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityDrSourceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed object, the title bar, as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[12]
            , (android.support.v7.widget.RecyclerView) bindings[13]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (android.support.v7.widget.RecyclerView) bindings[15]
            , (com.tx.echain.databinding.TitleBarBlueBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later lookup by view returns this
        // instance.
        setRootTag(root);
        // Schedules the first binding pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value and any earlier bits are
                // replaced by the single full-refresh bit 0x2.
                mDirtyFlags = 0x2L;
        }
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
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and returns true for every variable id.
        return true;
    }

    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the included binding observes the same lifecycle as this one.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.tx.echain.databinding.TitleBarBlueBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.tx.echain.databinding.TitleBarBlueBinding TitleBar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; a change to one title bar property
        // returns false and leaves the flags as they are.
        if (fieldId == com.tx.echain.BR._all) {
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
        // Reading and clearing the flags in one locked step means a change that arrives while
        // bindings run sets fresh bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
