/*
 * Turns a mapped eight-slot view array into the fields of ActivityPayBinding and runs the minimal
 * rebind cycle: invalidateAll sets a flag and schedules work, and executeBindings clears it and
 * runs the included title bar. The title bar binding is also kept in step for pending checks and
 * the lifecycle owner.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tx.echain.R;

public class ActivityPayBindingImpl extends ActivityPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: root at 0, the include at 1 and the six ids at 2 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"title_bar_blue"},
            new int[] {1},
            new int[] {R.layout.title_bar_blue});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cash_pledge, 2);
        sViewsWithIds.put(R.id.ll_wechat_pay, 3);
        sViewsWithIds.put(R.id.iv_wechat_pay, 4);
        sViewsWithIds.put(R.id.ll_ali_pay, 5);
        sViewsWithIds.put(R.id.iv_ali_pay, 6);
        sViewsWithIds.put(R.id.btn_immediate_payment, 7);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public ActivityPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices come from the id table, so the pay button, listed first, comes from slot 7, and
        // tvCashPledge, listed last, from slot 2.
        super(bindingComponent, root, 1
            , (Button) bindings[7]
            , (ImageView) bindings[6]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[3]
            , (TitleBarBlueBinding) bindings[1]
            , (TextView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-rebind bit; bit 0 belongs to the one observable field.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include uses the same lifecycle owner as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Here fieldId is tested against 0 directly; a change is recorded only for local field 0,
        // e.g. flags 0x2 become 0x3.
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
        // Runs the included binding's pending work from within this binding's execution.
        executeBindingsOn(titleBar);
    }

    /**
     * Overwritten by invalidateAll in the constructor before any rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
