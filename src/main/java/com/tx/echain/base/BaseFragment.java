/*
 * Mirrors BaseActivity but splits the work: onCreateView only inflates and returns the binding's
 * root, and onViewCreated runs the hooks, so every hook sees a filled mBinding. Fragment arguments
 * take the place of intent extras. The startActivity helpers use the host activity as the intent's
 * context.
 */
package com.tx.echain.base;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Inflates the binding of layoutId() and, once the view exists, runs the same hooks as
 * BaseActivity.
 */
public abstract class BaseFragment<T extends ViewDataBinding> extends Fragment {

    /**
     * Replaced on each onCreateView, so after the view is recreated it refers to the new views.
     */
    protected T mBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        mBinding = DataBindingUtil.inflate(inflater, layoutId(), container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() is null when the fragment was created without setArguments; getBundleData
        // is then skipped.
        if (getArguments() != null) {
            getBundleData(getArguments());
        }
        initTitlebar();
        initViews();
        setListeners();
        loadData();
    }

    protected abstract int layoutId();

    protected void getBundleData(Bundle bundle) {
    }

    protected void initTitlebar() {
    }

    protected abstract void initViews();

    protected void setListeners() {
    }

    protected abstract void loadData();

    public void startActivity(Class<?> cls) {
        // getActivity() supplies the Context, so these helpers need the fragment to be attached to
        // an activity.
        startActivity(new Intent(getActivity(), cls));
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> cls, int requestCode) {
        // Passes a null bundle, which the three-argument form treats as no extras.
        startActivityForResult(cls, requestCode, null);
    }

    /** Started through this fragment, so the result comes back to its onActivityResult. */
    public void startActivityForResult(Class<?> cls, int requestCode, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * Same as BaseActivity's version: ends both animations so one call closes either kind of load.
     */
    protected void onAnimationFinish(SmartRefreshLayout layout) {
        layout.finishRefresh();
        layout.finishLoadMore();
    }
}
