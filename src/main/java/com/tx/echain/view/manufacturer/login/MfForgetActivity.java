/*
 * Resets a manufacturer password with an SMS code, reusing the registration layout with its
 * agreement row hidden. The phone watcher enables the code button only for an 11-character number.
 * getCaptcha sends a code and starts a 60-second countdown. onMfForget validates the phone, the
 * code and both password fields, then calls the reset endpoint and returns to password login.
 * Touches outside input views hide the soft keyboard.
 */
package com.tx.echain.view.manufacturer.login;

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

public class MfForgetActivity extends BaseActivity<ActivityMfRegisterBinding> {
    /**
     * Holds the countdown started after a code is sent; it stays null until the first successful
     * send.
     */
    private CountDownTimer cdTimer;
    private int numlength = 11;

    @Override
    protected int layoutId() {
        return R.layout.activity_mf_register;
    }

    @Override
    protected void initViews() {
        // Closing only finishes this screen, which returns to whatever screen opened it.
        mBinding.ibtnClose.setOnClickListener(v -> finish());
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
                    // Only the trimmed length is compared, e.g. 11 digits enable the button and 10
                    // disable it; the number format is checked when a code is requested.
                    if (numlength == s.toString().trim().length()) {
                        mBinding.btnCaptcha.setEnabled(true);
                    } else {
                        mBinding.btnCaptcha.setEnabled(false);
                    }
                } else {
                    mBinding.btnCaptcha.setEnabled(false);
                }
            }
        });
        // The shared registration layout includes an agreement row that this reset flow hides.
        mBinding.llAgreement.setVisibility(View.GONE);
        // The code request runs on every click; the button is disabled only once the countdown
        // starts after a successful send.
        mBinding.btnCaptcha.setOnClickListener(v -> getCaptcha());
        mBinding.btnDrRest.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                onMfForget();
            }
        });
    }


    private void getCaptcha() {
        // Read untrimmed, so a number padded with spaces passes the length watcher but fails this
        // format check.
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
                        // 60000 ms total with a 1000 ms tick; e.g. 30200 ms left shows "30s后重试",
                        // and the button is re-enabled when it finishes.
                        cdTimer = new CountDownTimer(60000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                mBinding.btnCaptcha.setText(millisUntilFinished / 1000 + "s后重试");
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

    private void onMfForget() {
        // The phone and code are read untrimmed, while both passwords are trimmed, so " abc " and
        // "abc" count as matching passwords.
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
        String newPwd = mBinding.etForgetMfPwd.getText().toString().trim();
        if (TextUtils.isEmpty(newPwd)) {
            ToastUtils.showShort("请输入密码!");
            return;
        }
        String newAgPwd = mBinding.etMfAgPwd.getText().toString().trim();
        if (TextUtils.isEmpty(newAgPwd)) {
            ToastUtils.showShort("请确认密码!");
            return;
        }
        // Both fields are already known to be non-empty, so this check only rejects two different
        // entries.
        if (!TextUtils.equals(newPwd, newAgPwd)) {
            ToastUtils.showShort("两次输入密码不一致!");
            return;
        }
        /*忘记密码接口*/
        new HttpUtil(this, true)
                .api(Api.getApiService().onMfResetPwd(phone, newPwd, captcha))
                .call(new HttpResult<MfResetPwd>() {
                    @Override
                    protected void onSuccess(MfResetPwd mfResetPwd) {
                        ToastUtils.showShort("更改成功");
                        // finish() does not return from the method, so the login screen is still
                        // started after this one is marked to close.
                        finish();
                        startActivity(MfLoginActivity.class);
                    }

                    @Override
                    protected void onFail(String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }

    @Override
    protected void loadData() {

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Runs only for touches that no view consumed; it hides the keyboard for the focused view
        // and returns whether hiding succeeded.
        if (getCurrentFocus() != null) {
            InputMethodManager manger = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
            return manger.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }
}
