/*
 * Tests the shipper's own waybills: the list, the details, reminders, cancellation, ratings, the
 * driver profile and the service chat. waybills() seeds three waybills in different states, and
 * each test reaches them through myOrders() and details(). list() and row() find a tab's
 * RecyclerView and the row showing a given number, so assertions pick rows by waybill number
 * rather than by position. The shared shipper and driver fields are set only by waybills(), which
 * must run first.
 */
package com.tx.echain.manufacturer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.meiqia.meiqiasdk.activity.MQConversationActivity;
import com.tx.echain.R;
import com.tx.echain.view.manufacturer.MfHomeActivity;
import com.tx.echain.view.manufacturer.home.MfLogisticsDetailsActivity;
import com.tx.echain.view.manufacturer.mine.order.MfAuditOderActivity;
import com.tx.echain.view.manufacturer.mine.order.MfCancelActivity;
import com.tx.echain.view.manufacturer.mine.order.CommentActivity;
import com.tx.echain.view.manufacturer.mine.order.MfCompletedFragment;
import com.tx.echain.view.manufacturer.mine.order.MfDriverInfoActivity;
import com.tx.echain.view.manufacturer.mine.order.MfMineOrderActivity;
import com.tx.echain.view.manufacturer.mine.order.MfOrderDetailsActivity;
import com.tx.echain.view.manufacturer.mine.order.MfStayGoodsFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The shipper's waybills: one waiting for a driver (YD0001), one taken (YD0002), one completed (YD0003). */
public class MfOrdersTest extends MfTestCase {

    /**
     * Clients for both parties, kept so tests can call the server as either one after seeding.
     */
    Client shipper, driver;

    /**
     * Publishes three waybills in order. The driver takes YD0002 and YD0003, and YD0003 is then
     * set straight to state "10" on the server, the state the completed tab lists.
     */
    void waybills() throws Exception {
        shipper = verifiedShipper(PHONE);
        driver = verifiedDriver(DRIVER);
        publish(shipper, "YD0001");
        // taken receives the number that publish returns, so the taken waybill is always the one
        // just published.
        taken(driver, publish(shipper, "YD0002"));
        String done = publish(shipper, "YD0003");
        taken(driver, done);
        server.setOrderState(done, "10");
    }

