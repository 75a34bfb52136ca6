/*
 * Concrete binding for layout_webview, which includes title_bar_blue and has a WebView.
 * mapBindings builds a three-slot array from the include table and the id table, with the root at
 * 0. The included title bar counts as observed local field 0, so a change to it sets bit 0.
 * Invalidation, pending checks, lifecycle owner and rebinding are all passed on to the title bar.
 * That keeps the parent and its include in step.
 */
package com.tx.echain.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.tx.echain.BR;
import com.tx.echain.R;

public class LayoutWebviewBindingImpl extends LayoutWebviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots for the root, the included title bar and the WebView.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits inside the view at index 0, the root. Its binding goes to slot 1 and is
        // built from R.layout.title_bar_blue.
        sIncludes.setIncludes(0, new String[] {"title_bar_blue"}, new int[] {1}, new int[] {R.layout.title_bar_blue});
        sViewsWithIds = new SparseIntArray();
        // The WebView takes slot 2, after the include's slot.
        sViewsWithIds.put(R.id.webView, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 lets the title bar binding be observed as field 0; slots 1 and 2 are
        // cast into titleBar and webView.
        super(bindingComponent, root, 1
            , (TitleBarBlueBinding) bindings[1]
            , (WebView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 stands for a full rebind of this binding, while bit 0 is kept for change
            // notices from the title bar.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the include too, so one call refreshes both layouts.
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
        // Pending work in the title bar counts as pending here, even when this binding's own flags
        // are zero.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so it observes data with the same
        // lifetime as its parent.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the title bar, is observed, and only an all-properties notice (BR._all)
        // counts. For localFieldId 0 the flags are ORed with 1 << 0 = 1.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        // Any other field or property id leaves the flags unchanged and reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the title bar rebinds, so a change it raises during
            // that pass can set them again.
            mDirtyFlags = 0;
        }
        // Brings the included title bar up to date in the same pass as this binding.
        executeBindingsOn(titleBar);
    }

    /**
     * All ones at creation, so hasPendingBindings is true until the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
