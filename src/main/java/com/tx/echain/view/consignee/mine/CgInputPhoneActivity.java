/*
 * Opens the consignee's phone change. It shows the currently stored number and, on the next
 * button, opens CgChangePhoneActivity, where the new number is entered and verified; the title
 * bar's back arrow closes it.
 */
package com.tx.echain.view.consignee.mine;

import android.view.View;

import com.tx.echain.R;
import com.tx.echain.base.BaseActivity;
import com.tx.echain.databinding.ActivityCgInputPhoneBinding;
import com.tx.echain.utils.ClickUtils;
import com.tx.echain.utils.user.CgUserUtils;

/**
 * 货主 -- 手机号码修改的第一步
 */
public class CgInputPhoneActivity extends BaseActivity<ActivityCgInputPhoneBinding> {
    private static final String TAG = "CgInputPhoneActivity";
    @Override
    protected void initTitlebar() {
        mBinding.titleBar.tvTitle.setText("输入新号码");
        mBinding.titleBar.ivBack.setOnClickListener(view -> finish());
    }

    @Override
    protected void initViews() {
        //获取货主手机号
        mBinding.tvPhone.setText(CgUserUtils.getPhone());
        //下一步
        mBinding.btnChangePhone.setOnClickListener(view -> {
            if (ClickUtils.isFastClick()) {
                startActivity(CgChangePhoneActivity.class);
            }
        });

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int layoutId() {
        return R.layout.activity_cg_input_phone;
    }
}
