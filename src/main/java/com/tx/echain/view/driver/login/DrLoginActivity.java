/*
 * Signs a driver in with a phone number and password, then sends them on according to the result.
 * initViews wires the links to close, captcha login, forgotten password and registration, and
 * fills the phone field from the "dr_last_login_phone" preference. The login button runs onLogin,
 * which checks the input and calls the onDrLogin API. On success it either stores the session and
 * opens DrHomeActivity, or passes the login data to DrInfoActivity, depending on the attestation
 * value returned.
 */
package com.tx.echain.view.driver.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.android.tpush.XGPushManager;
import com.tx.echain.R;
import com.tx.echain.base.ActivityManager;
import com.tx.echain.base.BaseActivity;
import com.tx.echain.bean.DrLoginBean;
import com.tx.echain.databinding.ActivityDrLoginBinding;
import com.tx.echain.http.base.Api;
import com.tx.echain.http.base.HttpResult;
import com.tx.echain.http.base.HttpUtil;
import com.tx.echain.utils.ClickUtils;
import com.tx.echain.utils.user.DrUserUtils;
import com.tx.echain.view.driver.DrCaptchaLoginActivity;
import com.tx.echain.view.driver.DrHomeActivity;
import com.tx.echain.view.driver.DrInfoActivity;

public class DrLoginActivity extends BaseActivity<ActivityDrLoginBinding> {
    private CountDownTimer cdTimer;
    /**
     * Compared with DrLoginBean.isAttestation() in onLogin. Only an exact string match with "0"
     * takes the home path; any other value, including null, goes to DrInfoActivity.
     */
    private String attestationVerified = "0";
    @Override
    protected void initTitlebar() {
        mBinding.ibtnClose.setOnClickListener((v)-> finish());

    }
    @Override
    protected void initViews() {
        mBinding.btnDrCaptLogin.setOnClickListener((v)-> startActivity(DrCaptchaLoginActivity.class));
        mBinding.llDrForget.setOnClickListener(v-> startActivity(DrForgetActivity.class));
        mBinding.llDrRegister.setOnClickListener(v -> startActivity(DrRegisterActivity.class));
        mBinding.btnLogin.setOnClickListener(view -> {
            // onLogin runs only when ClickUtils.isFastClick() returns true, so taps it rejects
            // send no request.
            if (ClickUtils.isFastClick()) {
                onLogin();
            }
        });
        // This preference is written only after a login that reaches the home path, so a driver
        // routed to DrInfoActivity sees the earlier value here next time.
        mBinding.etDrPhone.setText(SPUtils.getInstance().getString("dr_last_login_phone"));
    }

    @Override
    protected void loadData() {

    }
    private void onLogin(){
        final String phone = mBinding.etDrPhone.getText().toString();
        String pwd = mBinding.etDrPwd.getText().toString();

        // Both checks return before any request is sent. The password is not trimmed, so a value
        // made only of spaces passes TextUtils.isEmpty.
        if (!RegexUtils.isMobileExact(phone)) {
            ToastUtils.showShort("请输入正确的手机号！");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showShort("请输入密码!");
            return;
        }
        // The third argument to onDrLogin is always an empty string here.
        new HttpUtil(this, true)
                .api(Api.getApiService().onDrLogin(phone,pwd,""))
                .call(new HttpResult<DrLoginBean>() {
                    @Override
                    protected void onSuccess(DrLoginBean drLoginBean) {
                        if (attestationVerified.equals(drLoginBean.isAttestation())){
                            SPUtils.getInstance().put("dr_last_login_phone", phone);//保存登录手机号
                            XGPushManager.bindAccount(DrLoginActivity.this, String.valueOf(drLoginBean.getUuid()));//绑定信鸽推送
                            // Before DrHomeActivity starts, the session is saved with the id
                            // converted to a string plus the uuid, name, portrait and phone.
                            // popAllActivityExceptOne runs only after the home activity has been
                            // launched.
                            DrUserUtils.saveInfo(String.valueOf(drLoginBean.getId()),drLoginBean.getUuid(),drLoginBean.getName(),drLoginBean.getHeadPortrait(),phone);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("drLoginBean",drLoginBean);
                            startActivity(DrHomeActivity.class,bundle);
                            ActivityManager.getManager().popAllActivityExceptOne(DrHomeActivity.class);
                        }else {
                            // This branch saves nothing locally and binds no push account. It
                            // passes the phone and the whole bean to DrInfoActivity and then
                            // finishes this screen.
                            Bundle bundle = new Bundle();
                            bundle.putString("phone",phone);
                            bundle.putSerializable("drLoginBean",drLoginBean);
                            startActivity(DrInfoActivity.class,bundle);
                            finish();
                        }
                    }
                    @Override
                    protected void onFail(String msg) {
                        ToastUtils.showLong("登录失败：" + msg);
                    }
                });
    }
    @Override
    protected void onDestroy() {
        if (cdTimer != null) {
            cdTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * 点击界面隐藏键盘的方法
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While a view holds focus, a touch only hides the soft keyboard and returns that call's
        // result instead of passing the event to super.
        if(getCurrentFocus()!=null){
            return ((InputMethodManager)getSystemService(INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),0);
        }
        return super.onTouchEvent(event);

    }
    @Override
    protected int layoutId() {
        return R.layout.activity_dr_login;
    }
}
