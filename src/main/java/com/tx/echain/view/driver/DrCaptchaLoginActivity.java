/*
 * Logs a driver in with a phone number and an SMS code. The phone field gates the send-code
 * button, getCaptcha requests a code and starts a 60-second countdown held in cdTimer, and onLogin
 * sends the phone and code to the driver login endpoint. A failed login and onDestroy both cancel
 * cdTimer. On success the value of isAttestation decides whether the user goes to DrHomeActivity
 * or DrInfoActivity.
 */
package com.tx.echain.view.driver;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.android.tpush.XGPushManager;
import com.tx.echain.R;
import com.tx.echain.base.ActivityManager;
import com.tx.echain.base.BaseActivity;
import com.tx.echain.bean.DrLoginBean;
import com.tx.echain.databinding.ActivityMfCaptchaLoginBinding;
import com.tx.echain.http.base.Api;
import com.tx.echain.http.base.HttpResult;
import com.tx.echain.http.base.HttpUtil;
import com.tx.echain.utils.ClickUtils;
import com.tx.echain.utils.user.DrUserUtils;

public class DrCaptchaLoginActivity extends BaseActivity<ActivityMfCaptchaLoginBinding> {
    @Override
    protected int layoutId() {
        return R.layout.activity_mf_captcha_login;
    }


    @Override
    protected void initTitlebar() {
        mBinding.ibtnClose.setOnClickListener(c -> finish());
    }

    @Override
    protected void initViews() {
        mBinding.btnDrPwd.setOnClickListener(btnPwd -> {
                            if (ClickUtils.isFastClick()) {
                                finish();
                            }});
        // The layout holds both btnDrPwd and btnMfPwd; this screen shows only btnDrPwd.
        mBinding.btnDrPwd.setVisibility(View.VISIBLE);
        mBinding.btnMfPwd.setVisibility(View.GONE);

        mBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable)) {
                    // Only a trimmed length exactly equal to numlength (11) enables the button, so
                    // 10 or 12 characters keep it disabled; the full format check happens later in
                    // getCaptcha.
                    if (numlength == editable.toString().trim().length()) {
                        mBinding.btnCaptcha.setEnabled(true);
                    } else {
                        mBinding.btnCaptcha.setEnabled(false);

                    }
                } else {
                    mBinding.btnCaptcha.setEnabled(false);


                }
            }
        });

        mBinding.btnCaptcha.setOnClickListener(c -> getCaptcha());

        mBinding.btnMfLogin.setOnClickListener(c -> {
            if (ClickUtils.isFastClick()) {
                onLogin();
            }
        });
        // The prefill runs after the watcher is attached, so a stored 11-character phone enables
        // btnCaptcha right away.
        mBinding.etPhone.setText(SPUtils.getInstance().getString("dr_last_login_phone"));
    }

    private CountDownTimer cdTimer;

    private void getCaptcha() {

        String phone = mBinding.etPhone.getText().toString();
        // The raw text is checked here, not the trimmed one, so leading or trailing spaces fail
        // this check even though the watcher counted the trimmed length.
        if (!RegexUtils.isMobileExact(phone)) {
            ToastUtils.showShort("请输入正确的手机号！");
            return;
        }

        new HttpUtil(this, true)
                .api(Api.getApiService()
                        .getMsgCaptcha(phone))
                .call(new HttpResult<String>() {
                    @Override
                    protected void onSuccess(String result) {
                        ToastUtils.showShort("已发送");
                        //定时器  实现获取验证码  倒计时
                        cdTimer = new CountDownTimer(60 * 1000, 1 * 1000) {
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
                    protected void onFail(String msg) {
                        ToastUtils.showShort(msg);

                    }
                });
    }

    /**
     * The isAttestation value that sends the user straight to DrHomeActivity; any other value
     * leads to DrInfoActivity.
     */
    private String attestationVerified = "0";

    private void onLogin() {
        String phone = mBinding.etPhone.getText().toString();
        String captcha = mBinding.etCaptcha.getText().toString();
        if (!RegexUtils.isMobileExact(phone)) {
            ToastUtils.showShort("请输入正确的手机号！");
            return;
        }
        if (TextUtils.isEmpty(captcha)) {
            ToastUtils.showShort("请输入短信验证码！");
            return;
        }

        // The password argument is empty, so this request logs in with the SMS code alone.
        new HttpUtil(this, true)
                .api(Api.getApiService().onDrLogin(phone, "", captcha))
                .call(new HttpResult<DrLoginBean>() {
                    @Override
                    protected void onSuccess(DrLoginBean result) {
                        //登录成功
                        SPUtils.getInstance().put(DrUserUtils.DR_PHONE, phone);
                        // Only this branch stores the last-login phone, binds the push account to
                        // the uuid and saves the user info, then opens DrHomeActivity and closes
                        // every other activity.
                        if (attestationVerified.equals(result.isAttestation())) {
                            SPUtils.getInstance().put("dr_last_login_phone", phone);
                            XGPushManager.bindAccount(DrCaptchaLoginActivity.this,String.valueOf(result.getUuid()));
                            DrUserUtils.saveInfo(String.valueOf(result.getId()), result.getUuid(), result.getName(),
                                    result.getHeadPortrait(), phone);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("drLoginBean", result);
                            startActivity(DrHomeActivity.class, bundle);
                            ActivityManager.getManager().popAllActivityExceptOne(DrHomeActivity.class);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("phone", phone);
                            bundle.putSerializable("drLoginBean", result);
                            startActivity(DrInfoActivity.class, bundle);
                        }
                    }

                    @Override
                    protected void onFail(String msg) {
                        ToastUtils.showShort("登录失败:" + msg);
                        // On failure the send-code button is reset and the entered code cleared,
                        // and any running countdown is cancelled so it cannot disable the button
                        // again.
                        mBinding.btnCaptcha.setText("获取验证码");
                        mBinding.btnCaptcha.setEnabled(true);
                        mBinding.etCaptcha.setText("");
                        if (cdTimer != null) {
                            cdTimer.cancel();
                        }

                    }
                });

    }

    /**
     * Phone length the text watcher requires before it enables btnCaptcha.
     */
    private int numlength = 11;

    @Override
    protected void loadData() {

    }

    @Override
    protected void onDestroy() {
        // Cancelled so that a pending tick does not update the views of a destroyed activity.
        if (cdTimer != null) {
            cdTimer.cancel();
        }
        super.onDestroy();
    }




    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch that no child view consumed hides the soft keyboard when a view has focus, and
        // returns whether hiding succeeded instead of passing the event on.
        if (getCurrentFocus() != null) {
            return ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                    getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }
}
