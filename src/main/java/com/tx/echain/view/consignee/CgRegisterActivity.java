/*
 * Runs the consignee sign-up screen. The phone field enables the SMS code button only when its
 * trimmed text has 11 characters. A code request checks the number, calls the backend and, on
 * success, starts a 60-second countdown that holds the button disabled. Register checks each field
 * in turn, stops at the first failure with a toast, then posts six values as a map. On success it
 * remembers the phone, binds the push account to the returned uuid, saves the profile and moves to
 * ConsigneeActivity, popping the other activities.
 */
package com.tx.echain.view.consignee;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.android.tpush.XGPushManager;
import com.tx.echain.R;
import com.tx.echain.WebViewActivity;
import com.tx.echain.base.ActivityManager;
import com.tx.echain.base.BaseActivity;
import com.tx.echain.bean.CgLoginBean;
import com.tx.echain.databinding.ActivityCgRegisterBinding;
import com.tx.echain.http.base.Api;
import com.tx.echain.http.base.HttpResult;
import com.tx.echain.http.base.HttpUtil;
import com.tx.echain.utils.ClickUtils;
import com.tx.echain.utils.user.CgUserUtils;

import java.util.HashMap;
import java.util.Map;

public class CgRegisterActivity extends BaseActivity<ActivityCgRegisterBinding> {

    /**
     * A new timer is created on each successful code request. Each tick disables the button again,
     * so typing in the phone field cannot leave it enabled for more than a second during the
     * countdown. Only onFinish turns it back on.
     */
    private CountDownTimer cdTimer;


