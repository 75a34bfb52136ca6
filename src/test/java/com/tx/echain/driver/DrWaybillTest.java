/*
 * Takes a waybill through the driver's reports from acceptance to unloading, each test starting
 * from the state its report needs. A report opens a DrOrderSubmitDialog whose slots media fills,
 * then is submitted; the tests meet the dialog's checks one toast at a time before it succeeds.
 * Afterwards the server's state code and album are checked, with album entries counted by type,
 * the report they came from, and groups, "0" for pictures and "1" for videos. Loading leads to
 * "2", exceptional loading to "3", a midway exception to "4", unloading to "6" and exceptional
 * unloading to "8".
 */
package com.tx.echain.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import com.tx.echain.R;
import com.tx.echain.WebViewsActivity;
import com.tx.echain.server.Waybills;
import com.tx.echain.view.driver.mine.wechatalipay.PayActivity;
import com.tx.echain.view.driver.order.DrOrderDetailsActivity;
import com.tx.echain.widget.dialog.DrOrderSubmitDialog;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class DrWaybillTest extends DrTestCase {

    /**
     * Taps a button that opens a report and returns that dialog; the cast fails if the tap opened
     * a different dialog.
     */
    private static DrOrderSubmitDialog report(android.view.View button) {
        tap(button);
        return (DrOrderSubmitDialog) dialog();
    }

    /**
     * Counts album entries matching both type and groups, compared as strings.
     */
    private static long count(Waybills.Order o, String type, String groups) {
        return o.album.stream().filter(m -> type.equals(m.get("type")) && groups.equals(m.get("groups"))).count();
    }

    @Test
    public void waybillIsTakenAndItsDepositRequestedButStaysUnpaid() throws Exception {
        verifiedDriver();
        String no = published("YD3001", "0");
        // Assigned but with no deposit paid, the waybill stays at "0" and the screen offers taking
        // it.
        server.assign(no, DRIVER);
        DrOrderDetailsActivity details = currentOrder();
        assertEquals("待接单", details.mBinding.tvStatus.getText().toString());
        assertEquals("回单结算", details.mBinding.tvOrderPayMode.getText().toString());
        tap(details.mBinding.tvAgreement);
        WebViewsActivity contract = next(WebViewsActivity.class);
        String url = shadowOf(contract.mBinding.webView).getLastLoadedUrl();
        // The agreement link loads the contract page the server renders for this orderNo, and
        // fetching it shows it names the cargo number.
        assertEquals("http://localhost:8866/elwl/elwlorder/contract/" + no, url);
        assertTrue(new String(served(url), StandardCharsets.UTF_8).contains("运单编号：YD3001"));

        assertEquals("接单", details.mBinding.btn2.getText().toString());
        tap(details.mBinding.btn2);
        PayActivity pay = next(PayActivity.class);
        // With no price set the default deposit of ¥500 is asked; the next test shows a priced
        // one.
        assertEquals("¥500", pay.mBinding.tvCashPledge.getText().toString());
        tap(pay.mBinding.btnImmediatePayment);
        tap(dialog().findViewById(R.id.btn_ok));
        // Paying hands off to an external payment app that is not found, so the payment is
        // recorded unpaid and the state stays "0".
        waitToast("未检测到微信，请安装后重试");
        Waybills.Order o = server.order(no);
        assertEquals(1, o.payments.size());
        assertEquals(false, o.payments.get(0).get("paid"));
        assertEquals("0", o.orderState);
    }

    @Test
    public void takingNeedsTheAgreementAndAPricedDepositIsAskedInFull() throws Exception {
        verifiedDriver();
        String no = published("YD3002", "1");
        // The asserts below show the second figure, 800, becomes the deposit and the third, 2000,
        // the price shown.
        server.setPrice(no, "3000", "800", "2000");
        server.assign(no, DRIVER);
        DrOrderDetailsActivity details = currentOrder();
        assertEquals("货到付款", details.mBinding.tvOrderPayMode.getText().toString());
        assertEquals("2000元", details.mBinding.tvPrice.getText().toString());
        // The agreement box starts ticked; unticking it blocks taking with a toast, ticking it
        // again lets btn2 through.
        click(details.mBinding.checkBox);
        tap(details.mBinding.btn2);
        assertEquals("您还未同意当前协议", toast());
        click(details.mBinding.checkBox);
        tap(details.mBinding.btn2);
        PayActivity pay = next(PayActivity.class);
        assertEquals("¥800", pay.mBinding.tvCashPledge.getText().toString());
        tap(pay.mBinding.btnImmediatePayment);
        tap(dialog().findViewById(R.id.btn_ok));
        waitToast("未检测到微信，请安装后重试");
        assertEquals("800", server.order(no).payments.get(0).get("amount"));
    }

    @Test
    public void loadingIsReportedWithPhotosAndAVideo() throws Exception {
        grantAsked();
        String no = taken(verifiedDriver(), "YD3003", "0", "1");
        DrOrderDetailsActivity details = currentOrder();
        assertEquals("装车", details.mBinding.btn2.getText().toString());
        DrOrderSubmitDialog report = report(details.mBinding.btn2);
        // Two photos in ibtn0 and ibtn1 plus one video give the 2 pictures and 1 video counted
        // below.
        media(details, report, report.getBinding().ibtn0, report.getBinding().ibtn1);
        tap(report.getBinding().btnSubmit);
        waitToast("操作成功");
        waitUntil(() -> "卸货".equals(details.mBinding.btn2.getText().toString()));
        assertEquals("运输中", details.mBinding.tvStatus.getText().toString());

        Waybills.Order o = server.order(no);
        assertEquals("2", o.orderState);
        assertEquals(2, count(o, "0", "0"));
        assertEquals(1, count(o, "0", "1"));
        String photo = o.album.stream().filter(m -> "0".equals(m.get("groups"))).findFirst().get().get("videoUrl").toString();
        // Photo URLs carry the watermark processing with its pipe escaped as %7C, and the server
        // serves them.
        assertTrue(photo, photo.startsWith("http://localhost:8866/files/") && photo.contains("?imageMogr2/auto-orient%7Cwatermark/2/text/"));
        assertTrue(served(photo).length > 0);
        String video = o.album.stream().filter(m -> "1".equals(m.get("groups"))).findFirst().get().get("videoUrl").toString();
        assertTrue(served(video).length > 0);
    }

    @Test
    public void exceptionalLoadingNeedsPhotosAVideoAndAReason() throws Exception {
        grantAsked();
        String no = taken(verifiedDriver(), "YD3004", "0", "1");
        DrOrderDetailsActivity details = currentOrder();
        assertEquals("异常装车", details.mBinding.btn1.getText().toString());
        DrOrderSubmitDialog report = report(details.mBinding.btn1);
        // The checks come in order, two pictures, then a video, then a reason, each toast showing
        // only once the earlier need is met.
        tap(report.getBinding().btnSubmit);
        assertEquals("请至少上传2张图片", toast());
        media(details, report, report.getBinding().ibtn2, report.getBinding().ibtn3);
        // ivClear4 removes the video media just put in ibtn4, so the video check fails; ibtn5 then
        // takes a new one.
        tap(report.getBinding().ivClear4);
        tap(report.getBinding().btnSubmit);
        assertEquals("请至少上传1段视频", toast());
        tap(report.getBinding().ibtn5);
        tapText(dialog(), "拍摄");
        shoot();
        uploaded();
        tap(report.getBinding().btnSubmit);
        assertEquals("请选择异常原因", toast());
        click(report.getBinding().checkbox1);
        // The server stores the reason as the checkbox label with '#' removed and ';' appended,
        // computed here from the label itself.
        String reason = report.getBinding().checkbox1.getText().toString().replace("#", "") + ";";
        tap(report.getBinding().btnSubmit);
        waitToast("操作成功");
        Waybills.Order o = server.order(no);
        assertEquals("3", o.orderState);
        assertEquals(reason, o.exceptions);
    }

    @Test
    public void midwayExceptionIsReported() throws Exception {
        grantAsked();
        String no = taken(verifiedDriver(), "YD3005", "0", "2");
        DrOrderDetailsActivity details = currentOrder();
        assertEquals("中途异常", details.mBinding.btn1.getText().toString());
        DrOrderSubmitDialog report = report(details.mBinding.btn1);
        media(details, report, report.getBinding().ibtn0, report.getBinding().ibtn1);
        tap(report.getBinding().btnSubmit);
        waitToast("操作成功");
        // After a midway exception btn2 becomes view pictures and btn1 customer service, the
        // layout DrSettleTest expects in state "4".
        waitUntil(() -> "查看图片".equals(details.mBinding.btn2.getText().toString()));
        assertEquals("联系客服", details.mBinding.btn1.getText().toString());
        Waybills.Order o = server.order(no);
        assertEquals("4", o.orderState);
        assertEquals(2, count(o, "3", "0"));
    }

    @Test
    public void unloadingOfACashOnDeliveryWaybillNeedsTheReceiptAndThePaymentScreenshot() throws Exception {
        grantAsked();
        String no = taken(verifiedDriver(), "YD3006", "1", "2");
        DrOrderDetailsActivity details = currentOrder();
        tap(details.mBinding.btn2);
        // In transit btn2 first asks for normal or exceptional unloading; choosing normal opens
        // the report.
        tap(dialog().findViewById(R.id.ll_unloadcar_normal));
        DrOrderSubmitDialog report = (DrOrderSubmitDialog) dialog();
        // A cash-on-delivery waybill adds the payment-screenshot slot, which the submit then
        // requires.
        assertEquals(android.view.View.VISIBLE, report.getBinding().llScreenshot.getVisibility());
        media(details, report, report.getBinding().ibtn0, report.getBinding().ibtn1);
        tap(report.getBinding().btnSubmit);
        assertEquals("请上传收款截图", toast());
        // The second pass fills the screenshot and receipt slots and records another video.
        media(details, report, report.getBinding().llScreenshot, report.getBinding().flReceipt1);
        tap(report.getBinding().btnSubmit);
        waitToast("操作成功");
        waitUntil(() -> "申请结算".equals(details.mBinding.btn2.getText().toString()));
        Waybills.Order o = server.order(no);
        assertEquals("6", o.orderState);
        assertEquals(2, count(o, "2", "0"));
        assertEquals(2, count(o, "1", "0"));
    }

    @Test
    public void unloadingRefusalsAndTheExceptionalUnloading() throws Exception {
        grantAsked();
        // From state "3" normal unloading demands a receipt, so that report is cancelled after its
        // toast.
        String no = taken(verifiedDriver(), "YD3007", "0", "3");
        DrOrderDetailsActivity details = currentOrder();
        tap(details.mBinding.btn2);
        tap(dialog().findViewById(R.id.ll_unloadcar_normal));
        DrOrderSubmitDialog normal = (DrOrderSubmitDialog) dialog();
        media(details, normal, normal.getBinding().ibtn0, normal.getBinding().ibtn1);
        tap(normal.getBinding().btnSubmit);
        assertEquals("请上传回执", toast());
        tap(normal.getBinding().btnCancel);

        tap(details.mBinding.btn2);
        tap(dialog().findViewById(R.id.ll_unloadcar_exception));
        DrOrderSubmitDialog exception = (DrOrderSubmitDialog) dialog();
        media(details, exception, exception.getBinding().ibtn2, exception.getBinding().ibtn3);
        tap(exception.getBinding().btnSubmit);
        // Exceptional unloading needs a written reason, stored verbatim in exceptions, unlike the
        // checkbox reason.
        assertEquals("请填写异常原因", toast());
        type(exception.getBinding().etRemarks, "货物破损两箱");
        tap(exception.getBinding().btnSubmit);
        waitToast("操作成功");
        Waybills.Order o = server.order(no);
        assertEquals("8", o.orderState);
        assertEquals("货物破损两箱", o.exceptions);
        // Only the submitted report's two photos are in the album; the cancelled normal report
        // added none.
        assertEquals(2, count(o, "1", "0"));
    }
}
