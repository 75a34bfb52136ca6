package com.tx.echain.consignee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.tx.echain.WebViewActivity;
import com.tx.echain.server.Accounts;
import com.tx.echain.utils.user.CgUserUtils;
import com.tx.echain.view.consignee.CgRegisterActivity;
import com.tx.echain.view.consignee.ConsigneeActivity;
import com.tx.echain.view.consignee.mine.CgForgetActivity;
import com.tx.echain.view.consignee.mine.CgLoginActivity;

import org.junit.Test;

public class CgLoginTest extends CgTestCase {

    @Test
    public void passwordLoginOpensConsigneeHome() {
        account("Cg", CG);
        CgLoginActivity login = loginScreen();
        ConsigneeActivity home = signIn(login);
        Accounts.Account a = server.account("Cg", CG);
        assertEquals(String.valueOf(a.id), CgUserUtils.getUserId());
        assertEquals(a.uuid, CgUserUtils.getUUID());
        assertEquals("李收货", CgUserUtils.getName());
        assertTrue(home.mBinding.tabLayout.getTabAt(0).isSelected());
        assertTrue(login.isFinishing());
    }

    @Test
    public void smsCodeLoginAfterReadingTheAgreement() {
        account("Cg", CG);
        CgLoginActivity login = loginScreen();
        click(login.mBinding.btnPwdLogin);
        assertEquals(View.VISIBLE, login.mBinding.llCaptcha.getVisibility());
        assertEquals(View.GONE, login.mBinding.llCgPwd.getVisibility());
        assertAgreement(login.mBinding.tvAgreement, "用户服务协议", "用户应提供真实");

        type(login.mBinding.etPhone, CG);
        tap(login.mBinding.btnCaptcha);
        waitUntil(() -> server.smsCode(CG) != null);
        idle();
        assertFalse(login.mBinding.btnCaptcha.isEnabled());
        type(login.mBinding.etCaptcha, server.smsCode(CG));
        tap(login.mBinding.btnLogin);
        await(ConsigneeActivity.class);
        assertNull(server.smsCode(CG));
        assertEquals(CG, CgUserUtils.getPhone());
    }

    @Test
    public void registerSignsTheNewConsigneeIn() {
        CgLoginActivity login = loginScreen();
        click(login.mBinding.llCgRegister);
        CgRegisterActivity register = next(CgRegisterActivity.class);
        assertAgreement(register.mBinding.llAgreement, "收货人服务协议", "确认收货");
        type(register.mBinding.etPhone, CG);
        tap(register.mBinding.btnCaptcha);
        waitUntil(() -> server.smsCode(CG) != null);
        type(register.mBinding.etForgetCaptcha, server.smsCode(CG));
        type(register.mBinding.etForgetMfPwd, PWD);
        type(register.mBinding.etMfAgPwd, PWD);
        type(register.mBinding.etCompanyName, "深圳收货公司");
        type(register.mBinding.etName, "李收货");
        type(register.mBinding.etAddress, DELIVERY);
        tap(register.mBinding.btnDrRest);
        await(ConsigneeActivity.class);

        Accounts.Account a = server.account("Cg", CG);
        assertEquals("李收货", a.name);
        assertEquals("深圳收货公司", a.companyName);
        assertEquals(DELIVERY, a.address);
        assertEquals(String.valueOf(a.id), CgUserUtils.getUserId());
        assertTrue(login.isFinishing() && register.isFinishing());
    }

    @Test
    public void forgottenPasswordIsResetThenUsed() {
        account("Cg", CG);
        CgLoginActivity login = loginScreen();
        click(login.mBinding.llCgForget);
        CgForgetActivity forget = next(CgForgetActivity.class);
        type(forget.mBinding.etPhone, CG);
        tap(forget.mBinding.btnCaptcha);
        waitUntil(() -> server.smsCode(CG) != null);
        type(forget.mBinding.etForgetCaptcha, server.smsCode(CG));
        type(forget.mBinding.etForgetMfPwd, "new5678");
        type(forget.mBinding.etMfAgPwd, "new5678");
        tap(forget.mBinding.btnDrRest);
        CgLoginActivity again = await(CgLoginActivity.class);
        assertEquals("更改成功", toast());
        assertTrue(forget.isFinishing());

        type(again.mBinding.etPhone, CG);
        type(again.mBinding.etCgPwd, PWD);
        tap(again.mBinding.btnLogin);
        waitUntil(() -> "账号或密码错误".equals(toast()));
        type(again.mBinding.etCgPwd, "new5678");
        tap(again.mBinding.btnLogin);
        await(ConsigneeActivity.class);
    }

