/*
 * Resets a driver's password in two requests. getCaptcha asks the server to send an SMS code to
 * the typed number, then onDrForget checks the form and sends the phone, new password and code to
 * resetPwd. A successful reset closes the screen. Two things control the captcha button: the phone
 * field's watcher and the 60-second countdown started after a code is sent.
 */
package com.tx.echain.view.driver.login;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tx.echain.R;
import com.tx.echain.base.BaseActivity;
import com.tx.echain.bean.DrLoginBean;
import com.tx.echain.databinding.ActivityMfRegisterBinding;
import com.tx.echain.http.base.Api;
import com.tx.echain.http.base.HttpResult;
import com.tx.echain.http.base.HttpUtil;
import com.tx.echain.utils.ClickUtils;
import com.tx.echain.widget.AfterTextWatcher;

/**
 * 司机忘记密码: a new password set with an SMS code, then back to the login.
 */
public class DrForgetActivity extends BaseActivity<ActivityMfRegisterBinding> {

    /**
     * A new timer is created for each code sent, and it rewrites the captcha button's text and
     * enabled state every second until it finishes.
     */
    private CountDownTimer cdTimer;

    @Override
    protected int layoutId() {
        return R.layout.activity_mf_register;
    }

    @Override
    protected void initViews() {
        mBinding.ibtnClose.setOnClickListener(v -> finish());
        mBinding.etPhone.addTextChangedListener(new AfterTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Enables the button only at exactly 11 characters after trimming; RegexUtils
                // checks the number itself when the button is tapped.
                mBinding.btnCaptcha.setEnabled(s != null && s.toString().trim().length() == 11);
            }
        });
        // The layout's agreement row is hidden on this screen.
        mBinding.llAgreement.setVisibility(View.GONE);
        // This button has no tap throttle, and the countdown disables it once a code has been
        // sent.
        mBinding.btnCaptcha.setOnClickListener(v -> getCaptcha());
        mBinding.btnDrRest.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                onDrForget();
            }
        });
    }

    @Override
    protected void loadData() {
    }

    private void getCaptcha() {
        String phone = mBinding.etPhone.getText().toString();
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
                        // Counts 60000 ms in steps of 1000. With 42300 ms left the button reads
                        // 42s后重试, since the division drops the remainder. onTick disables the
                        // button every second, which also overrides the phone watcher if the
                        // number is edited during the countdown.
                        cdTimer = new CountDownTimer(60000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                mBinding.btnCaptcha.setText(millisUntilFinished / 1000 + "s后重试");
                                mBinding.btnCaptcha.setEnabled(false);
                            }

                            @Override
                            public void onFinish() {
                                // After the countdown the button is enabled even if the phone
                                // field no longer holds 11 characters, but the regex check in
                                // getCaptcha still applies.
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

    private void onDrForget() {
        String phone = mBinding.etPhone.getText().toString();
        // The checks run in this order and stop at the first failure: phone, code, password,
        // confirmation, then equality.
        if (!RegexUtils.isMobileExact(phone)) {
            ToastUtils.showShort("请输入正确的手机号!");
            return;
        }
        String captcha = mBinding.etForgetCaptcha.getText().toString();
        // The code is not trimmed, so spaces count as input here, while both passwords are trimmed
        // before the empty and equality checks.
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
        if (!TextUtils.equals(pwd, agPwd)) {
            ToastUtils.showShort("两次输入密码不一致!");
            return;
        }
        new HttpUtil(this, true)
                .api(Api.getApiService().resetPwd(phone, pwd, captcha))
                .call(new HttpResult<DrLoginBean>() {
                    @Override
                    protected void onSuccess(DrLoginBean bean) {
                        ToastUtils.showShort("更改成功");
                        // Closing returns to whichever screen opened this one, and the returned
                        // DrLoginBean is not used.
                        finish();
                    }

                    @Override
                    protected void onFail(String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getCurrentFocus() != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // When a view has focus, a touch that reaches the activity only hides the keyboard and
            // returns the result of the hide call instead of passing the event on.
            return manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }
}