    @Override
    protected void initViews() {
        mBinding.ibtnClose.setOnClickListener(view -> CgRegisterActivity.this.finish());
        mBinding.btnDrRest.setText("注册");
        mBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // This is a length check on trimmed text only. For example, 11 digits plus a
                // trailing space trims to 11 and enables the button, 10 digits disables it, and an
                // empty field disables it. The actual format check happens later in getCaptcha, on
                // untrimmed text.
                if (!TextUtils.isEmpty(editable)) {
                    if (11 == editable.toString().trim().length()) {
                        mBinding.btnCaptcha.setEnabled(true);
                    } else {
                        mBinding.btnCaptcha.setEnabled(false);
                    }
                }else {
                    mBinding.btnCaptcha.setEnabled(false);
                }
            }
        });
        mBinding.llAgreement.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // WebViewActivity receives type "2" and decides from it what to show.
            bundle.putString("type","2");
            CgRegisterActivity.this.startActivity(WebViewActivity.class,bundle);
        });
        mBinding.btnCaptcha.setOnClickListener(view -> CgRegisterActivity.this.getCaptcha());
        mBinding.btnDrRest.setOnClickListener(view -> {
            // The register request is sent only when ClickUtils.isFastClick() returns true; any
            // other tap does nothing.
            if (ClickUtils.isFastClick())
                CgRegisterActivity.this.onCgRegister();
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int layoutId() {
        return R.layout.activity_cg_register;
    }

    /**
     * Uses the untrimmed phone text. If the format check fails, the method returns before any
     * network call, so no countdown starts.
     */
    private void getCaptcha() {
        String phoneNum = mBinding.etPhone.getText().toString();
        if (!RegexUtils.isMobileExact(phoneNum)) {
            ToastUtils.showShort("请输入正确的手机号！");
            return;
        }
        new HttpUtil(this, true)
                .api(Api.getApiService().getMsgCaptcha(phoneNum))
                .call(new HttpResult<String>() {
                    @Override
                    protected void onSuccess(String bean) {
                        ToastUtils.showShort("已发送");
                        // Runs 60000 ms in total with 1000 ms ticks. Remaining time is truncated
                        // by integer division, so 59999 ms left shows "59s".
                        cdTimer = new CountDownTimer(60000, 1000) {
                            @Override
                            public void onTick(long l) {
                                mBinding.btnCaptcha.setText((l / 1000) + "s后重试");
                                mBinding.btnCaptcha.setEnabled(false);
                            }

                            @Override
                            public void onFinish() {
                                mBinding.btnCaptcha.setText("重新获取");
                                mBinding.btnCaptcha.setEnabled(true);
                            }
                        };
                        cdTimer.start();
                    }

                    @Override
                    protected void onFail(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * Fields are checked in a fixed order: phone, code, password, confirmation, match, company,
     * name, address, agreement. Only the first failure is reported. Phone and code are sent
     * untrimmed; the other values are trimmed.
     */
    private void onCgRegister() {
        Map<String, Object> param = new HashMap<>();
        String phone = mBinding.etPhone.getText().toString();
        if (!RegexUtils.isMobileExact(phone)) {
            ToastUtils.showShort("请输入正确的手机号!");
            return;
        }
        String captcha = mBinding.etForgetCaptcha.getText().toString();
        if (TextUtils.isEmpty(captcha)) {
            ToastUtils.showShort("请输入短信验证码!");
            return;
        }
        String pwd = mBinding.etForgetMfPwd.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showShort("请输入密码!");
            return;
        }
        String agPwd = mBinding.etMfAgPwd.getText().toString().trim();
        if (TextUtils.isEmpty(agPwd)) {
            ToastUtils.showShort("请确认密码!");
            return;
        }
        // Both values are compared after trimming, so "abc " and "abc" match, and the trimmed
        // password is the one sent.
        if (!TextUtils.equals(pwd, agPwd)) {
            ToastUtils.showShort("两次输入密码不一致!");
            return;
        }
        String companyName = mBinding.etCompanyName.getText().toString().trim();
        if (TextUtils.isEmpty(companyName)) {
            ToastUtils.showShort("公司不能为空");
            return;
        }
        String cgName = mBinding.etName.getText().toString().trim();
        if (TextUtils.isEmpty(cgName)) {
            ToastUtils.showShort("姓名不能为空");
            return;
        }
        String address = mBinding.etAddress.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            ToastUtils.showShort("收货地址不能为空");
            return;
        }
        if (!mBinding.checkBox.isChecked()){
            ToastUtils.showShort("您还未同意当前协议");
            return;
        }
        param.put("phone", phone);
        param.put("code", captcha);
        param.put("pwd", pwd);
        param.put("companyName", companyName);
        param.put("name", cgName);
        param.put("address", address);

        new HttpUtil(this, true).api(Api.getApiService().onCgRegister(param))
                .call(new HttpResult<CgLoginBean>() {
                    @Override
                    protected void onSuccess(CgLoginBean bean) {
                        // Stores the phone as typed on this screen, not the phone returned in the
                        // bean.
                        SPUtils.getInstance().put("cg_last_login_phone", phone);
                        XGPushManager.bindAccount(CgRegisterActivity.this, String.valueOf(bean.getUuid()));
                        // The numeric id is turned into a string by concatenation before saving.
                        CgUserUtils.saveInfo(bean.getId() + "", bean.getUuid(), bean.getName(),
                                bean.getHeadPortrait(), bean.getPhone(),
                                bean.getCompanyName(), bean.getAddress());
                        // The new screen is started before the pop so that an instance of the
                        // class to keep is present on the stack.
                        CgRegisterActivity.this.startActivity(ConsigneeActivity.class);
                        ActivityManager.getManager().popAllActivityExceptOne(ConsigneeActivity.class);
                    }

                    @Override
                    protected void onFail(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });


    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While any view has focus, a touch that reaches the activity hides the keyboard. The hide
        // call's result becomes the return value, so super is skipped in that case.
        if (CgRegisterActivity.this.getCurrentFocus() != null) {
            InputMethodManager manager = (InputMethodManager) CgRegisterActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
            return manager.hideSoftInputFromWindow(CgRegisterActivity.this.getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onBackPressed() {
        // Back closes the screen straight away, with no confirmation.
        this.finish();
    }
}
