/*
 * Covers the driver's ways into the app: password login, SMS-code login, registration with its
 * agreement page, and password reset. Each test sets up server accounts first, opens the driver
 * login from the launcher with driverLogin and follows the screens with next. Checks made in the
 * app are read at once with toast, while server answers arrive later and are awaited with
 * waitToast.
 */
package com.tx.echain.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.tx.echain.WebViewActivity;
import com.tx.echain.utils.user.DrUserUtils;
import com.tx.echain.view.driver.DrCaptchaLoginActivity;
import com.tx.echain.view.driver.DrHomeActivity;
import com.tx.echain.view.driver.DrInfoActivity;
import com.tx.echain.view.driver.login.DrForgetActivity;
import com.tx.echain.view.driver.login.DrLoginActivity;
import com.tx.echain.view.driver.login.DrRegisterActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class DrEntryTest extends DrTestCase {

    @Test
    public void passwordLoginOfVerifiedDriverOpensHome() throws Exception {
        // A verified driver goes straight to home, and the id stored locally must equal the server
        // account's id as a string.
        verifiedDriver();
        DrHomeActivity home = home();
        assertEquals(String.valueOf(server.account("Dr", DRIVER).id), DrUserUtils.getId());
        assertEquals("张师傅", ((android.widget.TextView) home.findViewById(com.tx.echain.R.id.tv_name)).getText().toString());
    }

    @Test
    public void passwordLoginRefusalsAndTheUnverifiedDriver() throws Exception {
        // This account is registered but never verified.
        account("Dr", DRIVER);
        DrLoginActivity login = driverLogin();
        // A 10-digit number is refused before the password is even checked.
        type(login.mBinding.etDrPhone, "1370000000");
        tap(login.mBinding.btnLogin);
        assertEquals("请输入正确的手机号！", toast());
        type(login.mBinding.etDrPhone, DRIVER);
        tap(login.mBinding.btnLogin);
        assertEquals("请输入密码!", toast());
        type(login.mBinding.etDrPwd, "wrong");
        tap(login.mBinding.btnLogin);
        waitToast("登录失败：账号或密码错误");
        type(login.mBinding.etDrPwd, PWD);
        tap(login.mBinding.btnLogin);
        // A correct password for an unverified driver closes the login and opens the info screen,
        // with the phone filled in, instead of home.
        waitUntil(login::isFinishing);
        DrInfoActivity info = next(DrInfoActivity.class);
        assertEquals(DRIVER, info.mBinding.etPhone.getText().toString());
    }

    @Test
    public void smsCodeLoginOpensHome() throws Exception {
        verifiedDriver();
        tap(driverLogin().mBinding.btnDrCaptLogin);
        DrCaptchaLoginActivity sms = next(DrCaptchaLoginActivity.class);
        type(sms.mBinding.etPhone, DRIVER);
        // The code button is enabled once a phone number is typed.
        assertTrue(sms.mBinding.btnCaptcha.isEnabled());
        click(sms.mBinding.btnCaptcha);
        waitToast("已发送");
        // The code is read from the server; after a successful login the server no longer holds
        // it, so it cannot be used twice.
        type(sms.mBinding.etCaptcha, server.smsCode(DRIVER));
        tap(sms.mBinding.btnMfLogin);
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        next(DrHomeActivity.class);
        assertNull(server.smsCode(DRIVER));
    }

    @Test
    public void smsCodeLoginWithAWrongCodeResetsTheCodeButton() throws Exception {
        verifiedDriver();
        tap(driverLogin().mBinding.btnDrCaptLogin);
        DrCaptchaLoginActivity sms = next(DrCaptchaLoginActivity.class);
        type(sms.mBinding.etPhone, DRIVER);
        click(sms.mBinding.btnCaptcha);
        waitToast("已发送");
        // Prefixing the real code makes it wrong. On failure the code button goes back to its
        // initial text, enabled, and the code field is cleared.
        type(sms.mBinding.etCaptcha, "x" + server.smsCode(DRIVER));
        tap(sms.mBinding.btnMfLogin);
        waitToast("登录失败:验证码错误或已过期");
        assertEquals("获取验证码", sms.mBinding.btnCaptcha.getText().toString());
        assertTrue(sms.mBinding.btnCaptcha.isEnabled());
        assertEquals("", sms.mBinding.etCaptcha.getText().toString());
    }

    @Test
    public void registerWithTheAgreement() throws Exception {
        tap(driverLogin().mBinding.llDrRegister);
        DrRegisterActivity reg = next(DrRegisterActivity.class);
        click(reg.mBinding.tvAgreement);
        WebViewActivity terms = next(WebViewActivity.class);
        waitUntil(() -> "司机服务协议".equals(terms.mBinding.titleBar.tvTitle.getText().toString()));
        // The agreement page loads its HTML through loadDataWithBaseURL, and the test checks for a
        // term in that data.
        assertTrue(shadowOf(terms.mBinding.webView).getLastLoadDataWithBaseURL().data.contains("押金"));

        type(reg.mBinding.etPhone, DRIVER);
        click(reg.mBinding.btnCaptcha);
        waitToast("已发送");
        type(reg.mBinding.etForgetCaptcha, server.smsCode(DRIVER));
        type(reg.mBinding.etForgetMfPwd, PWD);
        type(reg.mBinding.etMfAgPwd, PWD);
        // The agreement box must be ticked before the submit button is tapped.
        click(reg.mBinding.checkBox);
        tap(reg.mBinding.btnDrRest);
        waitToast("注册成功");
        assertTrue(reg.isFinishing());
        next(DrLoginActivity.class);
        // A newly registered driver has isAttestation set to "1" on the server.
        assertEquals("1", server.account("Dr", DRIVER).isAttestation);
    }

    @Test
    public void registerRefusals() throws Exception {
        account("Dr", DRIVER);
        tap(driverLogin().mBinding.llDrRegister);
        DrRegisterActivity reg = next(DrRegisterActivity.class);
        // The checks run in a fixed order and stop at the first failure, so each tap fills one
        // more field: phone format, code, password, confirmation, match and agreement. The code
        // button and the submit button word the phone error with different punctuation.
        type(reg.mBinding.etPhone, "23700000002");
        click(reg.mBinding.btnCaptcha);
        assertEquals("请输入正确的手机号！", toast());
        tap(reg.mBinding.btnDrRest);
        assertEquals("请输入正确的手机号!", toast());
        type(reg.mBinding.etPhone, "13700000002");
        tap(reg.mBinding.btnDrRest);
        assertEquals("请输入短信验证码!", toast());
        type(reg.mBinding.etForgetCaptcha, "0000");
        tap(reg.mBinding.btnDrRest);
        assertEquals("请输入密码!", toast());
        type(reg.mBinding.etForgetMfPwd, PWD);
        tap(reg.mBinding.btnDrRest);
        assertEquals("请确认密码!", toast());
        type(reg.mBinding.etMfAgPwd, PWD + "x");
        tap(reg.mBinding.btnDrRest);
        assertEquals("两次输入密码不一致!", toast());
        type(reg.mBinding.etMfAgPwd, PWD);
        tap(reg.mBinding.btnDrRest);
        assertEquals("您还未同意当前协议", toast());
        click(reg.mBinding.checkBox);
        tap(reg.mBinding.btnDrRest);
        // Once every check in the app passes, the server answers: the made-up code is refused, and
        // with an already registered number the server reports the taken number ahead of the wrong
        // code.
        waitToast("验证码错误或已过期");
        type(reg.mBinding.etPhone, DRIVER);
        tap(reg.mBinding.btnDrRest);
        waitToast("该手机号已注册");
        // No account was created for the refused number.
        assertNull(server.account("Dr", "13700000002"));
    }

    @Test
    public void forgottenPasswordIsReset() throws Exception {
        account("Dr", DRIVER);
        tap(driverLogin().mBinding.llDrForget);
        DrForgetActivity forget = next(DrForgetActivity.class);
        type(forget.mBinding.etPhone, DRIVER);
        click(forget.mBinding.btnCaptcha);
        waitToast("已发送");
        type(forget.mBinding.etForgetCaptcha, server.smsCode(DRIVER));
        type(forget.mBinding.etForgetMfPwd, "new456");
        type(forget.mBinding.etMfAgPwd, "new456");
        // The stored password is captured before the reset so a change can be shown afterwards.
        String old = server.account("Dr", DRIVER).password;
        tap(forget.mBinding.btnDrRest);
        waitToast("更改成功");
        assertTrue(forget.isFinishing());
        assertNotEquals(old, server.account("Dr", DRIVER).password);
        // The new password is then used to log in through the API client.
        new Client().post("elwl/elwlmotorman/login?phone=" + DRIVER + "&pwd=new456");
    }
}
