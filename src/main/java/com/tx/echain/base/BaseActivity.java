/*
 * Every screen subclass supplies a layout and fills in the hooks. onCreate registers the activity
 * with ActivityManager before binding, and onDestroy unregisters it. The startActivity overloads
 * build explicit intents to a class, with optional extras.
 */
package com.tx.echain.base;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the layout of layoutId(), then runs the hooks in order: getBundleData (only with extras),
 * initTitlebar, initViews, setListeners, loadData.
 */
public abstract class BaseActivity<T extends ViewDataBinding> extends AppCompatActivity {

    /**
     * Set in onCreate before any hook runs, so every hook can use it; it is null before onCreate.
     */
    public T mBinding;

    /**
     * null on a fresh start and non-null when the activity is being recreated from saved state.
     */
    protected Bundle savedInstanceState;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        ActivityManager.getManager().pushActivity(this);
        mBinding = DataBindingUtil.setContentView(this, layoutId());
        // Extras are null when the activity was started without a Bundle, so getBundleData may
        // never run and fields it sets need defaults.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            getBundleData(extras);
        }
        // Order matters: values read from extras are ready before views are set up, and loadData
        // runs last so its requests find the views ready.
        initTitlebar();
        initViews();
        setListeners();
        loadData();
    }

    protected abstract int layoutId();

    protected void getBundleData(Bundle extras) {
    }

    protected void initTitlebar() {
    }

    protected abstract void initViews();

    protected void setListeners() {
    }

    protected abstract void loadData();

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        // A null bundle starts the activity with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> cls, int requestCode) {
        // Started through this activity, so the result comes back to its onActivityResult with the
        // given request code.
        startActivityForResult(new Intent(this, cls), requestCode);
    }

    /** Ends the refresh and the load-more animation. */
    protected void onAnimationFinish(SmartRefreshLayout layout) {
        // Calling both lets one call close the list after either a pull-to-refresh or a load-more
        // request.
        layout.finishRefresh();
        layout.finishLoadMore();
    }

    @Override
    protected void onDestroy() {
        // Removed before the framework's teardown, so the manager drops the activity as it is
        // destroyed.
        ActivityManager.getManager().popActivity(this);
        super.onDestroy();
    }
}
