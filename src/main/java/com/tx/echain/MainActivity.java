/*
 * Each of three buttons opens the login screen for one role; only the consignee's launch carries
 * extras.
 */
package com.tx.echain;

import android.os.Bundle;

import com.tx.echain.base.BaseActivity;
import com.tx.echain.databinding.ActivityMainBinding;
import com.tx.echain.view.consignee.mine.CgLoginActivity;
import com.tx.echain.view.driver.login.DrLoginActivity;
import com.tx.echain.view.manufacturer.login.MfLoginActivity;

/**
 * The role chooser: shipper, driver or consignee, each opening its login.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> {

    @Override
    protected int layoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        mBinding.btnManufacturer.setOnClickListener(v -> startActivity(MfLoginActivity.class));
        mBinding.btnDriver.setOnClickListener(v -> startActivity(DrLoginActivity.class));
        mBinding.btnConsignee.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The consignee login gets "cg_type" set to "0" from here. The other two logins start
            // with no extras, so BaseActivity skips their getBundleData.
            bundle.putString("cg_type", "0");
            startActivity(CgLoginActivity.class, bundle);
        });
    }

    @Override
    protected void loadData() {
    }
}
