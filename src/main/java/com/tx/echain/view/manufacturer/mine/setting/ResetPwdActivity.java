/*
 * Resets a manufacturer password with an SMS code, in two modes set by the pwd_type extra: with
 * mf_forget_pwd the user types the phone number, otherwise the number comes from MfUserUtils.
 * getCode and onModifyPassword resolve the phone the same way and store it in the shared phone
 * field, which their success callbacks then read. A successful code request starts a 60-second
 * countdown on the code button, and onDestroy cancels it. A successful reset saves the phone as
 * the last login phone and closes the screen.
 */
package com.tx.echain.view.manufacturer.mine.setting;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tx.echain.R;
import com.tx.echain.base.BaseActivity;
import com.tx.echain.databinding.ActivityResetPwdBinding;
import com.tx.echain.http.base.Api;
import com.tx.echain.http.base.HttpResult;
import com.tx.echain.http.base.HttpUtil;
import com.tx.echain.utils.user.MfUserUtils;

import java.util.HashMap;
import java.util.Map;

public class ResetPwdActivity extends BaseActivity<ActivityResetPwdBinding> {

    private static final String TAG = ResetPwdActivity.class.getSimpleName();
    /**
     * Countdown created after a successful code request; kept in a field so onDestroy can cancel
     * it.
     */
    CountDownTimer cdTimer;
    boolean isCD = false;
    /**
     * Only the value mf_forget_pwd changes behaviour; any other value, including null, uses the
     * logged-in user's phone, since equals is called on the literal.
     */
    private String pwd_type = "";
    /**
     * Phone last resolved by getCode or onModifyPassword, read later by their success callbacks.
     */
    String phone = "";

    @Override
    protected int layoutId() {
        return R.layout.activity_reset_pwd;
    }

    @Override
    protected void getBundleData(Bundle extras) {
        pwd_type = extras.getString("pwd_type");
    }

    @Override
    protected void initTitlebar() {
        mBinding.titleBar.tvTitle.setText(getResources().getString(R.string.reset_pwd));
        mBinding.titleBar.ivBack.setOnClickListener(view -> finish());
    }

