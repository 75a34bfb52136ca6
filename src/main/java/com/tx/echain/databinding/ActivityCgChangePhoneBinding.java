/*
 * Holds typed references to the views of the activity_cg_change_phone layout and offers static
 * calls that inflate that layout or attach to an already inflated one. Each inflate or bind call
 * goes through DataBindingUtil or ViewDataBinding.bind, which build the concrete subclass. That
 * subclass finds the views and passes them into the protected constructor, so every field is set
 * once and never changes. The title bar is kept as its own nested binding rather than as a plain
 * view.
 */
package com.tx.echain.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tx.echain.R;
import com.tx.echain.widget.PhoneCode;

public abstract class ActivityCgChangePhoneBinding extends ViewDataBinding {
    @NonNull
    public final Button btnNext;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final LinearLayout llChangeOne;

    @NonNull
    public final LinearLayout llChangeTwo;

    @NonNull
    public final LinearLayout llPhoneRegion;

    @NonNull
    public final PhoneCode phoneCode;

    /**
     * Nested binding for the included title bar, not a plain view; the constructor registers it so
     * it rebinds together with this binding.
     */
    @NonNull
    public final TitleBarBlueBinding titleBar;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvPrompt;

    @NonNull
    public final TextView tvRegion;

    /**
     * Stores the views that the subclass has already looked up; localFieldCount tells the base
     * class how many observed fields it must track.
     */
    protected ActivityCgChangePhoneBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Button btnNext, EditText etPhone, LinearLayout llChangeOne, LinearLayout llChangeTwo, LinearLayout llPhoneRegion, PhoneCode phoneCode, TitleBarBlueBinding titleBar, TextView tvPhone, TextView tvPrompt, TextView tvRegion) {
        super(bindingComponent, root, localFieldCount);
        this.btnNext = btnNext;
        this.etPhone = etPhone;
        this.llChangeOne = llChangeOne;
        this.llChangeTwo = llChangeTwo;
        this.llPhoneRegion = llPhoneRegion;
        this.phoneCode = phoneCode;
        this.titleBar = titleBar;
        // Runs only after titleBar is assigned, because it registers that nested binding with this
        // one as its parent.
        setContainedBinding(this.titleBar);
        this.tvPhone = tvPhone;
        this.tvPrompt = tvPrompt;
        this.tvRegion = tvRegion;
    }

    @NonNull
    public static ActivityCgChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to whatever default component DataBindingUtil currently holds, which is null
        // unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCgChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ActivityCgChangePhoneBinding) DataBindingUtil.inflate(inflater, R.layout.activity_cg_change_phone, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCgChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCgChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the returned root is not yet in any
        // view hierarchy.
        return (ActivityCgChangePhoneBinding) DataBindingUtil.inflate(inflater, R.layout.activity_cg_change_phone, null, false, component);
    }

    public static ActivityCgChangePhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCgChangePhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast assumes the view was inflated from activity_cg_change_phone; a view from
        // another layout does not produce this type.
        return (ActivityCgChangePhoneBinding) bind(component, view, R.layout.activity_cg_change_phone);
    }
}
