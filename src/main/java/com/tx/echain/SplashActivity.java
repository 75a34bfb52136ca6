/*
 * Waits DELAY milliseconds after the layout is bound, then opens the role chooser and closes
 * itself.
 */
package com.tx.echain;

import com.tx.echain.base.BaseActivity;
import com.tx.echain.databinding.ActivitySplashBinding;

/**
 * The launcher: shows the splash for a moment, then the role chooser.
 */
public class SplashActivity extends BaseActivity<ActivitySplashBinding> {

    private static final long DELAY = 1500;

    @Override
    protected int layoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void loadData() {
        // Posting on the root view runs the jump on the main thread. finish() removes the splash,
        // so Back from the chooser does not return to it.
        mBinding.getRoot().postDelayed(() -> {
            startActivity(MainActivity.class);
            finish();
        }, DELAY);
    }
}
