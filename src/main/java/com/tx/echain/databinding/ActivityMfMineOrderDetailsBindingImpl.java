/*
 * Implements the order details binding: it resolves 42 view slots from the inflated tree, then
 * copies the order bean's consignee phone and remark into their two text views. A long of dirty
 * bits records what changed; the setter and the title bar's change callback set bits,
 * requestRebind schedules a pass, and executeBindings reads and clears the bits under the object
 * lock before touching views. The included title bar is driven in step with this binding:
 * invalidation, pending checks, lifecycle owner and binding passes are all forwarded to it.
 */
package com.tx.echain.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.tx.echain.R;
import com.tx.echain.bean.OrderBean;

public class ActivityMfMineOrderDetailsBindingImpl extends ActivityMfMineOrderDetailsBinding {

    /**
     * Describes the single include: the root slot 0 holds the title_bar_blue layout, whose binding
     * lands in slot 3 of the 42-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 4 through 41; slots 1 and 2 have no entry because those two text
     * views are found through their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // bit 0 = titleBar, bit 1 = orderInfoBean, bit 2 = invalidate all
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(42);
        sIncludes.setIncludes(0, new String[]{"title_bar_blue"}, new int[]{3}, new int[]{R.layout.title_bar_blue});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_waybill_status, 4);
        sViewsWithIds.put(R.id.tv_status, 5);
        sViewsWithIds.put(R.id.tv_mfoder_pay_mode, 6);
        sViewsWithIds.put(R.id.rl_goods, 7);
        sViewsWithIds.put(R.id.iv_logistics, 8);
        sViewsWithIds.put(R.id.tv_date_time, 9);
        sViewsWithIds.put(R.id.tv_goods_info, 10);
        sViewsWithIds.put(R.id.iv_goods_right, 11);
        sViewsWithIds.put(R.id.v_goods, 12);
        sViewsWithIds.put(R.id.iv_address, 13);
        sViewsWithIds.put(R.id.tv_arrow_name, 14);
        sViewsWithIds.put(R.id.tv_arrow_addr, 15);
        sViewsWithIds.put(R.id.rl_driver, 16);
        sViewsWithIds.put(R.id.iv_driver, 17);
        sViewsWithIds.put(R.id.tv_driver, 18);
        sViewsWithIds.put(R.id.tv_license_plate, 19);
        sViewsWithIds.put(R.id.iv_driver_right, 20);
        sViewsWithIds.put(R.id.tv_title_type, 21);
        sViewsWithIds.put(R.id.tv_cagro, 22);
        sViewsWithIds.put(R.id.tv_title_car_type, 23);
        sViewsWithIds.put(R.id.tv_mf_car_type, 24);
        sViewsWithIds.put(R.id.tv_title_car_size, 25);
        sViewsWithIds.put(R.id.tv_car_size, 26);
        sViewsWithIds.put(R.id.tv_title_weight, 27);
        sViewsWithIds.put(R.id.tv_weight, 28);
        sViewsWithIds.put(R.id.tv_title_volume, 29);
        sViewsWithIds.put(R.id.tv_volume, 30);
        sViewsWithIds.put(R.id.tv_title_num, 31);
        sViewsWithIds.put(R.id.tv_num, 32);
        sViewsWithIds.put(R.id.tv_order_cost, 33);
        sViewsWithIds.put(R.id.tv_order_no, 34);
        sViewsWithIds.put(R.id.tv_pre_cargono, 35);
        sViewsWithIds.put(R.id.tv_pre_order_time, 36);
        sViewsWithIds.put(R.id.tv_load_car_time, 37);
        sViewsWithIds.put(R.id.tv_delivery_time, 38);
        sViewsWithIds.put(R.id.ll_bottom_btn, 39);
        sViewsWithIds.put(R.id.btn_left, 40);
        sViewsWithIds.put(R.id.btn_right, 41);
    }

    public ActivityMfMineOrderDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree once and fills an array of 42 entries using the
        // include and id tables, so each slot index matches the constant used in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ActivityMfMineOrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because only the title bar is observed, as local field
        // 0; the array indices must line up with the slot numbers in the static tables, for
        // example btnLeft is slot 40 and tvArrowPhone slot 1.
        super(bindingComponent, root, 1
              , (android.widget.Button) bindings[40]
              , (android.widget.Button) bindings[41]
              , (android.widget.ImageView) bindings[13]
              , (android.widget.ImageView) bindings[17]
              , (android.widget.ImageView) bindings[20]
              , (android.widget.ImageView) bindings[11]
              , (android.widget.ImageView) bindings[8]
              , (android.widget.LinearLayout) bindings[39]
              , (android.widget.LinearLayout) bindings[4]
              , (android.widget.RelativeLayout) bindings[16]
              , (android.widget.RelativeLayout) bindings[7]
              , (TitleBarBlueBinding) bindings[3]
              , (android.widget.TextView) bindings[15]
              , (android.widget.TextView) bindings[14]
              , (android.widget.TextView) bindings[1]
              , (android.widget.TextView) bindings[22]
              , (android.widget.TextView) bindings[26]
              , (android.widget.TextView) bindings[9]
              , (android.widget.TextView) bindings[38]
              , (android.widget.TextView) bindings[18]
              , (android.widget.TextView) bindings[10]
              , (android.widget.TextView) bindings[19]
              , (android.widget.TextView) bindings[37]
              , (android.widget.TextView) bindings[24]
              , (android.widget.TextView) bindings[6]
              , (android.widget.TextView) bindings[32]
              , (android.widget.TextView) bindings[33]
              , (android.widget.TextView) bindings[34]
              , (android.widget.TextView) bindings[35]
              , (android.widget.TextView) bindings[36]
              , (android.widget.TextView) bindings[2]
              , (android.widget.TextView) bindings[5]
              , (android.widget.TextView) bindings[25]
              , (android.widget.TextView) bindings[23]
              , (android.widget.TextView) bindings[31]
              , (android.widget.TextView) bindings[21]
              , (android.widget.TextView) bindings[29]
              , (android.widget.TextView) bindings[27]
              , (android.widget.TextView) bindings[30]
              , (android.widget.TextView) bindings[28]
              , (android.view.View) bindings[12]
              );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags on the root and the two bound text views removes the mapping markers
        // so they do not remain on the views.
        this.mboundView0.setTag(null);
        this.tvArrowPhone.setTag(null);
        this.tvRemarks.setTag(null);
        // Tags the root view with this binding so a later lookup on the same view can return this
        // instance.
        setRootTag(root);
        // Runs once at construction so the first binding pass fills both text views even if no
        // bean is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 2 alone already forces every text binding, so the
                // other bits are not needed.
                mDirtyFlags = 0x4L;
        }
        // The title bar is invalidated as well because its pending state is tracked separately
        // from these flags.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a pass is owed.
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
        // Only id 1 is recognised; any other id returns false and changes nothing, while id 1 with
        // an object that is not an OrderBean throws ClassCastException from the cast.
        boolean variableSet = true;
        // 1 = orderInfoBean
        if (1 == variableId) {
            setOrderInfoBean((OrderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderInfoBean(@Nullable OrderBean OrderInfoBean) {
        // A null bean is accepted and leads to both text views being cleared on the next pass.
        this.mOrderInfoBean = OrderInfoBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells registered property listeners that field 1 changed before the rebind is queued.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested title bar observes the same lifecycle as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((TitleBarBlueBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(TitleBarBlueBinding TitleBar, int fieldId) {
        // 0 = any property changed
        if (fieldId == 0) {
            // A field id of 0 means the title bar reported a change to all its properties; bit 0
            // is set and true is returned so a rebind follows, while specific property ids are
            // ignored.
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
            // Bits are copied and cleared in one locked step, so a setter that runs during this
            // pass flags a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String consigneePhone = null;
        com.tx.echain.bean.OrderBean orderInfoBean = mOrderInfoBean;
        java.lang.String remark = null;

        // Mask 0x6 covers bit 1 (bean set) and bit 2 (invalidate all); for example flags 0x2 gives
        // 0x2 and reads the bean, while flags 0x1 from a title bar change gives 0 and leaves both
        // text views untouched.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean both strings stay null, so setText clears the views.
                if (orderInfoBean != null) {
                    // read orderInfoBean.remark
                    remark = orderInfoBean.getRemark();
                    // read orderInfoBean.consigneePhone
                    consigneePhone = orderInfoBean.getConsigneePhone();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvArrowPhone.setText(consigneePhone);
            this.tvRemarks.setText(remark);
        }
        // Runs the title bar's own pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(titleBar);
    }
}
