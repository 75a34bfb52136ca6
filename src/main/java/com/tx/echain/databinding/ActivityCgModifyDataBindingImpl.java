/*
 * Fills in the abstract binding by walking the inflated view tree once and handing each found view
 * to the parent constructor by slot index. Two static tables drive that walk: one says the root
 * slot includes the title bar layout, and the other maps each view id to a slot. A dirty-flag
 * word, guarded by locking on this instance, records whether a full rebind (0x2) or a title bar
 * change (0x1) is pending. executeBindings clears that word and then runs the title bar binding,
 * which is its only work.
 */
package com.tx.echain.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityCgModifyDataBindingImpl extends ActivityCgModifyDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 17: slot 0 is the root LinearLayout, slot 1 the title bar, and slots 2 to 16 the
        // views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Declares one include of title_bar_blue inside the view in slot 0, with its binding
        // stored in slot 1.
        sIncludes.setIncludes(0
            , new String[] {"title_bar_blue"}
            , new int[] {1}
            , new int[] {com.tx.echain.R.layout.title_bar_blue});
        // Maps each view id to the slot mapBindings stores it in; for example, iv_address goes to
        // 16, which the private constructor passes on as ivAddress.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tx.echain.R.id.rl_head, 2);
        sViewsWithIds.put(com.tx.echain.R.id.iv_head_right, 3);
        sViewsWithIds.put(com.tx.echain.R.id.iv_avatar, 4);
        sViewsWithIds.put(com.tx.echain.R.id.rl_nickname, 5);
        sViewsWithIds.put(com.tx.echain.R.id.iv_nickname, 6);
        sViewsWithIds.put(com.tx.echain.R.id.tv_nickname, 7);
        sViewsWithIds.put(com.tx.echain.R.id.rl_phone, 8);
        sViewsWithIds.put(com.tx.echain.R.id.iv_phone, 9);
        sViewsWithIds.put(com.tx.echain.R.id.tv_phone, 10);
        sViewsWithIds.put(com.tx.echain.R.id.ll_company_name, 11);
        sViewsWithIds.put(com.tx.echain.R.id.tv_company_name, 12);
        sViewsWithIds.put(com.tx.echain.R.id.iv_company_name, 13);
        sViewsWithIds.put(com.tx.echain.R.id.ll_address, 14);
        sViewsWithIds.put(com.tx.echain.R.id.tv_address, 15);
        sViewsWithIds.put(com.tx.echain.R.id.iv_address, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCgModifyDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an Object[17] filled according to the two tables; the
        // private constructor then reads from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityCgModifyDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, which is alphabetical by field name, not
        // slot order, so a wrong index gives a field the wrong view or fails the cast. The 1
        // reserves a single observable field, local id 0, for the title bar.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[16]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.tx.echain.databinding.TitleBarBlueBinding) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag used while mapping the root; setRootTag then records this binding on root
        // so the binding can later be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a full rebind as pending so the first pass runs; this replaces the all-ones
        // starting value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; a plain assignment discards any pending 0x1, since a
                // full pass covers it.
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own flags, so it is invalidated separately.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first under the lock; the title bar is asked
            // only when nothing is pending here.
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
        // Stores nothing and reports success for every id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes the same lifecycle as this one.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar, the only slot reserved by the constructor's count of 1;
        // any other id is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.tx.echain.databinding.TitleBarBlueBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.tx.echain.databinding.TitleBarBlueBinding TitleBar, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in the bit so a 0x2 that is already pending survives.
                    mDirtyFlags |= 0x1L;
            }
            // True tells the base class a rebind is needed; a change to a single title bar
            // property returns false and leaves the flags untouched.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen in one locked step, so a change flagged while
            // bindings run sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings right away, in step with this parent.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
