/*
 * Tests the consignee's order details screen. Each test first builds the order through HTTP
 * clients of other roles, then signs in and opens the screen, either from the pending tab or by
 * launching it with order_no. Details load asynchronously, so each test waits for the status text
 * before reading other fields. The tests check where each button leads, which buttons show in each
 * order state, and that a rating reaches the server's evaluation API only once per order.
 */
package com.tx.echain.consignee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.tx.echain.R;
import com.tx.echain.databinding.FragmentMfStayGoodsBinding;
import com.tx.echain.view.consignee.ConsigneeActivity;
import com.tx.echain.view.consignee.order.CgOrderDetailsActivity;
import com.tx.echain.view.consignee.order.CgStayGoodsFragment;
import com.tx.echain.view.driver.order.MfOrderAlbumActivity;
import com.tx.echain.view.manufacturer.home.MfLogisticsDetailsActivity;
import com.tx.echain.view.manufacturer.mine.order.CommentActivity;
import com.tx.echain.view.manufacturer.mine.order.MfDriverInfoActivity;
import com.tx.echain.widget.dialog.PromptDialog;
import com.tx.echain.widget.dialog.ReminderDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class CgDetailsTest extends CgTestCase {

    @Test
    public void detailsLeadToTheMapTheDriverTheAlbumAndTheShipper() {
        account("Cg", CG);
        Client mf = shipper(), dr = driver();
        String no = order(mf, "CG001");
        // The driver loads the order before the screen opens, so the details include a driver,
        // plate and map.
        load(dr, no);
        CgOrderDetailsActivity details = openFromPendingList();
        // The status text is filled by the same answer as the other fields, so once it shows, the
        // asserts below can read them.
        waitUntil(() -> "运输中".equals(details.mBinding.tvOrderStatus.getText().toString()));
        assertEquals("运单编号：CG001", details.mBinding.tvOrderNo.getText().toString());
        assertEquals("司机：赵师傅", details.mBinding.tvDriver.getText().toString());
        assertEquals("粤A12345", details.mBinding.tvLicensePlate.getText().toString());
        assertEquals("发货人：王厂长", details.mBinding.tvArrowName.getText().toString());
        assertEquals("回单结算", details.mBinding.tvCgOderPayMode.getText().toString());
        assertEquals("12t", details.mBinding.tvWeight.getText().toString());
        assertEquals("100件", details.mBinding.tvNum.getText().toString());
        assertEquals("东莞市长安镇", details.mBinding.tvGoodsInfo.getText().toString());

        // The details screen stays open underneath, and each click below starts a new screen from
        // the same instance.
        click(details.mBinding.rlLogistics);
        MfLogisticsDetailsActivity map = next(MfLogisticsDetailsActivity.class);
        waitUntil(() -> SHIP.equals(map.mBinding.tvDeparture.getText().toString()));
        assertFalse(map.isFinishing());

        click(details.mBinding.rlDriver);
        MfDriverInfoActivity driver = next(MfDriverInfoActivity.class);
        assertEquals("赵师傅", driver.mBinding.tvName.getText().toString());
        // The avatar must be the address the server stored for the driver's account.
        assertEquals(server.account("Dr", DR).headPortrait, glided(driver.mBinding.ivAvatar));

        click(details.mBinding.btnRight);
        // The album is given the order number under the extra "orderNo".
        assertEquals(no, next(MfOrderAlbumActivity.class).getIntent().getStringExtra("orderNo"));

        click(details.mBinding.tvArrowPhone);
        // Tapping the phone first shows a confirmation dialog; only its OK button starts
        // ACTION_DIAL with a tel: URI.
        PromptDialog call = dialog(PromptDialog.class);
        assertEquals(MF, text(call.getWindow().getDecorView(), R.id.tv_dialog_content));
        click(call.findViewById(R.id.btn_ok));
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + MF, dial.getDataString());

        click(details.mBinding.btnLeft);
        // In transport, the left button sends a reminder and shows the result in a ReminderDialog.
        assertEquals("已提醒司机尽快送达", text(dialog(ReminderDialog.class).getWindow().getDecorView(), R.id.tv_reminder));
    }

    @Test
    public void ratingTheDriverRecordsTheConsigneesComment() {
        account("Cg", CG);
        Client mf = shipper(), dr = driver();
        String no = order(mf, "CG002");
        load(dr, no);
        // After unloading, the status becomes the one waited on below, and the right button then
        // opens the rating screen.
        unload(dr, no);
        CgOrderDetailsActivity details = openFromPendingList();
        waitUntil(() -> "待结算".equals(details.mBinding.tvOrderStatus.getText().toString()));
        click(details.mBinding.btnRight);
        CommentActivity rate = next(CommentActivity.class);
        // The rating is set directly on the bar instead of through touches.
        rate.mBinding.mRatingBar.setRating(4f);
        // Two labels are picked; the server stores them joined by a comma in the order checked at
        // 512.
        click(rate.mBinding.btnLabel01);
        click(rate.mBinding.btnLabel02);
        type(rate.mBinding.etComment, "准时送达");
        tap(rate.mBinding.btnSubmission);
        waitUntil(rate::isFinishing);
        assertEquals("评价成功", toast());

        // Comments are read back through the shipper's session; the newest entry is at index 0.
        JsonObject c = comments(mf).get(0).getAsJsonObject();
        assertEquals(String.valueOf(server.account("Cg", CG).id), c.get("userId").getAsString());
        assertEquals("李收货", c.get("userName").getAsString());
        assertEquals(4, c.get("starLevel").getAsInt());
        assertEquals("服务态度好,诚实守时", c.get("type").getAsString());
        assertEquals("准时送达", c.get("text").getAsString());
    }

    @Test
    public void ratingNeedsALabelAndATextAndIsGivenOnce() {
        account("Cg", CG);
        Client mf = shipper(), dr = driver();
        String no = order(mf, "CG002");
        load(dr, no);
        unload(dr, no);
        signIn();
        // The rating screen is launched directly with the extras it reads; the same extras are
        // reused below to rate the same order again.
        Intent extras = new Intent().putExtra("account_type", 2).putExtra("motormanId", server.account("Dr", DR).id).putExtra("order_no", no);
        CommentActivity rate = launch(CommentActivity.class, extras);
        // With no label and no text the screen refuses locally, so the toast is there without
        // waiting.
        tap(rate.mBinding.btnSubmission);
        assertEquals("至少勾选一个标签", toast());
        click(rate.mBinding.btnLabel04);
        tap(rate.mBinding.btnSubmission);
        assertEquals("请输入评价内容", toast());
        type(rate.mBinding.etComment, "很好");
        tap(rate.mBinding.btnSubmission);
        waitUntil(rate::isFinishing);
        // No star was set, so the recorded level is the screen's default.
        assertEquals(5, comments(mf).get(0).getAsJsonObject().get("starLevel").getAsInt());

        CommentActivity again = launch(CommentActivity.class, extras);
        click(again.mBinding.btnLabel04);
        type(again.mBinding.etComment, "再评");
        tap(again.mBinding.btnSubmission);
        // The second submission for the order is refused by the server; the screen stays open and
        // still only one comment exists.
        waitUntil(() -> "您已评价过该运单".equals(toast()));
        assertFalse(again.isFinishing());
        assertEquals(1, comments(mf).size());
    }

    @Test
    public void detailsFollowTheOrderState() {
        account("Cg", CG);
        Client mf = shipper();
        String waiting = order(mf, "CG001"), cancelled = order(mf, "CG002");
        // Changes the second order's server state directly so the screen shows the cancelled text.
        server.setOrderState(cancelled, "9");
        signIn();
        CgOrderDetailsActivity first = launch(CgOrderDetailsActivity.class, new Intent().putExtra("order_no", waiting));
        waitUntil(() -> "待接单".equals(first.mBinding.tvOrderStatus.getText().toString()));
        // An order nobody has accepted has no driver or route, so those rows and the left button
        // are hidden.
        assertEquals(View.GONE, first.mBinding.btnLeft.getVisibility());
        assertEquals(View.GONE, first.mBinding.rlDriver.getVisibility());
        assertEquals(View.GONE, first.mBinding.rlLogistics.getVisibility());
        assertEquals("催单", first.mBinding.btnRight.getText().toString());

        CgOrderDetailsActivity second = launch(CgOrderDetailsActivity.class, new Intent().putExtra("order_no", cancelled));
        waitUntil(() -> "运单取消".equals(second.mBinding.tvOrderStatus.getText().toString()));
        assertEquals("查看回执", second.mBinding.btnRight.getText().toString());

        // An unknown number closes the screen after the server answers. A launch without order_no
        // closes it without a call and shows a different toast.
        CgOrderDetailsActivity unknown = launch(CgOrderDetailsActivity.class, new Intent().putExtra("order_no", "NO404"));
        waitUntil(unknown::isFinishing);
        assertEquals("该运单编号不存在", toast());
        assertTrue(launch(CgOrderDetailsActivity.class).isFinishing());
        assertEquals("运单编号不能为空", toast());
    }

    private com.google.gson.JsonArray comments(Client c) {
        // The query is written into the path string, and the "list" array is taken from the
        // answer's data.
        return c.get("elwl/elwldriverevaluation/getEvaluation?motormanId=" + server.account("Dr", DR).id)
                .getAsJsonObject().getAsJsonArray("list");
    }

    private CgOrderDetailsActivity openFromPendingList() {
        ConsigneeActivity home = signIn();
        // Tab 1 holds the pending list; idle lets its fragment attach and bind its rows.
        home.mBinding.tabLayout.getTabAt(1).select();
        idle();
        FragmentMfStayGoodsBinding b = binding(fragment(home, CgStayGoodsFragment.class));
        // The first row is the only order these tests create before opening it.
        click(row(b.rv, 0));
        return next(CgOrderDetailsActivity.class);
    }
}
