/*
 * Robolectric tests of the driver verification form, reached by logging in as a driver who is
 * unverified, rejected or awaiting review. infoAfterLogin logs in and returns the info activity
 * the login flow starts, while choose and photo wrap the dialog pickers and the camera step so the
 * tests read as form filling. The form has two pages: identity and card photos first, then car
 * details and a usual route. Results are checked in the toasts and dialogs shown, and in the
 * server's account record.
 */
package com.tx.echain.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Dialog;
import android.view.View;

import com.tx.echain.R;
import com.tx.echain.server.Accounts;
import com.tx.echain.utils.user.DrUserUtils;
import com.tx.echain.view.driver.DrInfoActivity;
import com.tx.echain.view.driver.login.DrLoginActivity;

import java.util.Map;

import org.junit.Test;

public class DrInfoTest extends DrTestCase {

    /**
     * The login activity must finish before next() is read, because the info activity is started
     * by the login reply.
     */
    private DrInfoActivity infoAfterLogin() throws Exception {
        DrLoginActivity login = driverLogin();
        type(login.mBinding.etDrPhone, DRIVER);
        type(login.mBinding.etDrPwd, PWD);
        tap(login.mBinding.btnLogin);
        waitUntil(login::isFinishing);
        return next(DrInfoActivity.class);
    }

    /**
     * The options in the dialog load asynchronously, so the wait looks for the value before
     * picking it and pressing OK.
     */
    private static void choose(DrInfoActivity info, View row, String value) {
        tap(row);
        waitUntil(() -> find(dialog().getWindow().getDecorView(), value) != null);
        Dialog d = dialog();
        pick(d.getWindow().getDecorView(), value);
        tap(d.findViewById(R.id.btn_ok));
    }

    /**
     * A tag on the target ImageView appears only once an image load has been placed on it, which
     * marks the photo as taken and shown.
     */
    private static void photo(DrInfoActivity info, View row, android.widget.ImageView shown) {
        tap(row);
        tapText(dialog(), "拍照");
        takeCardPhoto(info);
        waitUntil(() -> shown.getTag() != null);
    }