    @Override
    protected void initViews() {
        // Selected means the password is hidden; the click handler in setListeners flips this
        // state together with the icon and the input type.
        mBinding.ivDisplayPwd.setSelected(true);
        if ("mf_forget_pwd".equals(pwd_type)) {
            mBinding.llPhone.setVisibility(View.VISIBLE);
            mBinding.vDiv.setVisibility(View.VISIBLE);
            // In forget mode the code button starts disabled and is enabled only while the field
            // holds 11 characters that pass RegexUtils.isMobileExact.
            mBinding.btnGetCode.setEnabled(false);
            mBinding.etSettingPhone.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The length check means the invalid-number toast appears only once 11
                    // characters are typed and the regex rejects them, not on every keystroke;
                    // fewer or more characters just keep the button disabled.
                    if (!TextUtils.isEmpty(s) && 11 == s.toString().length()) {
                        if (RegexUtils.isMobileExact(s)) {
                            mBinding.btnGetCode.setEnabled(true);
                        } else {
                            ToastUtils.showShort("请输入正确的手机号码");
                            mBinding.btnGetCode.setEnabled(false);
                        }
                    } else {
                        mBinding.btnGetCode.setEnabled(false);
                    }
                }
            });
        } else {
            mBinding.llPhone.setVisibility(View.GONE);
            mBinding.vDiv.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setListeners() {
        mBinding.btnGetCode.setOnClickListener(view -> getCode());
        mBinding.ivDisplayPwd.setOnClickListener(view -> {
            if (mBinding.ivDisplayPwd.isSelected()) {
                mBinding.ivDisplayPwd.setImageResource(R.drawable.ic_display_open);
                mBinding.ivDisplayPwd.setSelected(false);
                // Showing the password switches to the visible-password input type; hiding
                // restores the text class plus the password variation.
                mBinding.etSettingPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                mBinding.ivDisplayPwd.setImageResource(R.drawable.ic_display_shut);
                mBinding.ivDisplayPwd.setSelected(true);
                mBinding.etSettingPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
        });
        mBinding.btnConfirm.setOnClickListener(view -> onModifyPassword());
    }

    @Override
    protected void loadData() {

    }

    private void onModifyPassword() {
        // Checks run in the order phone, code, password and stop at the first failure with a
        // toast, so one tap shows at most one message.
        if ("mf_forget_pwd".equals(pwd_type)) {
            phone = mBinding.etSettingPhone.getText().toString().trim();
        } else {
            phone = MfUserUtils.getPhone();
        }

        String code = mBinding.etVerificationCode.getText().toString().trim();
        String pwd = mBinding.etSettingPwd.getText().toString().trim();

        Map<String, String> map = new HashMap<>();
        // The phone format is checked only in forget mode; in the other mode the stored phone goes
        // into the map as it is.
        if ("mf_forget_pwd".equals(pwd_type) && !RegexUtils.isMobileExact(phone)) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        } else {
            map.put("phone", phone);
        }

        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入短信验证码");
            return;
        } else {
            map.put("code", code);
        }

        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showShort("请输入密码");
            return;
        }
        // Passwords shorter than six characters after trimming are rejected, so "abc12" (5) fails
        // while "abc123" (6) passes.
        if (!TextUtils.isEmpty(pwd) && 6 > pwd.length()) {
            ToastUtils.showShort("请输入长度至少为6位的密码");
            return;
        } else {
            map.put("pwd", pwd);
        }

        // The map only gathers the checked values, which are read back by key as the three
        // arguments of onMfResetPwd.
        new HttpUtil(this, true)
                .api(Api.getApiService().onMfResetPwd(map.get("phone"), map.get("pwd"), map.get("code")))
                .call(new HttpResult<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        LogUtils.aTag(TAG, "修改密码:" + data);
                        ToastUtils.showShort("修改成功");
                        // Saves the phone under mf_last_login_phone in the default SPUtils store
                        // before the screen closes.
                        SPUtils.getInstance().put("mf_last_login_phone", phone);
                        finish();
                    }

                    @Override
                    protected void onFail(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    private void getCode() {
        if ("mf_forget_pwd".equals(pwd_type)) {
            phone = mBinding.etSettingPhone.getText().toString().trim();
        } else {
            phone = MfUserUtils.getPhone();
        }
        // No format check happens here: in forget mode the button is only enabled for a valid
        // number, and in the other mode the stored phone is sent as it is.
        new HttpUtil(this, false)
                .api(Api.getApiService().getMsgCaptcha(phone))
                .call(new HttpResult<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        ToastUtils.showShort("已发送");
                        mBinding.tvCodeSendPhone.setVisibility(View.VISIBLE);
                        mBinding.tvCodeSendPhone.setText(String.format(getResources().getString(R.string.format_code_send_phone), phone));
                        //5秒消失
                        mBinding.tvCodeSendPhone.postDelayed(() -> mBinding.tvCodeSendPhone.setVisibility(View.INVISIBLE), 5 * 1000);

                        // Counts 60000 ms down in 1000 ms ticks, and the label shows whole seconds
                        // left, e.g. l = 42000 gives "42s后重试"; the button is only enabled again in
                        // onFinish.
                        cdTimer = new CountDownTimer(60000, 1000) {
                            @Override
                            public void onTick(long l) {
                                mBinding.btnGetCode.setText(l / 1000 + "s后重试");
                                mBinding.btnGetCode.setEnabled(false);
                            }

                            @Override
                            public void onFinish() {
                                mBinding.btnGetCode.setText("重新获取");
                                mBinding.btnGetCode.setEnabled(true);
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

    @Override
    protected void onDestroy() {
        // Cancelling stops tick callbacks from writing to the binding after the activity is
        // destroyed.
        if (cdTimer != null) {
            cdTimer.cancel();
        }
        super.onDestroy();
    }
}
