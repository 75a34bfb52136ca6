/*
 * Binds the cg order fragment layout by mapping six slots, the root LinearLayout, one included
 * search title bar and four id-tagged views, and passing them, cast, to the FragmentCgOrderBinding
 * constructor. The title bar binding is the only observed field, and its changes set bit 0x1 in
 * mDirtyFlags. Invalidation, pending-binding checks, the lifecycle owner and execution are each
 * forwarded to the title bar. mDirtyFlags is accessed only under synchronized(this).
 */
package com.tx.echain.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.androidkun.xtablayout.TabItem;
import com.androidkun.xtablayout.XTabLayout;
import com.tx.echain.R;

public class FragmentCgOrderBindingImpl extends FragmentCgOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 is the included title bar binding, and 2 to 5 are the tab
        // layout, the two tab items and the view pager.
        sIncludes = new ViewDataBinding.IncludedLayouts(
            6);
        // The view in slot 0 contains one include, title_bar_blue_serach, whose binding is stored
        // in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_blue_serach"},
            new int[] {1},
            new int[] {R.layout.title_bar_blue_serach});
        // These slot numbers must match the constructor's casts; for example tabItem_left goes to
        // slot 3, which becomes tabItemLeft.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.tabItem_left, 3);
        sViewsWithIds.put(R.id.tabItem_right, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentCgOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the 6-slot array used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCgOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the title bar, which matches case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (TabItem) bindings[3]
            , (TabItem) bindings[4]
            , (XTabLayout) bindings[2]
            , (TitleBarBlueSerachBinding) bindings[1]
            , (ViewPager) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag on the root layout, and setRootTag then stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending 0x1 title bar bit is replaced by
                // 0x2, the bit with no variable behind it.
                mDirtyFlags = 0x2L;
        }
        // Forwarded so that the included binding also marks itself fully dirty.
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
        // With no local bits set, the binding is pending only when the included title bar still
        // is.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner as this one.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is handled; other ids return false and nothing is marked
                // dirty.
                return onChangeTitleBar((TitleBarBlueSerachBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(TitleBarBlueSerachBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets flag 0x1 and returns true, and every other field id returns false
            // with no change.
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
            // The flags are read and cleared in one locked step, so changes made during execution
            // set bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only work is executing the title bar's pending bindings.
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
