/*
 * Concrete binding for dialog_photo: it maps the inflated view tree into an array, passes the two
 * id-tagged text views to the parent class and keeps the root LinearLayout. The binding holds no
 * variables, so a dirty flag is its only state. invalidateAll sets the flag and requests a rebind,
 * hasPendingBindings reports whether it is set, and executeBindings clears it. Every access to
 * mDirtyFlags is synchronized on the instance.
 */
package com.tx.echain.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tx.echain.R;

public class DialogPhotoBindingImpl extends DialogPhotoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: slot 0 is the root, slot 1 is tv_photo and
        // slot 2 is tv_album.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_photo, 1);
        sViewsWithIds.put(R.id.tv_album, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public DialogPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-element array, one slot for the root plus one for each of the two
        // ids above, so the count must be the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to tvAlbum and slot 1 to tvPhoto, matching the parent constructor's argument
        // order; 0 local fields means nothing is observed.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's own tag; setRootTag then tags the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag bit, and any non-zero value counts as pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and reports it as handled without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock is the whole binding pass, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
