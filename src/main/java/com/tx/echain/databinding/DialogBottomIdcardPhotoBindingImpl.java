/*
 * Concrete binding for dialog_bottom_idcard_photo. It finds the root LinearLayout and five id
 * views in a six-slot array and passes them to the parent constructor. It declares no variables
 * and observes no fields, so each rebind only clears the dirty flag set by invalidateAll.
 */
package com.tx.echain.databinding;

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

public class DialogBottomIdcardPhotoBindingImpl extends DialogBottomIdcardPhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 5, and slot 0 is the root. For example, btn_cancel lands in slot
        // 5, which becomes btnCancel.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_hint, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.btn_camera, 3);
        sViewsWithIds.put(R.id.btn_gallery, 4);
        sViewsWithIds.put(R.id.btn_cancel, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public DialogBottomIdcardPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogBottomIdcardPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. Slots 3, 5 and 4 are the camera, cancel and gallery buttons, slot 2
        // is the image and slot 1 is the hint, matching the ids above.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (Button) bindings[5]
            , (Button) bindings[4]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings read for slot 0, then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-refresh bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores both arguments and reports every id as accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
