/*
 * Resets a consignee's password using the manufacturer register layout with its agreement row
 * hidden. The captcha button is enabled only while the phone field, trimmed, has exactly 11
 * characters. Tapping it validates the number, requests an SMS code and starts a 60-second
 * countdown that keeps the button disabled. The reset button checks phone, code, password and
 * confirmation in that order and stops at the first failure with a toast. It then sends them, and
 * on success closes this screen and opens CgLoginActivity. Touches that reach the activity hide
 * the keyboard.
 */
package com.tx.echain.view.consignee.mine;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tx.echain.R;
import com.tx.echain.base.BaseActivity;
import com.tx.echain.bean.MfResetPwd;
import com.tx.echain.databinding.ActivityMfRegisterBinding;
import com.tx.echain.http.base.Api;
import com.tx.echain.http.base.HttpResult;
import com.tx.echain.http.base.HttpUtil;
import com.tx.echain.utils.ClickUtils;

/**
 * 货主/货主忘记密码
 */
public class CgForgetActivity extends BaseActivity<ActivityMfRegisterBinding> {
    /**
     * Holds the countdown from the latest successful code request; a new one is created on each
     * success.
     */
    private CountDownTimer cdTimer;

    @Override
    protected void initViews() {
        mBinding.ibtnClose.setOnClickListener(view -> finish());
        mBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    // Checks length only, and trimming affects only the ends: "13800138000"
                    // enables the button, a ten-digit entry disables it. getCaptcha checks the
                    // format.
                    if (11 == s.toString().trim().length()) {
                        mBinding.btnCaptcha.setEnabled(true);
                    } else {
                        mBinding.btnCaptcha.setEnabled(false);
                    }
                } else {
                    mBinding.btnCaptcha.setEnabled(false);
                }
            }
        });
        // This button has no fast-click guard; repeats are limited by its enabled state from the
        // watcher and the countdown.
        mBinding.btnCaptcha.setOnClickListener(view -> {
            //获取验证码
            getCaptcha();
        });
        mBinding.btnDrRest.setOnClickListener(view -> {
            //确定重置
            if (ClickUtils.isFastClick()) {
                onCgForget();
            }
        });
        //隐藏手机协议
        mBinding.llAgreement.setVisibility(View.GONE);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int layoutId() {
        return R.layout.activity_mf_register;
    }

    //获取验证码
    private void getCaptcha() {
        String phone = mBinding.etPhone.getText().toString();
        if (!RegexUtils.isMobileExact(phone)) {
            ToastUtils.showShort("请输入正确的手机号！");
            return;
        }
        new HttpUtil(CgForgetActivity.this, true)
                .api(Api.getApiService().getMsgCaptcha(phone))
                .call(new HttpResult<String>() {
                    @Override
                    protected void onSuccess(String result) {
                        ToastUtils.showShort("已发送");
                        // Runs for 60000 ms with a tick each 1000 ms; l / 1000 rounds down, so
                        // 42700 ms left shows "42s后重试".
                        cdTimer = new CountDownTimer(1000 * 60, 1000) {
                            @Override
                            public void onTick(long l) {
                                mBinding.btnCaptcha.setText((l / 1000) + "s后重试");
                                // Disabled again on every tick because the text watcher can
                                // re-enable the button if the phone is edited during the
                                // countdown.
                                mBinding.btnCaptcha.setEnabled(false);
                            }

                            @Override
                            public void onFinish() {
                                mBinding.btnCaptcha.setText("重新获取");
                                // Re-enabled whatever the current phone length is; getCaptcha's
                                // format check still applies on the next tap.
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

    //忘记密码
    private void onCgForget() {
        // The phone is not trimmed, unlike the passwords below, so surrounding spaces make
        // isMobileExact fail.
        String phone = mBinding.etPhone.getText().toString();
        if (!RegexUtils.isMobileExact(phone)) {
            ToastUtils.showShort("请输入正确的手机号!");
            return;
        }
        // The code is only checked for being non-empty; its length is left to the server.
        String captcha = mBinding.etForgetCaptcha.getText().toString();
        if (TextUtils.isEmpty(captcha)) {
            ToastUtils.showShort("请输入短信验证码!");
            return;
        }

        // Both passwords are trimmed before comparison and sending, so "abc " and "abc" count as
        // equal.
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
        if (!TextUtils.equals(pwd, agPwd)) {
            ToastUtils.showShort("两次输入密码不一致!");
            return;
        }

        new HttpUtil(this, true)
                .api(Api.getApiService().CgFrogetPwd(captcha,pwd,phone))
                .call(new HttpResult<MfResetPwd>() {
            @Override
            protected void onSuccess(MfResetPwd bean) {
                ToastUtils.showShort("更改成功");
                // This screen finishes and the login screen opens, so back from login does not
                // return to this form.
                finish();
                startActivity(CgLoginActivity.class);
            }

            @Override
            protected void onFail(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }


    /**
     * Receives touches no view consumed. When something has focus, it hides the keyboard and
     * returns that result instead of passing the event to super.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            return inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }
}
