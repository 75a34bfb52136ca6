/*
 * Covers the shipper verification form, which has a personal page and a company page, behind
 * btnNext and btnKeep. The first test fills both pages with camera pictures, checks what the
 * server stored, and checks that the next login shows the audit screen. The second test starts
 * from a rejected submission, checks that the form reloads the stored data, then hits the field
 * checks one at a time through their toasts.
 */
package com.tx.echain.manufacturer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tx.echain.databinding.ActivityMfModifyDataBinding;
import com.tx.echain.server.Accounts;
import com.tx.echain.view.manufacturer.login.MfLoginActivity;
import com.tx.echain.view.manufacturer.mine.modify_data.MfAuditstatuActivity;
import com.tx.echain.view.manufacturer.mine.modify_data.MfModifyDataActivity;
import com.tx.echain.view.manufacturer.mine.modify_data.MfSubmissionSuccessActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class MfVerificationTest extends MfTestCase {

    @Test
    public void newShipperSubmitsIdentityAndCompanyWithPicturesThenWaitsForAudit() throws Exception {
        account("Mf", PHONE);
        MfModifyDataActivity screen = signIn(PHONE, PWD, MfModifyDataActivity.class);
        ActivityMfModifyDataBinding b = screen.mBinding;
        // Permissions have to be granted before any picture button is tapped.
        grantPictures();

        tap(b.modifyMine.btnPhoto);
        tap(ShadowDialog.getLatestDialog().findViewById(com.tx.echain.R.id.btn_camera));
        // The screen this camera button starts finishes by itself, so its result is handed back at
        // once; the picture is then uploaded and shown from its server URL.
        answer(screen);
        String idCard = glided(b.modifyMine.ivIDCard);
        assertTrue(idCard, idCard.startsWith("http://localhost:8866/files/img/"));
        // The server holds exactly the bytes of the camera photo resource.
        assertArrayEquals(cameraPhoto(), served(idCard));
        type(b.modifyMine.etName, "王五");
        type(b.modifyMine.etContactInfo, PHONE);
        tap(b.btnNext);

        tap(b.modifyCompany.btnCompanyPhoto);
        // The licence picture goes through the camera app and the Durban crop instead, so only a
        // non-empty upload is checked.
        takePhoto(screen);
        String licence = glided(b.modifyCompany.ivIDCompany);
        assertTrue(licence, licence.startsWith("http://localhost:8866/files/img/") && served(licence).length > 0);
        type(b.modifyCompany.etCompanyName, "广州示例制造有限公司");
        type(b.modifyCompany.etBusinessLicenseLocation, "91440101MA5CXXXX");
        // No wheel positions are given, so the picker's starting area is confirmed.
        pickArea(b.modifyCompany.ivLocation);
        assertEquals("广东省广州市海珠区", b.modifyCompany.tvLocation.getText().toString());
        type(b.modifyCompany.etDetailsAddr, "新港中路1号");
        tap(b.btnKeep);
        MfSubmissionSuccessActivity done = await(MfSubmissionSuccessActivity.class);
        Accounts.Account a = server.account("Mf", PHONE);
        // Submitting moves the account to isAttestation "2"; the stored address is area and street
        // joined by a space.
        assertEquals("2", a.isAttestation);
        assertEquals(idCard, a.info.get("identityCardUrl"));
        assertEquals(licence, a.info.get("businessLicenseUrl"));
        assertEquals("广东省广州市海珠区 新港中路1号", a.info.get("companyAddr"));
        click(done.mBinding.btnBcakHome);
        next(MfLoginActivity.class);
        // While the audit is pending, login leads to the audit status screen.
        assertEquals("审核中", signIn(PHONE, PWD, MfAuditstatuActivity.class).mBinding.tvState.getText().toString());
    }

    @Test
    public void rejectedShipperSeesStoredDataAndEachMissingFieldIsRefused() throws Exception {
        Client c = verifiedShipper(PHONE);
        c.post("elwl/elwlmanufacturersinformation/auth", "identityCardUrl", "http://localhost:8866/files/seed/banner11.png", "name", "王五",
                "contactWay", PHONE, "companyName", "新公司", "businessLicenseUrl", "http://localhost:8866/files/seed/banner12.png",
                "businessLicenseCode", "9144", "companyAddr", "广东省广州市海珠区 新港中路1号");
        // The rejection, with its reason, sets the state that is checked at the end of this test.
        server.verify("Mf", PHONE, false, "执照不清晰");
        MfAuditstatuActivity audit = signIn(PHONE, PWD, MfAuditstatuActivity.class);
        // From the audit screen this button leads back to the data form, which loads the rejected
        // submission.
        tap(audit.mBinding.btnBcakHome);
        MfModifyDataActivity screen = next(MfModifyDataActivity.class);
        ActivityMfModifyDataBinding b = screen.mBinding;
        // The form fills itself from the server after it opens, so the test waits for the company
        // name to appear.
        waitUntil(() -> "新公司".equals(b.modifyCompany.etCompanyName.getText().toString()));
        assertEquals("http://localhost:8866/files/seed/banner11.png", glided(b.modifyMine.ivIDCard));
        assertEquals("http://localhost:8866/files/seed/banner12.png", glided(b.modifyCompany.ivIDCompany));
        assertTrue(served("http://localhost:8866/files/seed/banner12.png").length > 0);

        // Each step empties or breaks one field and taps on, so the toast names the field that
        // failed.
        type(b.modifyMine.etName, "");
        tap(b.btnNext);
        assertEquals("请输入姓名", toast());
        type(b.modifyMine.etName, "王五");
        // A landline number is refused as contact information.
        type(b.modifyMine.etContactInfo, "020-1234567");
        tap(b.btnNext);
        assertEquals("请输入正确的联系方式", toast());
        type(b.modifyMine.etContactInfo, PHONE);
        tap(b.btnNext);
        type(b.modifyCompany.etCompanyName, "");
        tap(b.btnKeep);
        assertEquals("请输入公司名称", toast());
        type(b.modifyCompany.etCompanyName, "新公司");
        tap(b.btnKeep);
        // The reloaded form has no area chosen, so the location check fails even though the stored
        // address includes one.
        assertEquals("请选择公司所在地", toast());
        // None of the refused submits reached the server: the state is still the rejection's "3".
        assertEquals("3", server.account("Mf", PHONE).isAttestation);
    }
}
