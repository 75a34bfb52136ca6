/*
 * Binds the cg home fragment layout by mapping its root LinearLayout, one included title bar and
 * eleven id-tagged views into a thirteen-slot array, then passing them, cast, to the
 * FragmentCgHomeBinding constructor. The only observed field is the included title bar binding. A
 * change reported by it sets a bit in mDirtyFlags, and invalidation, pending-binding checks, the
 * lifecycle owner and execution are each forwarded to it. mDirtyFlags is read and written only
 * under synchronized(this), and executeBindings clears it before running the title bar's own
 * bindings.
 */
package com.tx.echain.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tx.echain.R;
import com.youth.banner.Banner;

public class FragmentCgHomeBindingImpl extends FragmentCgHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: index 0 is the root, 1 holds the included title bar binding, and 2 to 12
        // hold the id-tagged views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(
            13);
        // Declares that the view in slot 0 contains one include, the title_bar_blue layout, and
        // that its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_blue"},
            new int[] {1},
            new int[] {R.layout.title_bar_blue});
        // Each entry maps a view id to a slot index, and the private constructor casts those same
        // indices, so the two lists must change together; for example R.id.iv_vehicle goes to slot
        // 7, which becomes the fourth view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.rl_wholeCar, 3);
        sViewsWithIds.put(R.id.tv_text, 4);
        sViewsWithIds.put(R.id.tv_textscrible, 5);
        sViewsWithIds.put(R.id.btn_photo, 6);
        sViewsWithIds.put(R.id.iv_vehicle, 7);
        sViewsWithIds.put(R.id.rl_zeroLoad, 8);
        sViewsWithIds.put(R.id.tv_Zeroloadtext, 9);
        sViewsWithIds.put(R.id.tv__Zeroloadscrible, 10);
        sViewsWithIds.put(R.id.btn_Zeroloadphoto, 11);
        sViewsWithIds.put(R.id.iv_zeroload, 12);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentCgHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the 13-slot array that the private constructor
        // then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCgHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which matches the single case 0 handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (Banner) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (ImageView) bindings[7]
            , (ImageView) bindings[12]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[8]
            , (TitleBarBlueBinding) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            );
        // Clears the tag on the root layout, and setRootTag then stores this binding on root.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending 0x1 title bar bit is replaced by
                // 0x2, the bit that the flag mapping below lists with no variable.
                mDirtyFlags = 0x2L;
        }
        // Forwarded so that the included binding also marks itself fully dirty.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set, whether by invalidateAll or by a title bar change, counts as pending;
            // with no bits set, the answer comes from the included binding.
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
        // Gives the included binding the same owner, so that both bindings share one lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is observed, and any other id returns false without
        // marking anything dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((TitleBarBlueBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(TitleBarBlueBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets flag 0x1 and returns true; every other field id leaves the flags
            // unchanged and returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step, so a change that arrives while
            // bindings execute sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only work is running the included title bar's pending bindings.
        executeBindingsOn(titleBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