    /**
     * Opens My orders from the mine tab. The row is taken by position, so its title is checked
     * before tapping to make sure it is the orders entry.
     */
    MfMineOrderActivity myOrders() throws Exception {
        MfHomeActivity home = signIn(PHONE, PWD, MfHomeActivity.class);
        tap(home.findViewById(R.id.item_mine));
        RecyclerView items = home.findViewById(R.id.rv);
        assertEquals("我的订单", ((TextView) items.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());
        tap(items.getChildAt(1));
        return next(MfMineOrderActivity.class);
    }

    /**
     * Picks the fragment of the given type among those attached to the activity and returns its
     * list. An AssertionError naming the class means no such fragment is attached yet.
     */
    static RecyclerView list(MfMineOrderActivity orders, Class<? extends Fragment> tab) {
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) return f.getView().findViewById(R.id.rv);
        }
        throw new AssertionError(tab);
    }

    /** The row of the list showing the waybill number. */
    static View row(RecyclerView list, String cargoNo) {
        // Builds the same formatted number text the app displays, so the match follows any change
        // to format_order_num.
        String no = String.format(list.getContext().getString(R.string.format_order_num), cargoNo);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Returns the first child that contains the text. Rows not yet bound give no match.
            if (find(list.getChildAt(i), no) != null) return list.getChildAt(i);
        }
        // Returning null instead of failing lets callers use this inside waitUntil.
        return null;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** A waybill's details, opened from its row in the pending list, or in the completed one. */
    MfOrderDetailsActivity details(String cargoNo, boolean completed) throws Exception {
        MfMineOrderActivity orders = myOrders();
        // The completed list is on the second tab, which is selected first so its fragment is the
        // one shown.
        if (completed) tap(orders.mBinding.order.tabLayout.getChildAt(1));
        RecyclerView rows = list(orders, completed ? MfCompletedFragment.class : MfStayGoodsFragment.class);
        waitUntil(() -> row(rows, cargoNo) != null);
        tap(row(rows, cargoNo));
        MfOrderDetailsActivity details = next(MfOrderDetailsActivity.class);
        // The status is filled from a request, so an empty status means the details have not
        // loaded yet.
        waitUntil(() -> details.mBinding.tvStatus.length() > 0);
        return details;
    }

    @Test
    public void myOrdersListPendingAndCompletedWaybills() throws Exception {
        waybills();
        MfMineOrderActivity orders = myOrders();
        RecyclerView pending = list(orders, MfStayGoodsFragment.class);
        // The two pending rows are YD0001 and YD0002. YD0003 must appear only in the completed
        // tab.
        waitUntil(() -> pending.getChildCount() == 2);
        assertEquals("运单状态:待接单", text(row(pending, "YD0001"), R.id.tv_oder_state));
        assertEquals("运单状态:待装货", text(row(pending, "YD0002"), R.id.tv_oder_state));
        assertEquals("类型:建材", text(row(pending, "YD0001"), R.id.tv_type));

        tap(orders.mBinding.order.tabLayout.getChildAt(1));
        assertEquals(1, orders.mBinding.order.viewPager.getCurrentItem());
        RecyclerView completed = list(orders, MfCompletedFragment.class);
        waitUntil(() -> completed.getChildCount() == 1);
        View done = row(completed, "YD0003");
        assertEquals("司机:赵六", text(done, R.id.tv_driver));
        assertEquals("粤A12345", text(done, R.id.tv_car_plate));
        // The server's unfinished count of 2 matches the two pending rows, so the tab split agrees
        // with the server.
        assertEquals(2, shipper.post("elwl/elwlorder/unFinishList").getAsJsonObject().get("totalCount").getAsInt());
    }

    @Test
    public void waybillDetailsLeadToItsLogisticsMap() throws Exception {
        waybills();
        // The driver reports a position before details open, so the goods info shows it and the
        // map trace has exactly one entry.
        driver.post("elwl/elwlcarposition/save", "point", "广州市海珠区新港中路", "longitude", "113.3172", "dimension", "23.0839");
        MfOrderDetailsActivity details = details("YD0002", false);
        assertEquals("待装货", details.mBinding.tvStatus.getText().toString());
        assertEquals("司机：赵六", details.mBinding.tvDriver.getText().toString());
        assertEquals("运单编号：YD0002", details.mBinding.tvPreCargono.getText().toString());
        waitUntil(() -> details.mBinding.tvGoodsInfo.length() > 0);
        assertEquals("广州市海珠区新港中路", details.mBinding.tvGoodsInfo.getText().toString());

        tap(details.mBinding.rlGoods);
        MfLogisticsDetailsActivity map = next(MfLogisticsDetailsActivity.class);
        // Checked right after the tap so that a map screen which closes itself on start is caught.
        assertFalse("the map stays open", map.isFinishing());
        waitUntil(() -> map.mBinding.recyclerview.getChildCount() == 1);
        assertEquals(server.order("YD0002").shipAddress, map.mBinding.tvDeparture.getText().toString());
        assertEquals("广州市海珠区新港中路", text(map.mBinding.recyclerview.getChildAt(0), R.id.tv_trace_status));
        // The server keeps one position for YD0002, matching the single trace row.
        assertEquals(1, server.order("YD0002").points.size());
    }

    /**
     * Reads the message of the most recent dialog. Callers first wait until that dialog has
     * tv_reminder, because a different dialog may be the latest at that moment.
     */
    static String dialogText() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_reminder)).getText().toString();
    }

    @Test
    public void shipperRemindsTheDriverOfATakenWaybill() throws Exception {
        waybills();
        RecyclerView pending = list(myOrders(), MfStayGoodsFragment.class);
        waitUntil(() -> row(pending, "YD0002") != null);
        tap(row(pending, "YD0002").findViewById(R.id.btn_right_one));
        // The reminder dialog appears after the server replies, and the second condition skips any
        // latest dialog that lacks the reminder text.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_reminder) != null);
        assertEquals("已提醒司机尽快装货", dialogText());
        // page 1 with limit 1 reads only the driver's newest notice, which must be the reminder.
        assertEquals("催单提醒", driver.get("elwl/elwlnoticeinfo/newList", "page", 1, "limit", 1)
                .getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject().get("title").getAsString());
    }

    @Test
    public void remindWithoutDriverGoesToPlatformAndOnlyOnceAWhile() throws Exception {
        waybills();
        // YD0001 has no driver, so its left button reminds the platform instead of a driver.
        MfOrderDetailsActivity details = details("YD0001", false);
        assertEquals("催单", details.mBinding.btnLeft.getText().toString());
        tap(details.mBinding.btnLeft);
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_reminder) != null && dialogText().length() > 0);
        assertEquals("已提醒平台尽快为您派车", dialogText());
        // Dismissing here lets the second wait pass only on a dialog shown after the next tap.
        ShadowDialog.getLatestDialog().dismiss();
        tap(details.mBinding.btnLeft);
        waitUntil(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.tv_reminder) != null);
        // A second reminder straight after the first is refused, so reminders are limited in how
        // often they can be sent.
        assertEquals("您已催过单了，请稍后再试", dialogText());
    }

    @Test
    public void shipperAppliesToCancelAWaybillWithAReason() throws Exception {
        waybills();
        MfOrderDetailsActivity details = details("YD0001", false);
        assertEquals("取消运单", details.mBinding.btnRight.getText().toString());
        tap(details.mBinding.btnRight);
        MfCancelActivity cancel = next(MfCancelActivity.class);
        tapItem(cancel.mBinding.hItemCancelMode);
        choose("未接单");
        type(cancel.mBinding.etCancel, "计划有变");
        tap(cancel.mBinding.btnCancel);
        MfAuditOderActivity sent = await(MfAuditOderActivity.class);
        assertEquals("提交成功", sent.mBinding.titleBar.tvTitle.getText().toString());
        assertTrue(cancel.isFinishing());
        // The stored reason joins the typed text and the chosen state with a hyphen: "计划有变" and
        // "未接单" give "计划有变-未接单".
        assertEquals("计划有变-未接单", server.order("YD0001").cancelReason);
        // The state still reads "0", as it does for an untouched waybill, so applying records the
        // reason without moving the waybill to another state.
        assertEquals("0", server.order("YD0001").orderState);
    }

    @Test
    public void cancelNeedsStateAndReasonAndIsAppliedForOnce() throws Exception {
        waybills();
        // An application is filed directly first, so the one made through the screen is a second
        // application for the same waybill.
        shipper.post("elwl/elwlorder/cancelApply", "orderNo", server.order("YD0002").orderNo, "cancelReason", "重复下单-未装货");
        MfOrderDetailsActivity details = details("YD0002", false);
        tap(details.mBinding.btnRight);
        MfCancelActivity cancel = next(MfCancelActivity.class);
        // Submitting with nothing filled shows the checks in order: the goods state first, then
        // the reason.
        tap(cancel.mBinding.btnCancel);
        assertEquals("请选择货物当前状态!", toast());
        tapItem(cancel.mBinding.hItemCancelMode);
        choose("未装货");
        tap(cancel.mBinding.btnCancel);
        assertEquals("请填写取消理由!", toast());
        type(cancel.mBinding.etCancel, "计划有变");
        // The chooser dialog is kept so the wait below can tell it apart from the dialog the
        // submit opens.
        Dialog chooser = ShadowDialog.getLatestDialog();
        tap(cancel.mBinding.btnCancel);
        // The wait ends once a newer dialog has appeared and closed. The cancel screen stays open
        // and the server keeps the first reason, so a duplicate application changes nothing.
        waitUntil(() -> ShadowDialog.getLatestDialog() != chooser && !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(cancel.isFinishing());
        assertEquals("重复下单-未装货", server.order("YD0002").cancelReason);
    }

    @Test
    public void shipperRatesTheDriverOfACompletedWaybill() throws Exception {
        waybills();
        // The driver's avatar is set to a server image first, so the rating screen's avatar can be
        // traced to the server.
        driver.json("elwl/elwlmotorman/update", "{\"headPortrait\":\"http://localhost:8866/files/seed/goods1.png\"}");
        MfOrderDetailsActivity details = details("YD0003", true);
        assertEquals("已完成", details.mBinding.tvStatus.getText().toString());
        assertEquals("评价", details.mBinding.btnRight.getText().toString());
        tap(details.mBinding.btnRight);
        CommentActivity comment = next(CommentActivity.class);
        waitUntil(() -> "赵六".equals(comment.mBinding.tvName.getText().toString()));
        assertEquals("粤A12345", comment.mBinding.tvCarPlate.getText().toString());
        assertEquals("http://localhost:8866/files/seed/goods1.png", glided(comment.mBinding.ivAvatar));
        // The rating is set directly on the bar instead of by touch.
        comment.mBinding.mRatingBar.setRating(4f);
        tap(comment.mBinding.btnLabel01);
        tap(comment.mBinding.btnLabel02);
        type(comment.mBinding.etComment, "准时送达");
        tap(comment.mBinding.btnSubmission);
        waitUntil(comment::isFinishing);

        assertEquals("评价成功", toast());
        JsonObject c = shipper.get("elwl/elwldriverevaluation/getEvaluationByCargoNo", "motormanId", server.account("Dr", DRIVER).id,
                "cargoNo", "YD0003").getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals(4, c.get("starLevel").getAsInt());
        // The chosen labels are sent joined by a comma in tap order: btnLabel01 then btnLabel02
        // give "服务态度好,诚实守时".
        assertEquals("服务态度好,诚实守时", c.get("type").getAsString());
        assertEquals("准时送达", c.get("text").getAsString());
        // Once the driver is rated, the details button switches from rating to viewing the
        // receipt.
        waitUntil(() -> "查看回执".equals(details.mBinding.btnRight.getText().toString()));
    }

    @Test
    public void ratingNeedsStarsALabelAndText() throws Exception {
        waybills();
        MfOrderDetailsActivity details = details("YD0003", true);
        tap(details.mBinding.btnRight);
        CommentActivity comment = next(CommentActivity.class);
        // The checks run labels, then stars, then text. The text message shows while the default
        // rating still passes, and clearing the rating with the text still empty brings up the
        // star message.
        tap(comment.mBinding.btnSubmission);
        assertEquals("至少勾选一个标签", toast());
        tap(comment.mBinding.btnLabel05);
        tap(comment.mBinding.btnSubmission);
        assertEquals("请输入评价内容", toast());
        comment.mBinding.mRatingBar.setRating(0f);
        tap(comment.mBinding.btnSubmission);
        assertEquals("请选择星级", toast());
        // No evaluation reached the server after the refused submissions.
        assertEquals(0, shipper.get("elwl/elwldriverevaluation/getEvaluation", "motormanId", server.account("Dr", DRIVER).id)
                .getAsJsonObject().get("totalCount").getAsInt());
    }

    @Test
    public void driverProfileShowsTheDriverAndReviewsWithServerPictures() throws Exception {
        waybills();
        // Server-held images for both parties, so the profile and review avatars can be traced to
        // the server.
        String face = "http://localhost:8866/files/seed/goods1.png", logo = "http://localhost:8866/files/seed/about.png";
        driver.json("elwl/elwlmotorman/update", "{\"headPortrait\":\"" + face + "\"}");
        shipper.json("elwl/elwlmanufacturers/update", "{\"headPortrait\":\"" + logo + "\"}");
        // A review is saved directly by the shipper, so the profile shows exactly one review
        // carrying the shipper's name and logo.
        shipper.json("elwl/elwldriverevaluation/save", "{\"userId\":" + server.account("Mf", PHONE).id + ",\"motormanId\":" + server.account("Dr", DRIVER).id + ",\"orderId\":\""
                + server.order("YD0003").orderNo + "\",\"starLevel\":5,\"type\":\"诚实守时\",\"text\":\"很好\"}");
        MfMineOrderActivity orders = myOrders();
        tap(orders.mBinding.order.tabLayout.getChildAt(1));
        RecyclerView completed = list(orders, MfCompletedFragment.class);
        waitUntil(() -> row(completed, "YD0003") != null);
        // On a completed row, the second right button opens the driver profile.
        tap(row(completed, "YD0003").findViewById(R.id.btn_right_two));
        MfDriverInfoActivity profile = await(MfDriverInfoActivity.class);
        assertEquals("赵六", profile.mBinding.tvName.getText().toString());
        assertEquals("厢式", profile.mBinding.tvCarType.getText().toString());
        assertEquals(face, glided(profile.mBinding.ivAvatar));
        waitUntil(() -> profile.mBinding.rv.getChildCount() == 1);
        View review = profile.mBinding.rv.getChildAt(0);
        assertEquals("很好", text(review, R.id.tv_item_content));
        assertEquals("王五", text(review, R.id.tv_item_name));
        assertEquals(logo, glided(review.findViewById(R.id.iv_item_avatar)));
        assertTrue(served(face).length > 0 && served(logo).length > 0);
    }

    @Test
    public void shipperChatsWithServiceAboutAWaybill() throws Exception {
        waybills();
        MfMineOrderActivity orders = myOrders();
        RecyclerView pending = list(orders, MfStayGoodsFragment.class);
        waitUntil(() -> row(pending, "YD0001") != null);
        tap(row(pending, "YD0001").findViewById(R.id.btn_mf_customer));
        // The first tap only requests storage permission. The chat opens on the second tap, after
        // access is granted.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(orders).getLastRequestedPermission().requestedPermissions[0]);
        grantPictures();
        tap(row(pending, "YD0001").findViewById(R.id.btn_mf_customer));

        MQConversationActivity chat = next(MQConversationActivity.class);
        // The chat screen shows a prefilled message naming the waybill.
        assertNotNull(find(chat.getWindow().getDecorView(), "我想咨询运单:YD0001"));
        // Opening the chat leaves the waybill's state as it was.
        assertEquals("0", server.order("YD0001").orderState);
    }
}
