/*
 * Builds the concrete binding for activity_mf_comment. A static table maps each view id to a slot,
 * mapBindings walks the inflated tree once to fill an 18-slot array, and the constructor casts
 * those slots into the parent's fields. The layout has no expressions, so a rebind only clears
 * mDirtyFlags and forwards work to the included title bar binding, which invalidateAll,
 * hasPendingBindings and setLifecycleOwner also keep in step.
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
import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import com.tx.echain.BR;
import com.tx.echain.R;

public class ActivityMfCommentBindingImpl extends ActivityMfCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 18 is the total slot count: slot 0 is the root LinearLayout, slot 1 the include and
        // slots 2 to 17 the id-bearing views below; it must equal the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Declares that the view in slot 0 holds an include named title_bar_blue whose binding
        // goes into slot 1 and is inflated from R.layout.title_bar_blue.
        sIncludes.setIncludes(0, new String[] {"title_bar_blue"}, new int[] {1}, new int[] {R.layout.title_bar_blue});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_car_plate, 4);
        sViewsWithIds.put(R.id.tv_car_type, 5);
        sViewsWithIds.put(R.id.iv_call, 6);
        sViewsWithIds.put(R.id.mRatingBar, 7);
        sViewsWithIds.put(R.id.btn_label01, 8);
        sViewsWithIds.put(R.id.btn_label02, 9);
        sViewsWithIds.put(R.id.btn_label03, 10);
        sViewsWithIds.put(R.id.btn_label04, 11);
        sViewsWithIds.put(R.id.btn_label05, 12);
        sViewsWithIds.put(R.id.btn_label06, 13);
        sViewsWithIds.put(R.id.btn_label07, 14);
        sViewsWithIds.put(R.id.btn_label08, 15);
        sViewsWithIds.put(R.id.et_comment, 16);
        sViewsWithIds.put(R.id.btn_submission, 17);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityMfCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityMfCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the id table, so arguments are out of numeric order: btnSubmission
        // takes slot 17 while etComment, listed after it, takes 16. The 1 reserves one observable
        // field, matching the localFieldId < 1 check below.
        super(bindingComponent, root, 1
            , (Button) bindings[8]
            , (Button) bindings[9]
            , (Button) bindings[10]
            , (Button) bindings[11]
            , (Button) bindings[12]
            , (Button) bindings[13]
            , (Button) bindings[14]
            , (Button) bindings[15]
            , (Button) bindings[17]
            , (EditText) bindings[16]
            , (ImageView) bindings[2]
            , (ImageView) bindings[6]
            , (MaterialRatingBar) bindings[7]
            , (TitleBarBlueBinding) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then stores this binding on the root so
        // a later bind of the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 (0x2) is the full-rebind flag; bit 0 is left for the single observable field
            // marked in onFieldChange.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports success for any id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == BR._all) {
            synchronized(this) {
                // With localFieldId limited to 0 this always sets bit 0, e.g. flags 0x0 become
                // 0x1.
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
        // No expressions of its own to apply; only the included title bar's bindings are executed.
        executeBindingsOn(titleBar);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any rebind runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
