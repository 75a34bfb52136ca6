/*
 * Shows the submission-success screen with its title and the title-bar back arrow hidden. Its one
 * button clears the auth flag through MfUserUtils, pops the activities tracked by ActivityManager
 * and then opens the manufacturer login screen.
 */
package com.tx.echain.view.manufacturer.mine.modify_data;

import android.os.Bundle;
import android.view.View;

import com.tx.echain.R;
import com.tx.echain.base.ActivityManager;
import com.tx.echain.base.BaseActivity;
import com.tx.echain.databinding.ActivityMfSubmissionSuccessBinding;
import com.tx.echain.utils.user.MfUserUtils;
import com.tx.echain.view.manufacturer.login.MfLoginActivity;

public class MfSubmissionSuccessActivity extends BaseActivity<ActivityMfSubmissionSuccessBinding> {
    private static final String TAG = MfSubmissionSuccessActivity.class.getSimpleName();

    @Override
    protected void getBundleData(Bundle bundle) {

    }

    @Override
    protected int layoutId() {
        return R.layout.activity_mf_submission_success;
    }

    @Override
    protected void initTitlebar() {
        mBinding.titleBar.tvTitle.setText(getResources().getString(R.string.submission_success));
        mBinding.titleBar.ivBack.setVisibility(View.GONE);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void setListeners() {
        mBinding.btnBcakHome.setOnClickListener(v -> {
            // Popping before login starts means the pop runs before the new login screen is
            // opened, so the user goes on from login with auth set to false.
            MfUserUtils.setAuth(false);
            ActivityManager.getManager().popAllActivity();
            startActivity(MfLoginActivity.class);
        });
    }

    @Override
    protected void loadData() {

    }

}
