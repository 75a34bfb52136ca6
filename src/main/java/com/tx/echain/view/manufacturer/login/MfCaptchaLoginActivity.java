/*
 * Logs a manufacturer in with a phone number and an SMS code. initViews prefills the phone from
 * saved preferences, enables the code button only for an 11-character number, and wires up the
 * buttons. getCaptcha requests a code and starts a 60-second countdown that locks the button.
 * onLogin sends the phone and code, stores the returned user and routes by certification status.
 * The countdown timer is shared between the two: a failed login cancels it and re-enables the
 * button. Touches outside input views hide the soft keyboard.
 */
package com.tx.echain.view.manufacturer.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.android.tpush.XGPushManager;
import com.tx.echain.R;
import com.tx.echain.base.ActivityManager;
import com.tx.echain.base.BaseActivity;
import com.tx.echain.bean.MfLoginAttestionBean;
import com.tx.echain.databinding.ActivityMfCaptchaLoginBinding;
import com.tx.echain.http.base.Api;
import com.tx.echain.http.base.HttpResult;
import com.tx.echain.http.base.HttpUtil;
import com.tx.echain.utils.ClickUtils;
import com.tx.echain.utils.user.MfUserUtils;
import com.tx.echain.view.manufacturer.MfHomeActivity;
import com.tx.echain.view.manufacturer.mine.modify_data.MfAuditstatuActivity;
import com.tx.echain.view.manufacturer.mine.modify_data.MfModifyDataActivity;

public class MfCaptchaLoginActivity extends BaseActivity<ActivityMfCaptchaLoginBinding> {

    private static final String TAG = MfCaptchaLoginActivity.class.getSimpleName();
    /**
     * Assigned only after a code is sent successfully, so it stays null until then; the login
     * failure path checks for null before cancelling.
     */
    private CountDownTimer cdTimer;
    /**
     * Length the trimmed phone text must reach before the code button is enabled; only the length
     * is checked here, while the number format is checked in getCaptcha.
     */
    private int numlength = 11;


    @Override
    protected int layoutId() {
        return R.layout.activity_mf_captcha_login;
    }

    @Override
    protected void initTitlebar() {
        mBinding.ibtnClose.setOnClickListener(v -> onBackPressed());
    }


    @Override
    protected void initViews() {
        // The manufacturer key is read first and then replaced below by a non-empty
        // cg_last_login_phone, so that key takes precedence.
        mBinding.etPhone.setText(SPUtils.getInstance().getString("mf_last_login_phone"));
        // Set before the watcher is attached, so a prefilled number of any length leaves the
        // button usable until the user edits the field.
        mBinding.btnCaptcha.setEnabled(true);
        mBinding.btnMfLogin.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                onLogin();
            }
        });
        mBinding.btnMfPwd.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                // Switches to password login and finishes this screen, so the two login screens
                // replace each other instead of stacking.
                startActivity(MfLoginActivity.class);
                finish();
            }
        });
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("cg_last_login_phone"))) {
            mBinding.etPhone.setText(SPUtils.getInstance().getString("cg_last_login_phone"));
        }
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
                    // For example, "13800138000 " trims to 11 characters and enables the button,
                    // while "1380013800" has 10 and disables it.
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
        // 获取验证码
        mBinding.btnCaptcha.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                getCaptcha();
            }
        });
    }

    private void getCaptcha() {
        // Not trimmed here, unlike in onLogin, so surrounding spaces make the format check fail
        // even when the watcher has enabled the button.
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
                        // A new timer is created on every successful send: 60000 ms total with a
                        // 1000 ms tick keeps the button locked for about a minute.
                        cdTimer = new CountDownTimer(60000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Integer division truncates, e.g. 45800 ms left shows "45s后重试".
                                // Disabling on every tick keeps the button locked for the whole
                                // countdown.
                                mBinding.btnCaptcha.setText(millisUntilFinished / 1000 + "s后重试");
                                mBinding.btnCaptcha.setEnabled(false);
                            }

                            @Override
                            public void onFinish() {
                                // When the minute ends, the button shows a retry label and can be
                                // clicked again.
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
     * 登陆
     */

    private void onLogin() {
        String phone = mBinding.etPhone.getText().toString().trim();
        String captcha = mBinding.etCaptcha.getText().toString().trim();
        if (!RegexUtils.isMobileExact(phone)) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(captcha)) {
            ToastUtils.showShort("验证码不能为空");
            return;
        }
        new HttpUtil(this, true)
                .api(Api.getApiService().onMfLogin(phone, "", captcha))
                .call(new HttpResult<MfLoginAttestionBean>() {
                    protected void onSuccess(MfLoginAttestionBean bean) {
                        if (bean != null) {
                            // The last argument records whether the account is certified, which is
                            // true only when isAttestation equals "0".
                            MfUserUtils.saveInfo(bean.getId() + "", bean.getUuid(), bean.getNickName(), "", bean.getPhone(), bean.isAttestation().equals("0"));
                            // Stores the phone from the response for every status; on the
                            // certified branch it is overwritten below with the typed phone.
                            SPUtils.getInstance().put("mf_last_login_phone", bean.getPhone());
                            // "0" goes to the home screen and "1" to the data-editing screen. Any
                            // other value is passed to the audit-status screen under the key
                            // isAttestation.
                            if (bean.isAttestation().equals("0")) {  //已经认证
                                LogUtils.aTag(TAG, "uuid: " + bean.getUuid());
                                ToastUtils.showLong("登录成功");
                                SPUtils.getInstance().put("mf_last_login_phone", phone);
                                // 以用户 uuid 绑定推送账号
                                XGPushManager.bindAccount(MfCaptchaLoginActivity.this, String.valueOf(bean.getUuid()));
                                startActivity(MfHomeActivity.class);
                                // Removes every other activity tracked by ActivityManager, so
                                // pressing back from the home screen does not return to login.
                                ActivityManager.getManager().popAllActivityExceptOne(MfHomeActivity.class);
                            } else if (bean.isAttestation().equals("1")) {
                                startActivity(MfModifyDataActivity.class);
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putString("isAttestation", bean.isAttestation());
                                startActivity(MfAuditstatuActivity.class, bundle);
                            }
                        }
                    }

                    @Override
                    protected void onFail(String message) {
                        ToastUtils.showShort(message + ":" + message);
                        //验证码状态切换
                        mBinding.btnCaptcha.setText("获取验证码");
                        mBinding.btnCaptcha.setEnabled(true);
                        if (cdTimer != null) {
                            cdTimer.cancel();
                        }
                    }
                });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Activity.onTouchEvent runs only for touches that no view consumed, such as taps on blank
        // space. With a focused view, the keyboard is hidden and the result of hiding is returned
        // as the handled flag.
        if (getCurrentFocus() != null) {
            InputMethodManager manger = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
            return manger.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void loadData() {

    }
}
