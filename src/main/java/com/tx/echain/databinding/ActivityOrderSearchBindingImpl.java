/*
 * Binds the views of activity_order_search into ActivityOrderSearchBinding by building an
 * eight-slot array with mapBindings and casting each slot into the parent's fields. With no
 * include, no observable fields and no expressions, the rebind cycle only sets and clears
 * mDirtyFlags.
 */
package com.tx.echain.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tx.echain.R;

public class ActivityOrderSearchBindingImpl extends ActivityOrderSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no include, so mapBindings receives null here.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.ll_search, 2);
        sViewsWithIds.put(R.id.iv_serach, 3);
        sViewsWithIds.put(R.id.ed_keyword, 4);
        sViewsWithIds.put(R.id.btn_ll, 5);
        sViewsWithIds.put(R.id.tv_keywordtishi, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public ActivityOrderSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 for the root LinearLayout and 1 to 7 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityOrderSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, so onFieldChange never has anything to mark.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (EditText) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[6]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the full-rebind flag; with no observable field, bit 0 is free for it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Nothing else to check, since there is no child binding.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view property is set here.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