    @Test
    public void verificationIsFilledInWithCardPhotosCarAndRoute() throws Exception {
        // account creates a driver who has not submitted anything, so login leads straight to an
        // empty form.
        account("Dr", DRIVER);
        grant(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DrInfoActivity info = infoAfterLogin();
        type(info.mBinding.etRealName, "张师傅");
        type(info.mBinding.etIdCard, "440101199001011234");
        photo(info, info.mBinding.llIdCardPhoto, info.mBinding.ivIdCardPhoto);
        photo(info, info.mBinding.llDrivingLicense, info.mBinding.ivDrivingLicense);
        photo(info, info.mBinding.llDrivingPermit, info.mBinding.ivDrivingPermit);
        // btnNext checks the identity page and, when it passes, reveals the car section in the
        // same activity.
        tap(info.mBinding.btnNext);
        assertEquals(View.VISIBLE, info.mBinding.llCarInfo.getVisibility());

        type(info.mBinding.etLicenseNumber, "粤B88888");
        // Car model, length and weight each open their own option dialog.
        choose(info, info.mBinding.llCarModel, "平板");
        choose(info, info.mBinding.llCarLength, "13");
        choose(info, info.mBinding.llCarWeight, "18");
        tap(info.mBinding.llUsedLine);
        Dialog line = dialog();
        pickCity(line.findViewById(R.id.ll_start_area), "广州市");
        pickCity(line.findViewById(R.id.ll_end_area), "深圳市");
        tap(line.findViewById(R.id.btn_ok));
        // The route end is shown as province followed by city.
        assertEquals("广东省深圳市", info.mBinding.tvDrEnd.getText().toString());
        tap(info.mBinding.btnSubmit);
        // The submission has finished once the result dialog with its content view appears.
        waitUntil(() -> dialog().findViewById(R.id.tv_dialog_content) != null);

        Accounts.Account a = server.account("Dr", DRIVER);
        assertEquals("2", a.isAttestation);
        assertEquals("张师傅", a.name);
        assertEquals("平板", a.car.get("carModel"));
        // The length choice "13" is read back from the stored car's "width" key.
        assertEquals("13", a.car.get("width"));
        Map<String, Object> route = a.lines.get(0);
        assertEquals("广州市", route.get("lineStartCity"));
        assertEquals("深圳市", route.get("lineEndCity"));
        // The permit image displayed is the exact URL the server stored, and that URL must serve
        // content.
        String url = glided(info.mBinding.ivDrivingPermit);
        assertEquals(a.drivingPermitUrl, url);
        assertTrue(url.startsWith("http://localhost:8866/files/"));
        assertTrue(served(url).length > 0);

        // Confirming the result dialog returns to login with the stored driver id cleared to
        // empty.
        tapText(dialog(), "确定");
        next(DrLoginActivity.class);
        assertTrue(DrUserUtils.getId().isEmpty());
    }

    @Test
    public void formRefusalsThenRejectedDriverRefillsFromTheStoredDetails() throws Exception {
        submittedDriver();
        // The server rejects the submitted details with a reason that the login flow shows at the
        // end of the dialog text.
        server.verify("Dr", DRIVER, false, "照片不清晰");
        DrInfoActivity info = infoAfterLogin();
        Dialog rejected = dialog();
        assertTrue(((android.widget.TextView) rejected.findViewById(R.id.tv_dialog_content)).getText().toString().endsWith("驳回原因：照片不清晰"));
        tap(rejected.findViewById(R.id.btn_ok));
        // After the dialog is closed, the form is refilled from the stored record, photos
        // included, and the password section is hidden.
        waitUntil(() -> "张师傅".equals(info.mBinding.etRealName.getText().toString()));
        assertEquals(server.account("Dr", DRIVER).identityCardUrl, glided(info.mBinding.ivIdCardPhoto));
        assertEquals(View.GONE, info.mBinding.llDrInfoPwd.getVisibility());

        // A lone space is refused like an empty name.
        type(info.mBinding.etRealName, " ");
        tap(info.mBinding.btnNext);
        assertEquals("姓名不能为空", toast());
        type(info.mBinding.etRealName, "张师傅");
        // A 14-digit ID number is refused with a format error, while the 18-digit one passes.
        type(info.mBinding.etIdCard, "44010119900101");
        tap(info.mBinding.btnNext);
        assertEquals("身份证号格式有误", toast());
        type(info.mBinding.etIdCard, "440101199001011234");
        tap(info.mBinding.btnNext);
        // The refilled licence number is cleared to test the empty check; once it is filled again,
        // the missing route blocks submission.
        type(info.mBinding.etLicenseNumber, "");
        tap(info.mBinding.btnSubmit);
        assertEquals("车牌号码不能为空", toast());
        type(info.mBinding.etLicenseNumber, "粤A12345");
        tap(info.mBinding.btnSubmit);
        assertEquals("常跑路线不能为空", toast());
        // isAttestation keeps its rejected value "3", which shows none of the refused attempts
        // reached the server.
        assertEquals("3", server.account("Dr", DRIVER).isAttestation);
    }

    @Test
    public void pendingDriverIsSentBackToLogin() throws Exception {
        // submittedDriver leaves the details awaiting review, so login shows the pending dialog
        // instead of the form.
        submittedDriver();
        DrInfoActivity info = infoAfterLogin();
        Dialog pending = dialog();
        assertTrue(((android.widget.TextView) pending.findViewById(R.id.tv_dialog_content)).getText().toString().startsWith("您的信息已提交完成"));
        tap(pending.findViewById(R.id.btn_ok));
        assertTrue(info.isFinishing());
        next(DrLoginActivity.class);
    }
}
