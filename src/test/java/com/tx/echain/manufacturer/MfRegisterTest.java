/*
 * Drives the shipper's register and forgotten-password screens from the login screen against the
 * test server, checking the toasts and the account the server stored. The two helpers are used as
 * a pair: sendCode asks for an SMS code and waits for the sent toast, so the code is stored before
 * server.smsCode reads it, then fill submits the form. The forget screen's binding is of the same
 * generated type as the register screen's, so one pair of helpers serves both screens.
 */
package com.tx.echain.manufacturer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.tx.echain.databinding.ActivityMfRegisterBinding;
import com.tx.echain.view.manufacturer.MfHomeActivity;
import com.tx.echain.view.manufacturer.login.MfForgetActivity;
import com.tx.echain.view.manufacturer.login.MfLoginActivity;
import com.tx.echain.view.manufacturer.mine.modify_data.MfModifyDataActivity;
import com.tx.echain.view.manufacturer.register.MfRegisterActivity;

import org.junit.Test;

public class MfRegisterTest extends MfTestCase {

    /**
     * Types phone, code, password and confirmation in that order, then taps submit; the toast that
     * follows shows which check the input failed.
     */
    private void fill(ActivityMfRegisterBinding b, String phone, String code, String pwd, String again) {
        type(b.etPhone, phone);
        type(b.etForgetCaptcha, code);
        type(b.etForgetMfPwd, pwd);
        type(b.etMfAgPwd, again);
        tap(b.btnDrRest);
    }

    private void sendCode(ActivityMfRegisterBinding b, String phone) {
        type(b.etPhone, phone);
        tap(b.btnCaptcha);
        // Waiting for the sent toast means the server has recorded the code before any test reads
        // it back.
        waitUntil(() -> "已发送".equals(toast()));
    }

    @Test
    public void newShipperRegistersThenLogsInToVerification() throws Exception {
        MfLoginActivity login = loginScreen();
        tap(login.mBinding.llMfRegister);
        MfRegisterActivity register = next(MfRegisterActivity.class);
        sendCode(register.mBinding, PHONE);
        // The code the server actually issued is read back, so registration passes the code check.
        fill(register.mBinding, PHONE, server.smsCode(PHONE), PWD, PWD);
        await(MfLoginActivity.class);
        assertEquals("注册成功", toast());
        // A new account starts at isAttestation "1", and signing in with it leads to the
        // verification data form rather than home.
        assertEquals("1", server.account("Mf", PHONE).isAttestation);
        signIn(PHONE, PWD, MfModifyDataActivity.class);
    }

    @Test
    public void registerChecksEachFieldAndTheServerRefusals() throws Exception {
        // Another phone is registered first so that the duplicate-phone refusal can be reached at
        // the end.
        account("Mf", "13800138001");
        MfLoginActivity login = loginScreen();
        tap(login.mBinding.llMfRegister);
        ActivityMfRegisterBinding b = next(MfRegisterActivity.class).mBinding;
        // Ten digits: the code button stays disabled, and submit refuses the phone before any
        // other field is checked.
        type(b.etPhone, "1380013800");
        assertEquals(false, b.btnCaptcha.isEnabled());
        fill(b, "1380013800", "1234", PWD, PWD);
        assertEquals("请输入正确的手机号!", toast());
        // Each fill below corrects the previous fault and breaks the next field, so the toasts
        // show the order of the checks: phone, code, password, confirmation, match.
        fill(b, PHONE, "", PWD, PWD);
        assertEquals("请输入短信验证码!", toast());
        fill(b, PHONE, "1234", "", "");
        assertEquals("请输入密码!", toast());
        fill(b, PHONE, "1234", PWD, "");
        assertEquals("请确认密码!", toast());
        fill(b, PHONE, "1234", PWD, "abc124");
        assertEquals("两次输入密码不一致!", toast());

        sendCode(b, PHONE);
        // Picks a code that cannot equal the one sent: 9999 if the server sent 0000, otherwise
        // 0000.
        fill(b, PHONE, "0000".equals(server.smsCode(PHONE)) ? "9999" : "0000", PWD, PWD);
        waitUntil(() -> "验证码错误或已过期".equals(toast()));
        sendCode(b, "13800138001");
        fill(b, "13800138001", server.smsCode("13800138001"), PWD, PWD);
        waitUntil(() -> "该手机号已注册".equals(toast()));
        // Neither refusal created an account for PHONE.
        assertNull(server.account("Mf", PHONE));
    }

    @Test
    public void forgottenPasswordIsResetWithSmsCode() throws Exception {
        // The account must exist and be approved, so that signing in with the new password leads
        // straight to home.
        verifiedShipper(PHONE);
        MfLoginActivity login = loginScreen();
        tap(login.mBinding.llMfForget);
        MfForgetActivity forget = next(MfForgetActivity.class);
        sendCode(forget.mBinding, PHONE);
        fill(forget.mBinding, PHONE, server.smsCode(PHONE), "new456", "new456");
        await(MfLoginActivity.class);
        assertEquals("更改成功", toast());
        assertEquals(true, forget.isFinishing());
        signIn(PHONE, "new456", MfHomeActivity.class);
    }
}
