/*
 * Concrete binding for activity_reset_pwd. It walks the inflated tree once and collects the root,
 * the included title bar and nine id-tagged views into an eleven-slot array, then hands them to
 * the parent constructor. It declares no variables, so a rebind only clears its own dirty bits and
 * forwards the pass to the title bar. The shared state is mDirtyFlags: invalidateAll sets it,
 * onFieldChange ORs bits into it, hasPendingBindings reads it and executeBindings clears it, each
 * under a lock on this binding.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tx.echain.R;

public class ActivityResetPwdBindingImpl extends ActivityResetPwdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: the root at 0, the included title bar at 1 and the id views at 2 through
        // 10. setIncludes records that the include sits under slot 0 and that its binding fills
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"title_bar_blue"},
            new int[] {1},
            new int[] {R.layout.title_bar_blue});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot its view lands in. For example, btn_confirm goes to slot 10,
        // which the private constructor casts to Button and passes as btnConfirm.
        sViewsWithIds.put(R.id.ll_phone, 2);
        sViewsWithIds.put(R.id.et_setting_phone, 3);
        sViewsWithIds.put(R.id.v_div, 4);
        sViewsWithIds.put(R.id.et_verification_code, 5);
        sViewsWithIds.put(R.id.btn_get_code, 6);
        sViewsWithIds.put(R.id.tv_code_send_phone, 7);
        sViewsWithIds.put(R.id.et_setting_pwd, 8);
        sViewsWithIds.put(R.id.iv_display_pwd, 9);
        sViewsWithIds.put(R.id.btn_confirm, 10);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public ActivityResetPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The view array is built inside this chained call because it has to exist before the
        // private constructor can pass its entries to super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityResetPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot, which onFieldChange below handles as
        // local field 0.
        super(bindingComponent, root, 1
            , (Button) bindings[10]
            , (Button) bindings[6]
            , (EditText) bindings[3]
            , (EditText) bindings[8]
            , (EditText) bindings[5]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[2]
            , (TitleBarBlueBinding) bindings[1]
            , (TextView) bindings[7]
            , (View) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings read to place this view in slot 0. setRootTag then
        // attaches this binding to the root, so later lookups on the same view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run after super returns, so mDirtyFlags has just been set to all
        // ones. invalidateAll replaces that value with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 marks a full refresh. Bit 0 is left for the single local field that
            // onFieldChange reports.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so the next pass also refreshes the title bar.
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
        // A parent with no dirty bits still reports pending work while the title bar has any.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same owner, so its observers follow the same lifecycle as this
        // binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores both arguments and reports every id as accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 on local field 0 counts. For example, localFieldId 0 sets bit 1L << 0 =
        // 0x1 and returns true; any other call leaves the flags alone and returns false.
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
            // The flags are cleared before the child runs, so a change that arrives during the
            // child's pass sets fresh bits and is kept for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings inside this pass instead of on the child's own
        // schedule.
        executeBindingsOn(titleBar);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
