/*
 * Builds the fragment_mf_home binding and keeps the included title-bar binding in step with it.
 * mapBindings fills six slots: the root at 0, the title_bar_blue binding at 1, and the banner and
 * three rows at 2 to 5. Invalidation, the pending check, the lifecycle owner and execution are
 * each forwarded to titleBar. One executePendingBindings on this object therefore also brings the
 * title bar up to date.
 */
package com.tx.echain.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.tx.echain.R;
import com.youth.banner.Banner;

public class FragmentMfHomeBindingImpl extends FragmentMfHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots cover the root, the include and four id views. setIncludes records that the
        // root, slot 0, contains one title_bar_blue include whose binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"title_bar_blue"},
            new int[] {1},
            new int[] {R.layout.title_bar_blue});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.rl_wholeCar, 3);
        sViewsWithIds.put(R.id.rl_zeroLoad, 4);
        sViewsWithIds.put(R.id.rl_mileage, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public FragmentMfHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentMfHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, matching the single id that onFieldChange accepts.
        // Arguments follow the base constructor's order, not slot order: rl_mileage at slot 5
        // becomes rlMileage, the second view argument.
        super(bindingComponent, root, 1
            , (Banner) bindings[2]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[4]
            , (TitleBarBlueBinding) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 (0x2) is this binding's own dirty bit; bit 0 is left for the local field that
            // onFieldChange marks.
            mDirtyFlags = 0x2L;
        }
        // Without this call, the included title bar would keep its old state after a full
        // invalidation.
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
        // The title bar can have work pending while this binding's flags are clear, for instance
        // when its own invalidateAll was called directly.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding tied to the same owner, so it starts and stops observing
        // alongside this one.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 on localFieldId 0 is accepted. Example: flags are 0 after a pass, and 0 |
        // (1L << 0) gives 0x1, so hasPendingBindings becomes true. Any other pair returns false
        // and leaves the flags untouched.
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
        // Flags are cleared before the title bar runs, so a change raised during this call sets a
        // fresh bit instead of being wiped.
        executeBindingsOn(titleBar);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
