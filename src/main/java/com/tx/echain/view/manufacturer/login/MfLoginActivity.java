/*
 * Password login screen for manufacturer accounts. It prefills the phone field from preferences,
 * checks the phone and password, sends them to the manufacturer login API, stores the returned
 * user data, and then routes by the attestation status the server returns. Back and the close
 * button both leave for MainActivity instead of returning to the previous screen.
 */
package com.tx.echain.view.manufacturer.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.android.tpush.XGPushManager;
import com.tx.echain.MainActivity;
import com.tx.echain.R;
import com.tx.echain.base.ActivityManager;
import com.tx.echain.base.BaseActivity;
import com.tx.echain.bean.MfLoginAttestionBean;
import com.tx.echain.databinding.ActivityMfLoginBinding;
import com.tx.echain.http.base.Api;
import com.tx.echain.http.base.HttpResult;
import com.tx.echain.http.base.HttpUtil;
import com.tx.echain.utils.ClickUtils;
import com.tx.echain.utils.user.MfUserUtils;
import com.tx.echain.view.manufacturer.MfHomeActivity;
import com.tx.echain.view.manufacturer.mine.modify_data.MfAuditstatuActivity;
import com.tx.echain.view.manufacturer.mine.modify_data.MfModifyDataActivity;
import com.tx.echain.view.manufacturer.register.MfRegisterActivity;

public class MfLoginActivity extends BaseActivity<ActivityMfLoginBinding> {

    private static final String TAG = MfLoginActivity.class.getSimpleName();

    private CountDownTimer cdTimer;

    @Override
    protected int layoutId() {
        return R.layout.activity_mf_login;
    }

    @Override
    protected void initTitlebar() {
        mBinding.ibtnClose.setOnClickListener(v -> onBackPressed());
    }

    /**
     * 捕获手机返回键
     */
    @Override
    public void onBackPressed() {
        // Both the system back key and the close button end here, so this screen always hands over
        // to MainActivity and finishes rather than popping back.
        startActivity(MainActivity.class);
        finish();
    }

    @Override
    protected void initViews() {
        mBinding.etPhone.setText(SPUtils.getInstance().getString("mf_last_login_phone"));
        mBinding.btnCaptcha.setEnabled(true);
        // A non-empty cg_last_login_phone overrides the manufacturer phone set just above, so with
        // both stored the field shows the cg value.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("cg_last_login_phone"))) {
            mBinding.etPhone.setText(SPUtils.getInstance().getString("cg_last_login_phone"));
        }
        mBinding.llMfForget.setOnClickListener(v -> {
            // Each click handler acts only when ClickUtils.isFastClick() returns true; otherwise
            // the click is ignored.
            if (ClickUtils.isFastClick()) {
                startActivity(MfForgetActivity.class);
            }
        });
        mBinding.llMfRegister.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                startActivity(MfRegisterActivity.class);
            }
        });
        mBinding.btnMfCaptchaLogin.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                startActivity(MfCaptchaLoginActivity.class);
            }
        });
        mBinding.btnMfLogin.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                onLogin();
            }
        });
    }

    /**
     * 生产商登陆
     */
    private void onLogin() {
        String phone = mBinding.etPhone.getText().toString().trim();
        String passWord = mBinding.etMfPwd.getText().toString().trim();
        // Phone is checked before password, and both are trimmed first, so a password of only
        // spaces counts as empty and is rejected.
        if (!RegexUtils.isMobileExact(phone)) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(passWord)) {
            ToastUtils.showShort("密码不能为空");
            return;
        }
        new HttpUtil(this, true)
                .api(Api.getApiService().onMfLogin(phone, passWord, ""))
                .call(new HttpResult<MfLoginAttestionBean>() {
                    protected void onSuccess(MfLoginAttestionBean bean) {
                        // A null bean ends the call silently, with no toast and no navigation.
                        if (bean != null) {
                            long id = bean.getId();
                            Log.e("id", id + "");
                            // The final flag saved with the user is true only when isAttestation
                            // is "0", the same test that picks the home route below.
                            MfUserUtils.saveInfo(bean.getId() + "", bean.getUuid(), bean.getNickName(), "", bean.getPhone(), bean.isAttestation().equals("0"));
                            SPUtils.getInstance().put("mf_last_login_phone", bean.getPhone());
                            // MF_PWD becomes "1" when the server returned a non-empty password and
                            // "" otherwise, so it records only whether a password exists.
                            SPUtils.getInstance().put("MF_PWD", TextUtils.isEmpty(bean.getPassword()) ? "" : "1");
                            // Route by isAttestation: "0" goes home, "1" goes to the modify-data
                            // screen, and any other value goes to the audit-status screen with
                            // that value passed along.
                            if (bean.isAttestation().equals("0")) {  //已经认证
                                LogUtils.aTag(TAG, "uuid: " + bean.getUuid());
                                ToastUtils.showLong("登录成功");
                                // On this route the typed phone overwrites the server phone stored
                                // above; on the other routes the server value stays.
                                SPUtils.getInstance().put("mf_last_login_phone", phone);
                                // 以用户 uuid 绑定推送账号
                                XGPushManager.bindAccount(MfLoginActivity.this, String.valueOf(bean.getUuid()));
                                startActivity(MfHomeActivity.class);
                                // Home is started first and every other activity is then removed,
                                // so back from home cannot return to this login screen.
                                ActivityManager.getManager().popAllActivityExceptOne(MfHomeActivity.class);
                            } else if (bean.isAttestation().equals("1")) {
                                // This screen is not finished on the two non-home routes, so back
                                // from them returns to the login form.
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
                        // The server message is appended to the failure prefix and nothing else
                        // changes, so the user can retry.
                        ToastUtils.showShort("登录失败:" + message);
                    }
                });
    }

    /**
     * 触摸空白处时隐藏软键盘
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While a view has focus, the touch is consumed by hiding the keyboard and super is not
        // called; only unfocused touches reach the default handling.
        if (getCurrentFocus() != null) {
            InputMethodManager manger = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
            return manger.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }


    /**
     * Nothing is loaded here; all setup happens in initViews.
     */
    @Override
    protected void loadData() {

    }
}
