/*
 * Shows the driver's settings screen, which has only a title bar and four tappable rows. The rows
 * clear the cache, open the about page, open the password screen, or log out. Clearing the cache
 * and logging out go through CommonDialogUtils. Logout passes it the stored driver uuid.
 */
package com.tx.echain.view.driver.mine.setting;

import android.os.Bundle;

import com.tx.echain.R;
import com.tx.echain.base.BaseActivity;
import com.tx.echain.databinding.ActivityDrSettingBinding;
import com.tx.echain.utils.CommonDialogUtils;
import com.tx.echain.utils.StatusBarUtils;
import com.tx.echain.utils.user.DrUserUtils;
import com.tx.echain.view.driver.login.DrForgetActivity;
import com.tx.echain.view.manufacturer.mine.setting.AboutUsActivity;

public class DrSettingActivity extends BaseActivity<ActivityDrSettingBinding> {

    @Override
    protected int layoutId() {
        return R.layout.activity_dr_setting;
    }

    @Override
    protected void getBundleData(Bundle bundle) {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initTitlebar() {
        StatusBarUtils.setStatusBarDarkFont(this,true);
        mBinding.titleBar.ivBack.setOnClickListener(view-> finish());
        mBinding.titleBar.tvTitle.setText("设置");
    }

    @Override
    protected void setListeners() {
        // CommonDialogUtils handles the cache clearing and gets this activity as its context.
        mBinding.flClearCache.setOnClickListener(view -> CommonDialogUtils.clearCache(this));
        mBinding.flAbout.setOnClickListener(view -> startActivity(AboutUsActivity.class));
        // Password change opens the driver's forgot-password screen (a code sent to the phone).
        mBinding.flChangePassword.setOnClickListener(view -> startActivity(DrForgetActivity.class));
        // The uuid is read when the button is tapped, not when the listener is set up.
        mBinding.btnExitLogin.setOnClickListener(view -> CommonDialogUtils.exitLogin(this, DrUserUtils.getUuid()));
    }

    @Override
    protected void initViews() {
        //无需初始化
    }
}
