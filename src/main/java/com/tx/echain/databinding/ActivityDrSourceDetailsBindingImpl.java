/*
 * Looks up every view of activity_dr_source_details in a single pass and keeps a dirty-flag word,
 * since the included title bar is the only content it binds. A 22-slot array is filled by
 * mapBindings using the static include and id tables, and the private constructor casts each slot
 * to its field type for the base class. Invalidation, field-change callbacks and executeBindings
 * all read or write mDirtyFlags while holding the instance lock, and each of them also passes the
 * work on to the title bar binding.
 */
package com.tx.echain.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityDrSourceDetailsBindingImpl extends ActivityDrSourceDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 22 slots: slot 0 is the root LinearLayout, slot 1 is the title bar binding, and slots 2
        // to 21 are the twenty views that have ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The root in slot 0 holds one include of title_bar_blue, and its binding goes into slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_blue"},
            new int[] {1},
            new int[] {com.tx.echain.R.layout.title_bar_blue});
        // Each id maps to one slot; tv_num takes the last slot, 21, and the constructor casts that
        // entry to TextView for the tvNum parameter.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tx.echain.R.id.riv_avatar, 2);
        sViewsWithIds.put(com.tx.echain.R.id.tv_name, 3);
        sViewsWithIds.put(com.tx.echain.R.id.tv_truckLoadingTime, 4);
        sViewsWithIds.put(com.tx.echain.R.id.tv_deliveryTime, 5);
        sViewsWithIds.put(com.tx.echain.R.id.ll_call, 6);
        sViewsWithIds.put(com.tx.echain.R.id.iv_call, 7);
        sViewsWithIds.put(com.tx.echain.R.id.tv_orderNo, 8);
        sViewsWithIds.put(com.tx.echain.R.id.tv_order_pay_mode, 9);
        sViewsWithIds.put(com.tx.echain.R.id.ll_price, 10);
        sViewsWithIds.put(com.tx.echain.R.id.tv_price, 11);
        sViewsWithIds.put(com.tx.echain.R.id.ll_freight_amount, 12);
        sViewsWithIds.put(com.tx.echain.R.id.tv_settlementAmount, 13);
        sViewsWithIds.put(com.tx.echain.R.id.tv_remarks, 14);
        sViewsWithIds.put(com.tx.echain.R.id.tv_address, 15);
        sViewsWithIds.put(com.tx.echain.R.id.tv_type, 16);
        sViewsWithIds.put(com.tx.echain.R.id.tv_car_type, 17);
        sViewsWithIds.put(com.tx.echain.R.id.tv_car_length, 18);
        sViewsWithIds.put(com.tx.echain.R.id.tv_weight, 19);
        sViewsWithIds.put(com.tx.echain.R.id.tv_volume, 20);
        sViewsWithIds.put(com.tx.echain.R.id.tv_num, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDrSourceDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length passed here must be the highest slot plus one, 21 + 1 = 22, or the last views
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityDrSourceDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor's parameters, not the slot order; for
        // example, tvAddress comes from slot 15 although it is the seventh parameter.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (com.tx.echain.databinding.TitleBarBlueBinding) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that a later lookup by view finds this
        // instance.
        setRootTag(root);
        // Queues the first binding pass, so hasPendingBindings is true straight after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with only 0x2, the full-refresh bit; the all-ones
                // start value never survives a call to this method.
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
        // Work pending in the title bar counts as pending here, even when this binding's own flags
        // are zero.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Both arguments are ignored, and true comes back for any variable id.
        return true;
    }

    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included title bar observe the same lifecycle as this
        // binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar; any other id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.tx.echain.databinding.TitleBarBlueBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.tx.echain.databinding.TitleBarBlueBinding TitleBar, int fieldId) {
        // Only BR._all, a change to the whole object, sets bit 0x1; a change to any single
        // property returns false without touching the flags.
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
        // Taking and zeroing the flags together under the lock means an update that arrives during
        // the pass sets new bits and causes another pass.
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
