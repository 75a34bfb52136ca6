/*
 * Binds the activity_driver_order_details layout, using 31 slots. Slot 0 is the root LinearLayout,
 * slot 1 is the included title_bar_blue binding, and slots 2 to 30 are the views with ids. The
 * included title bar is observed as local field 0. Invalidation, pending checks, the lifecycle
 * owner and binding execution are each passed on to it. The binding declares no variables, so
 * executeBindings only clears its flags and runs the title bar's pending work.
 */
package com.tx.echain.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.tx.echain.R;

public class ActivityDriverOrderDetailsBindingImpl extends ActivityDriverOrderDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 31 is one root slot, plus one include slot, plus the 29 id'd views in slots 2 through
        // 30.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        // The include sits inside the view in slot 0, and its binding for the title_bar_blue
        // layout goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_blue"},
            new int[] {1},
            new int[] {R.layout.title_bar_blue});
        // Each id maps to the slot the constructor reads. For example, R.id.btn1 maps to 29, so
        // bindings[29] is cast to Button and becomes the btn1 argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_waybill_status, 2);
        sViewsWithIds.put(R.id.tv_status, 3);
        sViewsWithIds.put(R.id.tv_order_pay_mode, 4);
        sViewsWithIds.put(R.id.ll_price, 5);
        sViewsWithIds.put(R.id.tv_price, 6);
        sViewsWithIds.put(R.id.tv_settlementAmount, 7);
        sViewsWithIds.put(R.id.tv_remarks, 8);
        sViewsWithIds.put(R.id.tv_mfName, 9);
        sViewsWithIds.put(R.id.tv_mfAddress, 10);
        sViewsWithIds.put(R.id.tv_mfPhone, 11);
        sViewsWithIds.put(R.id.tv_cgName, 12);
        sViewsWithIds.put(R.id.tv_cgAddress, 13);
        sViewsWithIds.put(R.id.tv_cgPhone, 14);
        sViewsWithIds.put(R.id.tv_cargoType, 15);
        sViewsWithIds.put(R.id.tv_car_type, 16);
        sViewsWithIds.put(R.id.tv_car_size, 17);
        sViewsWithIds.put(R.id.tv_weight, 18);
        sViewsWithIds.put(R.id.tv_volume, 19);
        sViewsWithIds.put(R.id.tv_nums, 20);
        sViewsWithIds.put(R.id.tv_orderNo, 21);
        sViewsWithIds.put(R.id.tv_createTime, 22);
        sViewsWithIds.put(R.id.tv_loadTime, 23);
        sViewsWithIds.put(R.id.tv_deliveryTime, 24);
        sViewsWithIds.put(R.id.ll_agreement, 25);
        sViewsWithIds.put(R.id.check_box, 26);
        sViewsWithIds.put(R.id.tv_agreement, 27);
        sViewsWithIds.put(R.id.ll_bottom_btn, 28);
        sViewsWithIds.put(R.id.btn1, 29);
        sViewsWithIds.put(R.id.btn2, 30);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDriverOrderDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 31 must cover the highest slot, 30, used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityDriverOrderDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves field id 0 for the title bar. Arguments follow the
        // superclass parameter order, not the slot order: bindings[29] comes first as btn1, and
        // bindings[1] comes eighth as titleBar.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[29]
            , (android.widget.Button) bindings[30]
            , (android.widget.CheckBox) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (com.tx.echain.databinding.TitleBarBlueBinding) bindings[1]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            );
        // The root from slot 0 is kept privately; the superclass exposes no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag attaches this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; 0x1 is left for title bar changes.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding too, so the whole screen is rebound together.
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
        // Pending work in the title bar alone is enough to report true.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding shares this binding's lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the only observed field; every other id returns false.
                return onChangeTitleBar((com.tx.echain.databinding.TitleBarBlueBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.tx.echain.databinding.TitleBarBlueBinding TitleBar, int fieldId) {
        // field id 0 stands for "all fields changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 marks a title bar change, and returning true reports that the change
                    // was handled.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title bar's bindings run after this binding's flags are cleared; this layout itself
        // has no bound expressions.
        executeBindingsOn(titleBar);
    }
    /**
     * Begins with all bits set; the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
