/*
 * Registers a new driver account through a form with phone, SMS code and password, reusing the
 * ActivityMfRegisterBinding layout with its submit button relabelled. A watcher on the phone field
 * unlocks the captcha button. getCaptcha requests the SMS code and starts a 60-second countdown
 * that locks the button. onDrRegister checks every field and the agreement checkbox before calling
 * DrRegistered, and on success closes this screen and opens DrLoginActivity.
 */
package com.tx.echain.view.driver.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tx.echain.R;
import com.tx.echain.WebViewActivity;
import com.tx.echain.base.BaseActivity;
import com.tx.echain.bean.MfResetPwd;
import com.tx.echain.databinding.ActivityMfRegisterBinding;
import com.tx.echain.http.base.Api;
import com.tx.echain.http.base.HttpResult;
import com.tx.echain.http.base.HttpUtil;
import com.tx.echain.utils.ClickUtils;

public class DrRegisterActivity extends BaseActivity<ActivityMfRegisterBinding> {
    /**
     * Assigned only in getCaptcha's success callback, so it stays null until the first SMS request
     * succeeds.
     */
    private CountDownTimer cdTimer;
    @Override
    protected void initViews() {
        mBinding.ibtnClose.setOnClickListener((v) -> finish());
        mBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The button is enabled once the trimmed text is exactly 11 characters. Other
                // lengths return early and never disable it again, so deleting digits afterwards
                // leaves it enabled.
                if (TextUtils.isEmpty(editable) || 11 != editable.toString().trim().length())
                    return;
                mBinding.btnCaptcha.setEnabled(true);
            }
        });
        // The shared layout's reset button is relabelled here and used as the register button.
        mBinding.btnDrRest.setText("注册");
        mBinding.btnCaptcha.setOnClickListener((v) -> getCaptcha());
        mBinding.btnDrRest.setOnClickListener((v) -> {
            if (ClickUtils.isFastClick()) {
                onDrRegister();
            }
        });
        // Opens WebViewActivity with type "1" passed in the bundle.
        mBinding.tvAgreement.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("type", "1");
            startActivity(WebViewActivity.class, bundle);
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 发送短信验证码
     */
    private void getCaptcha() {
        // The format is checked again here because the watcher only checks length. The text is not
        // trimmed before RegexUtils.isMobileExact.
        final String phone = mBinding.etPhone.getText().toString();
        if (!RegexUtils.isMobileExact(phone)) {
            ToastUtils.showShort("请输入正确的手机号！");
            return;
        }
        new HttpUtil(this, true)
                .api(Api.getApiService().getMsgCaptcha(phone))
                .call(new HttpResult<String>() {
                    @Override
                    protected void onSuccess(String s) {
                        ToastUtils.showShort("已发送");
                        // The timer runs 60000 ms with a 1000 ms interval. onTick divides the
                        // remaining milliseconds by 1000 using integer division, so 45800 ms left
                        // shows as 45. It disables the button on every tick until onFinish
                        // restores the retry label and enables it.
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
     * 司机端注册
     */
    private void onDrRegister() {
        // The checks run in order: phone, captcha, password, confirmation, match, agreement. The
        // first one that fails shows its toast and returns without sending a request.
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
        // Both passwords are trimmed before the empty and equality checks, and the trimmed value
        // is the one sent. The captcha is not trimmed.
        String pwd = mBinding.etForgetMfPwd.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showShort("请输入密码!");
            return;
        }
        String rePwd = mBinding.etMfAgPwd.getText().toString().trim();
        if (TextUtils.isEmpty(rePwd)) {
            ToastUtils.showShort("请确认密码!");
            return;
        }
        if (!TextUtils.equals(pwd, rePwd)) {
            ToastUtils.showShort("两次输入密码不一致!");
            return;
        }
        if(!mBinding.checkBox.isChecked()) {
            ToastUtils.showShort("您还未同意当前协议");
            return;
        }

        // DrRegistered takes phone, password and captcha in that order. The MfResetPwd body is not
        // read on success.
        new HttpUtil(this, true)
                .api(Api.getApiService().DrRegistered(phone, pwd, captcha))
                .call(new HttpResult<MfResetPwd>() {
                    @Override
                    protected void onSuccess(MfResetPwd mfResetPwd) {
                        ToastUtils.showShort("注册成功");
                        // finish() only marks this activity to close, so the following
                        // startActivity still runs and opens a new login screen.
                        finish();
                        startActivity(DrLoginActivity.class);
                    }

                    @Override
                    protected void onFail(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * 点击界面隐藏键盘的方法
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While a view is focused, returns the result of hiding the keyboard without calling
        // super.
        if (getCurrentFocus() != null) {
            return ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int layoutId() {
        return R.layout.activity_mf_register;
    }
}