    @Test
    public void loginRefusesWhatItCannotSend() {
        account("Cg", CG);
        CgLoginActivity login = loginScreen();
        type(login.mBinding.etCgPwd, PWD);
        tap(login.mBinding.btnLogin);
        assertEquals("请输入正确的手机号！", toast());
        type(login.mBinding.etPhone, "23700000001");
        tap(login.mBinding.btnLogin);
        assertEquals("请输入正确的手机号！", toast());
        type(login.mBinding.etPhone, "13700000009");
        tap(login.mBinding.btnLogin);
        waitUntil(() -> "该手机号未注册".equals(toast()));
        type(login.mBinding.etPhone, CG);
        type(login.mBinding.etCgPwd, "");
        tap(login.mBinding.btnLogin);
        assertEquals("请输入密码！", toast());

        click(login.mBinding.btnPwdLogin);
        tap(login.mBinding.btnLogin);
        assertEquals("请输入短信验证码！", toast());
        type(login.mBinding.etCaptcha, "0000");
        tap(login.mBinding.btnLogin);
        waitUntil(() -> "验证码错误或已过期".equals(toast()));
        assertEquals("", login.mBinding.etCaptcha.getText().toString());
        assertNull(shadowOf(login.getApplication()).getNextStartedActivity());
    }

    @Test
    public void registerChecksEachFieldAndTheAgreement() {
        account("Cg", "13700000009");
        CgRegisterActivity register = launch(CgRegisterActivity.class);
        type(register.mBinding.etPhone, "1370000000");
        assertFalse(register.mBinding.btnCaptcha.isEnabled());
        type(register.mBinding.etPhone, CG);
        tap(register.mBinding.btnDrRest);
        assertEquals("请输入短信验证码!", toast());
        type(register.mBinding.etForgetCaptcha, "1234");
        type(register.mBinding.etForgetMfPwd, PWD);
        type(register.mBinding.etMfAgPwd, PWD + "x");
        tap(register.mBinding.btnDrRest);
        assertEquals("两次输入密码不一致!", toast());
        type(register.mBinding.etMfAgPwd, PWD);
        tap(register.mBinding.btnDrRest);
        assertEquals("公司不能为空", toast());
        type(register.mBinding.etCompanyName, "深圳收货公司");
        tap(register.mBinding.btnDrRest);
        assertEquals("姓名不能为空", toast());
        type(register.mBinding.etName, "李收货");
        tap(register.mBinding.btnDrRest);
        assertEquals("收货地址不能为空", toast());
        type(register.mBinding.etAddress, DELIVERY);
        click(register.mBinding.checkBox);
        tap(register.mBinding.btnDrRest);
        assertEquals("您还未同意当前协议", toast());
        click(register.mBinding.checkBox);
        tap(register.mBinding.btnDrRest);
        waitUntil(() -> "验证码错误或已过期".equals(toast()));
        type(register.mBinding.etPhone, "13700000009");
        tap(register.mBinding.btnDrRest);
        waitUntil(() -> "该手机号已注册".equals(toast()));
        assertNull(server.account("Cg", CG));
    }

    @Test
    public void resetRefusesMismatchAndUnknownPhone() {
        CgForgetActivity forget = launch(CgForgetActivity.class);
        assertEquals(View.GONE, forget.mBinding.llAgreement.getVisibility());
        type(forget.mBinding.etPhone, CG);
        type(forget.mBinding.etForgetCaptcha, "1234");
        type(forget.mBinding.etForgetMfPwd, "a1");
        tap(forget.mBinding.btnDrRest);
        assertEquals("请确认密码!", toast());
        type(forget.mBinding.etMfAgPwd, "a2");
        tap(forget.mBinding.btnDrRest);
        assertEquals("两次输入密码不一致!", toast());
        type(forget.mBinding.etMfAgPwd, "a1");
        tap(forget.mBinding.btnDrRest);
        waitUntil(() -> "该手机号未注册".equals(toast()));
        assertFalse(forget.isFinishing());
    }

    private void assertAgreement(View link, String title, String text) {
        click(link);
        WebViewActivity page = next(WebViewActivity.class);
        waitUntil(() -> title.equals(page.mBinding.titleBar.tvTitle.getText().toString()));
        assertTrue(shadowOf(page.mBinding.webView).getLastLoadDataWithBaseURL().data.contains(text));
    }
}
