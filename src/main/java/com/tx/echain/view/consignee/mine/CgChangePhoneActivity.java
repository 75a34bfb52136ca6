/*
 * Changes the consignee's phone number in two steps on one screen. Step one (llChangeOne) takes
 * the new number and checks that it is not empty, differs from the stored number and passes a
 * simple mobile check. A dialog then confirms the number, and accepting it requests an SMS code;
 * on success the screen switches to step two (llChangeTwo). In step two the PhoneCode input
 * submits the number and code once four characters are entered. On success the stored user info is
 * cleared and the login screen is opened, with the other activities popped. The field tellphone
 * carries the number from step one into the submit.
 */
package com.tx.echain.view.consignee.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tx.echain.R;
import com.tx.echain.base.ActivityManager;
import com.tx.echain.base.BaseActivity;
import com.tx.echain.databinding.ActivityCgChangePhoneBinding;
import com.tx.echain.http.base.Api;
import com.tx.echain.http.base.HttpResult;
import com.tx.echain.http.base.HttpUtil;
import com.tx.echain.utils.ClickUtils;
import com.tx.echain.utils.user.CgUserUtils;
import com.tx.echain.utils.user.MfUserUtils;
import com.tx.echain.widget.PhoneCode;
import com.tx.echain.widget.dialog.CgModifyDataDialog;
import com.tx.echain.widget.dialog.PromptDialog;

/**
 * 货主 -- 更换新手机号
 */
public class CgChangePhoneActivity extends BaseActivity<ActivityCgChangePhoneBinding> {
    private static final String TAG = "CgChangePhoneActivity";
    /**
     * Used only as a display prefix; neither the code request nor the update sends it.
     */
    private String region = "+86";
    private String inputCode = "";
    /**
     * Set on each "next" press; onSucess reads it, so the code is submitted with the number that
     * passed step one's checks.
     */
    private String tellphone = "";

    @Override
    protected void initTitlebar() {
        mBinding.titleBar.tvTitle.setText("更换手机号");
        mBinding.titleBar.ivBack.setOnClickListener(view -> finish());
    }

    @Override
    protected void initViews() {
        mBinding.llChangeOne.setVisibility(View.VISIBLE);
        mBinding.llChangeTwo.setVisibility(View.GONE);
        mBinding.tvRegion.setText(region);
        // The prompt shows the region, two spaces, then the currently stored number.
        mBinding.tvPrompt.setText(String.format(getResources().getString(R.string.format_cg_change_phone_prompt),
                region + "  " + CgUserUtils.getPhone()));
    }

    @Override
    protected void setListeners() {
        //选择区号
        mBinding.llPhoneRegion.setOnClickListener(view -> {
            if (ClickUtils.isFastClick()) {
                // Only shows a toast; no picker opens, so region stays "+86".
                ToastUtils.showShort("选择区号");
            }
        });
        //下一步
        mBinding.btnNext.setOnClickListener(view -> {
            if (ClickUtils.isFastClick()) {
                // Trimmed here, so surrounding spaces do not affect the empty and same-number
                // checks.
                tellphone = mBinding.etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(tellphone)) {
                    ToastUtils.showShort("请输入手机号码");
                    return;
                }
                //输入手机号码不能与当前使用手机号相同
                if(tellphone.equals(CgUserUtils.getPhone())){
                    ToastUtils.showShort("输入手机号不能与当前使用手机号相同");
                    return;
                }
                // The simple check happens here; getCaptcha later applies the stricter exact check
                // to the raw field text.
                if (!RegexUtils.isMobileSimple(tellphone)) {
                    ToastUtils.showShort("");
                    return;
                }
                new CgModifyDataDialog(CgChangePhoneActivity.this)
                        .setTitle("确认手机号码")
                        .setVisibility(View.GONE)
                        .setContent("我们将发送验证码短信到这个号码：" + "\n" + region + " " + tellphone)
                        .setOnClickListener((view1, s, dialog) -> {
                            // The dialog closes before the request, so its result is reported only
                            // by toast and by the layout switch.
                            dialog.dismiss();
                            getCaptcha();

                        })
                        .show();
            }
        });
        //验证码
        mBinding.phoneCode.setOnInputListener(new PhoneCode.OnInputListener() {
            @Override
            public void onSucess(String code) {
                if (!TextUtils.isEmpty(code)) {
                    // Only a code of exactly four characters triggers the update; any other length
                    // is ignored without a message.
                    if (4 == code.length()) {
                        onCgUpdataPhone(tellphone, code);
                    }
                }
            }

            @Override
            public void onInput() {

            }
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int layoutId() {
        return R.layout.activity_cg_change_phone;
    }

    @Override
    protected void getBundleData(Bundle bundle) {
    }

    //获取验证码
    private void getCaptcha() {
        // The field is re-read untrimmed, so a number with leading or trailing spaces passes step
        // one but fails isMobileExact here.
        String phone = mBinding.etPhone.getText().toString();
        if (!RegexUtils.isMobileExact(phone)) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        new HttpUtil(CgChangePhoneActivity.this, true)
                .api(Api.getApiService().getMsgCaptcha(phone))
                .call(new HttpResult<String>() {
                    @Override
                    protected void onSuccess(String result) {
                        ToastUtils.showShort("已发送");
                        mBinding.llChangeOne.setVisibility(View.GONE);
                        mBinding.llChangeTwo.setVisibility(View.VISIBLE);
                        // Shows the number the code was sent to; the lambda captures the value
                        // read at the start of getCaptcha.
                        mBinding.tvPhone.setText(region + "  " + phone);
                    }

                    @Override
                    protected void onFail(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }
    //货主修改手机号码
    private void onCgUpdataPhone(String mobile,String messageCode) {
        new HttpUtil(this, true)
                .api(Api.getApiService().onCgUpdatePhone(mobile,messageCode))
                .call(new HttpResult<String>() {
            @Override
            protected void onSuccess(String result) {
                new PromptDialog(CgChangePhoneActivity.this)
                        .setTvContent("手机号码更换成功")
                        .setBtnCloseVisibility(View.GONE)
                        .setTvContentTextSize(16)
                        .setBtnOk("确定")
                        .setDialogCancelable(false)
                        .setBtnOkClickListener((view, dialog) -> {
                            dialog.dismiss();
                            // Stored user info is cleared before the login screen opens, so the
                            // user signs in again under the new number.
                            CgUserUtils.clearInfo();

                            Bundle bundle = new Bundle();
                            bundle.putString("cg_type", "1");
                            startActivity(CgLoginActivity.class, bundle);
                            // Runs after the login screen is started, and asks ActivityManager to
                            // pop every activity except CgLoginActivity.
                            ActivityManager.getManager().popAllActivityExceptOne(CgLoginActivity.class);
                        })
                        .show();
            }

            @Override
            protected void onFail(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
}
