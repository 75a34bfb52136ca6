/*
 * Drives the manufacturer login screens against the test server through helpers inherited from
 * MfTestCase. A verified shipper's password login lands on home and stores the server's account id
 * and the auth flag. Sign-in routes by verification state: an unverified account opens the profile
 * data screen, and an account whose verification is pending or refused opens the audit status
 * screen. The phone, password and code checks run before any request, and an SMS code works for
 * one login only.
 */
package com.tx.echain.manufacturer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.tx.echain.utils.user.MfUserUtils;
import com.tx.echain.view.manufacturer.MfHomeActivity;
import com.tx.echain.view.manufacturer.login.MfCaptchaLoginActivity;
import com.tx.echain.view.manufacturer.login.MfLoginActivity;
import com.tx.echain.view.manufacturer.mine.modify_data.MfAuditstatuActivity;
import com.tx.echain.view.manufacturer.mine.modify_data.MfModifyDataActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MfLoginTest extends MfTestCase {

    @Test
    public void verifiedShipperLogsInWithPasswordToHome() throws Exception {
        verifiedShipper(PHONE);
        MfHomeActivity home = signIn(PHONE, PWD, MfHomeActivity.class);

        assertEquals("登录成功", toast());
        // The stored user id is the server's numeric account id as a string.
        assertEquals(String.valueOf(server.account("Mf", PHONE).id), MfUserUtils.getUserId());
        assertEquals(true, MfUserUtils.isAuth());
        assertEquals(true, home.mBinding.itemHome.isSelected());
    }

    @Test
    public void loginGoesOnByVerificationState() throws Exception {
        // A plain account with no verification goes to the data screen rather than home.
        account("Mf", PHONE);
        MfModifyDataActivity data = signIn(PHONE, PWD, MfModifyDataActivity.class);
        assertEquals(View.GONE, data.mBinding.modifyMine.llMfPwd.getVisibility());
        // The MF_PWD value saved locally must differ from the password value the server holds.
        assertNotEquals(server.account("Mf", PHONE).password, SPUtils.getInstance().getString("MF_PWD"));

        // Submitting new verification details after being verified puts the account back under
        // review.
        Client pending = verifiedShipper("13800138001");
        pending.post("elwl/elwlmanufacturersinformation/auth", "identityCardUrl", "u", "name", "王五", "contactWay", "13800138001",
                "companyName", "新公司", "businessLicenseUrl", "u", "businessLicenseCode", "9144", "companyAddr", "广州");
        MfAuditstatuActivity audit = signIn("13800138001", PWD, MfAuditstatuActivity.class);
        assertEquals("审核中", audit.mBinding.tvState.getText().toString());

        // Refusing with a reason changes the state shown at the next sign-in, and the back button
        // leads to the data screen.
        server.verify("Mf", "13800138001", false, "执照不清晰");
        audit = signIn("13800138001", PWD, MfAuditstatuActivity.class);
        assertEquals("已拒绝", audit.mBinding.tvState.getText().toString());
        click(audit.mBinding.btnBcakHome);
        next(MfModifyDataActivity.class);
    }

    @Test
    public void badPhoneEmptyOrWrongPasswordIsRefused() throws Exception {
        account("Mf", PHONE);
        MfLoginActivity login = loginScreen();
        // A ten-digit number fails the phone check before any request.
        type(login.mBinding.etPhone, "1380013800");
        type(login.mBinding.etMfPwd, PWD);
        tap(login.mBinding.btnMfLogin);
        assertEquals("请输入正确的手机号", toast());

        type(login.mBinding.etPhone, PHONE);
        // An empty password is refused locally.
        type(login.mBinding.etMfPwd, "");
        tap(login.mBinding.btnMfLogin);
        assertEquals("密码不能为空", toast());

        type(login.mBinding.etMfPwd, "wrong1");
        tap(login.mBinding.btnMfLogin);
        // A wrong password does reach the server; its error toast appears and no activity is
        // started.
        waitUntil(() -> "登录失败:账号或密码错误".equals(toast()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void shipperLogsInWithSmsCode() throws Exception {
        verifiedShipper(PHONE);
        MfLoginActivity login = loginScreen();
        tap(login.mBinding.btnMfCaptchaLogin);
        MfCaptchaLoginActivity captcha = next(MfCaptchaLoginActivity.class);
        type(captcha.mBinding.etPhone, PHONE);
        tap(captcha.mBinding.btnCaptcha);
        waitUntil(() -> server.smsCode(PHONE) != null && "已发送".equals(toast()));
        // The send button stays disabled once a code has gone out.
        assertEquals(false, captcha.mBinding.btnCaptcha.isEnabled());
        type(captcha.mBinding.etCaptcha, server.smsCode(PHONE));
        tap(captcha.mBinding.btnMfLogin);
        await(MfHomeActivity.class);
        assertEquals(String.valueOf(server.account("Mf", PHONE).id), MfUserUtils.getUserId());
        // The server drops the code after a successful login.
        assertNull("the code is used up", server.smsCode(PHONE));
    }

    @Test
    public void smsLoginRefusesBadPhoneEmptyOrWrongCode() throws Exception {
        account("Mf", PHONE);
        MfLoginActivity login = loginScreen();
        tap(login.mBinding.btnMfCaptchaLogin);
        MfCaptchaLoginActivity captcha = next(MfCaptchaLoginActivity.class);
        // The number has eleven digits but still fails, so the check covers more than length.
        type(captcha.mBinding.etPhone, "23800138000");
        tap(captcha.mBinding.btnCaptcha);
        assertEquals("请输入正确的手机号！", toast());
        type(captcha.mBinding.etPhone, PHONE);
        // An empty code is refused before any request.
        tap(captcha.mBinding.btnMfLogin);
        assertEquals("验证码不能为空", toast());
        type(captcha.mBinding.etCaptcha, "0000");
        tap(captcha.mBinding.btnMfLogin);
        // The toast shows the server's error message after a prefix, and no activity is started.
        waitUntil(() -> "验证码错误或已过期:验证码错误或已过期".equals(toast()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
