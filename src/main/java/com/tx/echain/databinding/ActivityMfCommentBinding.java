/*
 * Gives activity code typed access to the views of the activity_mf_comment layout: eight label
 * buttons, a submit button, a comment field, a rating bar, two images, three text views and the
 * included title bar's own binding. Callers get an instance only through the static inflate or
 * bind methods, which pass the layout id to DataBindingUtil. The concrete subclass then looks up
 * each view once and hands it to the protected constructor, so every field is set once and stays
 * valid for the life of the binding.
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
import android.widget.ImageView;
import android.widget.TextView;
import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import com.tx.echain.R;

public abstract class ActivityMfCommentBinding extends ViewDataBinding {
    @NonNull
    public final Button btnLabel01;

    @NonNull
    public final Button btnLabel02;

    @NonNull
    public final Button btnLabel03;

    @NonNull
    public final Button btnLabel04;

    @NonNull
    public final Button btnLabel05;

    @NonNull
    public final Button btnLabel06;

    @NonNull
    public final Button btnLabel07;

    @NonNull
    public final Button btnLabel08;

    @NonNull
    public final Button btnSubmission;

    @NonNull
    public final EditText etComment;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivCall;

    @NonNull
    public final MaterialRatingBar mRatingBar;

    /**
     * Holds a nested binding, not a view: the title bar comes from an include, so its widgets are
     * reached through titleBar's own fields.
     */
    @NonNull
    public final TitleBarBlueBinding titleBar;

    @NonNull
    public final TextView tvCarPlate;

    @NonNull
    public final TextView tvCarType;

    @NonNull
    public final TextView tvName;

    /**
     * The view arguments arrive in alphabetical field order, not layout order, so a subclass must
     * match this parameter list exactly; _localFieldCount tells the base class how many observable
     * slots to track.
     */
    protected ActivityMfCommentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button btnLabel01, Button btnLabel02, Button btnLabel03, Button btnLabel04, Button btnLabel05, Button btnLabel06, Button btnLabel07, Button btnLabel08, Button btnSubmission, EditText etComment, ImageView ivAvatar, ImageView ivCall, MaterialRatingBar mRatingBar, TitleBarBlueBinding titleBar, TextView tvCarPlate, TextView tvCarType, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLabel01 = btnLabel01;
        this.btnLabel02 = btnLabel02;
        this.btnLabel03 = btnLabel03;
        this.btnLabel04 = btnLabel04;
        this.btnLabel05 = btnLabel05;
        this.btnLabel06 = btnLabel06;
        this.btnLabel07 = btnLabel07;
        this.btnLabel08 = btnLabel08;
        this.btnSubmission = btnSubmission;
        this.etComment = etComment;
        this.ivAvatar = ivAvatar;
        this.ivCall = ivCall;
        this.mRatingBar = mRatingBar;
        this.titleBar = titleBar;
        // Registers the included binding as a child of this one, so its pending updates are run
        // through this binding rather than scheduled on their own.
        setContainedBinding(this.titleBar);
        this.tvCarPlate = tvCarPlate;
        this.tvCarType = tvCarType;
        this.tvName = tvName;
    }

    @NonNull
    public static ActivityMfCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the app-wide default component set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMfCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityMfCommentBinding>inflate(inflater, R.layout.activity_mf_comment, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMfCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMfCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passes a null parent and attachToRoot false, so the returned root is detached and gets
        // no parent-derived layout params; the caller must attach it, for example with
        // setContentView.
        return DataBindingUtil.<ActivityMfCommentBinding>inflate(inflater, R.layout.activity_mf_comment, null, false, component);
    }

    public static ActivityMfCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMfCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Unlike the inflate overloads this is not marked NonNull; the view is expected to be the
        // root of an activity_mf_comment inflation, and the cast assumes the binding found for it
        // is of this type.
        return (ActivityMfCommentBinding) bind(component, view, R.layout.activity_mf_comment);
    }
}
