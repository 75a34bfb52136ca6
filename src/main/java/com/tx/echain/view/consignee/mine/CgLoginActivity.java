package com.tx.echain.view.consignee.mine;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.android.tpush.XGPushManager;
import com.tx.echain.MainActivity;
import com.tx.echain.R;
import com.tx.echain.WebViewActivity;
import com.tx.echain.base.ActivityManager;
import com.tx.echain.base.BaseActivity;
import com.tx.echain.bean.CgLoginBean;
import com.tx.echain.databinding.ActivityCgLoginBinding;
import com.tx.echain.http.base.Api;
import com.tx.echain.http.base.HttpResult;
import com.tx.echain.http.base.HttpUtil;
import com.tx.echain.utils.ClickUtils;
import com.tx.echain.utils.user.CgUserUtils;
import com.tx.echain.view.consignee.CgRegisterActivity;
import com.tx.echain.view.consignee.ConsigneeActivity;

import java.util.HashMap;
import java.util.Map;

public class CgLoginActivity extends BaseActivity<ActivityCgLoginBinding> {

    private static final String TAG = "CgLoginActivity";
    private String cg_type = "";
    private CountDownTimer cdTimer;
    private boolean isRegister = false;
    int loging = 0;

    @Override
    protected int layoutId() {
        return R.layout.activity_cg_login;
    }

