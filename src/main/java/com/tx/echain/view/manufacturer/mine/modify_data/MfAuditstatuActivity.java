/*
 * Shows an account review result taken from the "isAttestation" bundle value and sends the user on
 * from there. "1" shows an in-review state, while "3" switches to a rejected state whose button
 * opens the data-modification screen. Any other value keeps the layout's defaults. Leaving the
 * page other than to modify the data, including with the system back key, clears the tracked
 * activities and starts the login screen.
 */
package com.tx.echain.view.manufacturer.mine.modify_data;

import android.os.Bundle;
import android.view.View;

import com.tx.echain.R;
import com.tx.echain.base.ActivityManager;
import com.tx.echain.base.BaseActivity;
import com.tx.echain.databinding.ActivityMfAbsoulteBinding;
import com.tx.echain.view.manufacturer.login.MfLoginActivity;

/**
 * 审核状态页面
 */
public class MfAuditstatuActivity extends BaseActivity<ActivityMfAbsoulteBinding> {

    private static final String TAG = "MfAuditstatuActivity";
    private String isAttestation = "";

    @Override
    protected void getBundleData(Bundle bundle) {

        isAttestation = bundle.getString("isAttestation");
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_mf_absoulte;
    }

    @Override
    protected void initTitlebar() {
        mBinding.titleBar.tvTitle.setText(getResources().getString(R.string.check_status));
        // The back arrow is hidden, so the page is left through the button or onBackPressed.
        mBinding.titleBar.ivBack.setVisibility(View.GONE);
    }

    @Override
    protected void initViews() {

        if (isAttestation.equals("1")) {
            mBinding.tvState.setText("审核中");
        } else if (isAttestation.equals("3")) {
            mBinding.ivState.setImageDrawable(getResources().getDrawable(R.drawable.ic_prompt));
            mBinding.tvState.setText("已拒绝");
            mBinding.btnBcakHome.setText("修改资料");
            mBinding.tvContent.setText("您提交的信息审核未通过，请确认无误后重新提交!");
        }

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setListeners() {
        // isAttestation is checked again when the button is clicked: "3" opens
        // MfModifyDataActivity, and any other value goes through onBackPressed.
        mBinding.btnBcakHome.setOnClickListener(view -> {
            if (MfAuditstatuActivity.this.isAttestation.equals("3")) {
                //跳转到修改界面
                MfAuditstatuActivity.this.startActivity(MfModifyDataActivity.class);
            } else {
                //返回登录页
                MfAuditstatuActivity.this.onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // All activities tracked by ActivityManager are popped before login starts, and
        // super.onBackPressed is not called.
        ActivityManager.getManager().popAllActivity();
        startActivity(MfLoginActivity.class);
    }
}
