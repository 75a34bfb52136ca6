/*
 * Shows a fixed "submitted, awaiting review" notice after a cancel request. Its single button
 * either opens MfModifyDataActivity, when isAttestation equals "3", or closes the page.
 */
package com.tx.echain.view.manufacturer.mine.order;

import android.os.Bundle;
import android.view.View;

import com.tx.echain.R;
import com.tx.echain.base.BaseActivity;
import com.tx.echain.databinding.ActivityMfAbsoulteBinding;
import com.tx.echain.view.manufacturer.mine.modify_data.MfModifyDataActivity;

/**
 * 提交成功
 */

public class MfAuditOderActivity extends BaseActivity<ActivityMfAbsoulteBinding> {

    private static final String TAG = "MfAuditOderActivity";
    private String isAttestation = "";

    @Override
    protected int layoutId() {
        return R.layout.activity_mf_absoulte;
    }

    @Override
    protected void getBundleData(Bundle extras) {
    }


    @Override
    protected void initTitlebar() {
        mBinding.titleBar.tvTitle.setText("提交成功");
        // With the back icon hidden, the user leaves through the button or the system back key.
        mBinding.titleBar.ivBack.setVisibility(View.GONE);
    }

    @Override
    protected void initViews() {
        mBinding.tvContent.setText("稍后平台会对您提交的信息进行审核，请耐心等待!");
    }

    @Override
    protected void setListeners() {
        mBinding.btnBcakHome.setOnClickListener(view -> {
            if (isAttestation.equals("3")) {
                startActivity(MfModifyDataActivity.class);
            } else {
                onBackPressed();
            }
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
