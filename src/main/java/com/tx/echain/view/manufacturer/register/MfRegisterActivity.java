/*
 * Drives a registration screen: a phone number, an SMS captcha, a password and its confirmation
 * are entered, then sent with MfRegistered. The captcha button is enabled only while the trimmed
 * phone text is exactly 11 characters long. A captcha request is made only if RegexUtils accepts
 * the phone text; once it succeeds, a 60-second countdown keeps the button disabled. Registration
 * checks every field in turn, stopping at the first failure with a toast, and opens the login
 * screen on success. Touches that reach the activity hide the soft keyboard while a view has
 * focus.
 */
package com.tx.echain.view.manufacturer.register;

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
import com.tx.echain.view.manufacturer.login.MfLoginActivity;

public class MfRegisterActivity extends BaseActivity<ActivityMfRegisterBinding> {

    /**
     * Holds the most recent countdown; each successful captcha send replaces it with a new timer.
     */
    private CountDownTimer cdTimer;

    @Override
    protected int layoutId() {
        return R.layout.activity_mf_register;
    }

    @Override
    protected void initViews() {
        mBinding.ibtnClose.setOnClickListener(v -> finish());
        // The shared layout's confirm button is relabelled here, and the agreement row below is
        // hidden, so the same layout serves this screen.
        mBinding.btnDrRest.setText("注册");
        mBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Length is measured after trim, so " 12345678901 " enables the button, while 12
                // digits or an empty field disables it.
                if (!TextUtils.isEmpty(s)) {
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
        mBinding.llAgreement.setVisibility(View.GONE);
        // The enabled state set by the watcher and the countdown is the only gate before
        // getCaptcha runs its own format check.
        mBinding.btnCaptcha.setOnClickListener(v -> getCaptcha());
        mBinding.btnDrRest.setOnClickListener(view -> {
            // Registration runs only when ClickUtils.isFastClick() returns true, which throttles
            // repeated taps.
            if (ClickUtils.isFastClick()) {
                onMfRegister();
            }
        });
    }

    @Override
    protected void loadData() {

    }


    private void getCaptcha() {
        String phone = mBinding.etPhone.getText().toString();
        // The regex check uses the untrimmed text, so padded input that enabled the button is
        // still rejected here.
        if (!RegexUtils.isMobileExact(phone)) {
            ToastUtils.showShort("请输入正确的手机号！");
            return;
        }
        new HttpUtil(MfRegisterActivity.this, true)
                .api(Api.getApiService().getMsgCaptcha(phone))
                .call(new HttpResult<String>() {
                    @Override
                    protected void onSuccess(String bean) {
                        ToastUtils.showShort("已发送");
                        // Counts 60000 ms down in 1000 ms ticks; onTick shows whole seconds left,
                        // e.g. 59400 ms gives "59s后重试". It re-disables the button on every tick,
                        // and onFinish re-enables it.
                        cdTimer = new CountDownTimer(60 * 1000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                mBinding.btnCaptcha.setText((millisUntilFinished / 1000) + "s后重试");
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
                    protected void onFail(String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }

    /**
     * The checks run in a fixed order: phone format, captcha, password, confirmation, then
     * equality. The captcha is not trimmed, while both passwords are trimmed before they are
     * compared and sent.
     */
    private void onMfRegister() {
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
        String mfPwd = mBinding.etForgetMfPwd.getText().toString().trim();
        if (TextUtils.isEmpty(mfPwd)) {
            ToastUtils.showShort("请输入密码!");
            return;
        }
        String agMfPwd = mBinding.etMfAgPwd.getText().toString().trim();
        if (TextUtils.isEmpty(agMfPwd)) {
            ToastUtils.showShort("请确认密码!");
            return;
        }
        if (!TextUtils.equals(mfPwd, agMfPwd)) {
            ToastUtils.showShort("两次输入密码不一致!");
            return;
        }
        new HttpUtil(MfRegisterActivity.this, true)
                .api(Api.getApiService().MfRegistered(phone, mfPwd, captcha))
                .call(new HttpResult<MfResetPwd>() {
                    @Override
                    protected void onSuccess(MfResetPwd bean) {
                        ToastUtils.showShort("注册成功");
                        // The login screen is started without finishing this activity.
                        startActivity(MfLoginActivity.class);
                    }

                    @Override
                    protected void onFail(String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When any view has focus, the event is consumed with the result of hiding the keyboard,
        // so the base class only sees touches when nothing is focused.
        if (this.getCurrentFocus() != null) {
            InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            return mInputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }


}