    @Override
    protected void getBundleData(Bundle bundle) {
        cg_type = bundle.getString("cg_type", "");
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initTitlebar() {
        mBinding.ibtnClose.setOnClickListener(v -> {
            switch (cg_type) {
                case "0"://主动入口
                default:
                    finish();
                    break;
                case "1"://被动入口
                    startActivity(MainActivity.class);
                    finish();
                    break;
            }
        });
    }

    @Override
    protected void initViews() {
        //上次登录哈终端输入过的手机号获取
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("cg_last_login_phone"))) {
            mBinding.etPhone.setText(SPUtils.getInstance().getString("cg_last_login_phone"));
            mBinding.btnCaptcha.setEnabled(true);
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
                if (!TextUtils.isEmpty(s) && 11 == s.toString().trim().length()) {
                    mBinding.btnCaptcha.setEnabled(true);
                }
            }
        });
        //获取验证码
        mBinding.btnCaptcha.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                getCaptcha();
            }
        });

        mBinding.btnLogin.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                onLogin();
            }
        });

        //用户协议
        mBinding.tvAgreement.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("type", "0");
            startActivity(WebViewActivity.class, bundle);
            ToastUtils.showShort("用户协议");
        });
        //注册
        mBinding.llCgRegister.setOnClickListener(v -> {
            startActivity(CgRegisterActivity.class);
        });
        //切换密码验证登录
        mBinding.btnPwdLogin.setOnClickListener(v -> {
            if (loging == 0) {
                loging = 1;
                mBinding.llCaptcha.setVisibility(View.VISIBLE);
                mBinding.btnPwdLogin.setText("切换密码登录");
                mBinding.llCgPwd.setVisibility(View.GONE);
                mBinding.btnCaptcha.setVisibility(View.VISIBLE);
            } else {
                loging = 0;
                mBinding.llCaptcha.setVisibility(View.GONE);
                mBinding.llCgPwd.setVisibility(View.VISIBLE);
                mBinding.btnCaptcha.setVisibility(View.GONE);
                mBinding.btnPwdLogin.setText("切换验证码登录");
            }
        });
        mBinding.llCgForget.setOnClickListener(v -> {
            startActivity(CgForgetActivity.class);
        });
    }


    /**
     * 获取验证码
     */
    private void getCaptcha() {
        String phone = mBinding.etPhone.getText().toString();

        if (!RegexUtils.isMobileExact(phone)) {
            ToastUtils.showShort("请输入正确的手机号！");
            return;
        }

        new HttpUtil(this, true).api(Api.getApiService().getMsgCaptcha(phone)).call(new HttpResult<String>() {

            @Override
            protected void onSuccess(String result) {
                ToastUtils.showShort("已发送");
                //倒计时
                cdTimer = new CountDownTimer(60000, 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        mBinding.btnCaptcha.setText(millisUntilFinished / 1000 + "s后重试");
                        mBinding.btnCaptcha.setEnabled(false);
                    }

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
     * 登录
     */
    private void onLogin() {
        String phone = mBinding.etPhone.getText().toString();
        String captcha = mBinding.etCaptcha.getText().toString();
        String pwd = mBinding.etCgPwd.getText().toString();

        if (!RegexUtils.isMobileExact(phone)) {
            ToastUtils.showShort("请输入正确的手机号！");
            return;
        }
        if (loging == 0) {
            if (TextUtils.isEmpty(pwd)) {
                ToastUtils.showShort("请输入密码！");
                return;
            }
            new HttpUtil(this, true).api(Api.getApiService().onCgLogins(phone, pwd)).call(new HttpResult<CgLoginBean>() {

                @Override
                protected void onSuccess(CgLoginBean cgLoginBean) {
                    if (cgLoginBean != null) {
                        SPUtils.getInstance().put("cg_last_login_phone", phone);
                        XGPushManager.bindAccount(CgLoginActivity.this, String.valueOf(cgLoginBean.getUuid()));
                        Log.e("getUuid", cgLoginBean.getUuid());
                        CgUserUtils.saveInfo(
                                "" + cgLoginBean.getId(),
                                cgLoginBean.getUuid(),
                                cgLoginBean.getName(),
                                cgLoginBean.getHeadPortrait(),
                                cgLoginBean.getPhone(),
                                cgLoginBean.getCompanyName(),
                                cgLoginBean.getAddress()
                        );
                        startActivity(ConsigneeActivity.class);
                        ActivityManager.getManager().popAllActivityExceptOne(ConsigneeActivity.class);
                    } else {
                        ToastUtils.showShort("返回数据为空");
                    }
                }

                @Override
                protected void onFail(String msg) {
                    ToastUtils.showShort(msg);
                    mBinding.btnCaptcha.setText("获取验证码");
                    mBinding.btnCaptcha.setEnabled(true);
                    mBinding.etCaptcha.setText("");
                    if (cdTimer != null) {
                        cdTimer.cancel();
                    }
                }
            });
        } else {
            if (TextUtils.isEmpty(captcha)) {
                ToastUtils.showShort("请输入短信验证码！");
                return;
            }
            new HttpUtil(this, true).api(Api.getApiService().onCgLogin(phone, captcha)).call(new HttpResult<CgLoginBean>() {

                @Override
                protected void onSuccess(CgLoginBean cgLoginBean) {
                    if (cgLoginBean != null) {
                        SPUtils.getInstance().put("cg_last_login_phone", phone);
                        XGPushManager.bindAccount(CgLoginActivity.this, String.valueOf(cgLoginBean.getUuid()));
                        Log.e("getUuid", cgLoginBean.getUuid());
                        CgUserUtils.saveInfo(
                                "" + cgLoginBean.getId(),
                                cgLoginBean.getUuid(),
                                cgLoginBean.getName(),
                                cgLoginBean.getHeadPortrait(),
                                cgLoginBean.getPhone(),
                                cgLoginBean.getCompanyName(),
                                cgLoginBean.getAddress()
                        );
                        startActivity(ConsigneeActivity.class);
                        ActivityManager.getManager().popAllActivityExceptOne(ConsigneeActivity.class);
                    } else {
                        ToastUtils.showShort("返回数据为空");
                    }
                }

                @Override
                protected void onFail(String msg) {
                    ToastUtils.showShort(msg);
                    mBinding.btnCaptcha.setText("获取验证码");
                    mBinding.btnCaptcha.setEnabled(true);
                    mBinding.etCaptcha.setText("");
                    if (cdTimer != null) {
                        cdTimer.cancel();
                    }
                }
            });
        }
    }

    private void onRegister() {
        Map<String, Object> map = new HashMap<>();
        String phone = mBinding.etPhone.getText().toString();
        String captcha = mBinding.etCaptcha.getText().toString();
        String name = mBinding.etName.getText().toString().trim();
        String pwd = mBinding.etCgPwd.getText().toString().trim();
        String confirmPwd = mBinding.etCgAgPwd.getText().toString().trim();
        String address = mBinding.etAddress.getText().toString().trim();
        if (!RegexUtils.isMobileExact(phone)) {
            ToastUtils.showShort("请输入正确的手机号!");
            return;
        }
        map.put("phone", phone);
        if (TextUtils.isEmpty(captcha)) {

            ToastUtils.showShort("请输入短信验证码!");
            return;
        }
        map.put("code", captcha);
        if (TextUtils.isEmpty(name)) {

            ToastUtils.showShort("请输入您的姓名!");
            return;
        }
        map.put("name", name);
        if (TextUtils.isEmpty(address)) {

            ToastUtils.showShort("请输入您的收货地址!");
            return;
        }
        map.put("address", address);
        if (!mBinding.checkBox.isChecked()) {
            ToastUtils.showShort("您还未同意当前协议");
            return;
        }
        if (TextUtils.isEmpty(pwd) && TextUtils.isEmpty(confirmPwd)) {
            ToastUtils.showShort("密码框内不能为空!");
            return;
        }
        if (!TextUtils.equals(pwd, confirmPwd)) {
            ToastUtils.showShort("两次密码输入不一致");
            return;
        }
        map.put("pwd", pwd);
        new HttpUtil(this, true).api(Api.getApiService().onCgRegister(map)).call(new HttpResult<CgLoginBean>() {

            @Override
            protected void onSuccess(CgLoginBean cgLoginBean) {
                SPUtils.getInstance().put("cg_last_login_phone", phone);
                XGPushManager.bindAccount(CgLoginActivity.this, String.valueOf(cgLoginBean.getUuid()));
                CgUserUtils.saveInfo(
                        "" + cgLoginBean.getId(),
                        cgLoginBean.getUuid(),
                        cgLoginBean.getName(),
                        cgLoginBean.getHeadPortrait(),
                        cgLoginBean.getPhone(),
                        cgLoginBean.getCompanyName(),
                        cgLoginBean.getAddress()
                );
                startActivity(ConsigneeActivity.class);
                ActivityManager.getManager().popAllActivityExceptOne(ConsigneeActivity.class);
            }

            @Override
            protected void onFail(String msg) {
                ToastUtils.showShort(msg);
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //被动入口
        if (keyCode == KeyEvent.KEYCODE_BACK && "1".equals(cg_type)) {
            startActivity(MainActivity.class);
            finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }


}
