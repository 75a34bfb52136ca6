/*
 * Drives the consignee's order screens against the test server. Each test first builds its data
 * through the CgTestCase helpers: a consignee account, a verified shipper and driver, and waybills
 * that the driver moves through load and unload. It then signs in, opens the orders tab and reads
 * or taps list rows. The pending list is checked for row contents, the reminder and receipt
 * dialogs, and replies that depend on the order state. The completed list, reached through the
 * right sub-tab of CgOrderFragment, is checked for the receipt album, the rating screen and
 * paging.
 */
package com.tx.echain.consignee;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import com.meiqia.meiqiasdk.activity.MQConversationActivity;

import com.tx.echain.R;
import com.tx.echain.databinding.FragmentCgOrderBinding;
import com.tx.echain.databinding.FragmentDrOrderAlbumBinding;
import com.tx.echain.databinding.FragmentMfCompletedBinding;
import com.tx.echain.databinding.FragmentMfStayGoodsBinding;
import com.tx.echain.view.consignee.order.CgCompletedFragment;
import com.tx.echain.view.consignee.order.CgOrderFragment;
import com.tx.echain.view.driver.order.MfOrderAlbumActivity;
import com.tx.echain.view.manufacturer.mine.order.CommentActivity;
import com.tx.echain.view.consignee.ConsigneeActivity;
import com.tx.echain.view.consignee.order.CgStayGoodsFragment;
import com.tx.echain.widget.dialog.PromptDialog;
import com.tx.echain.widget.dialog.ReminderDialog;

import org.junit.Test;

public class CgOrdersTest extends CgTestCase {

    @Test
    public void pendingOrdersShowTheirDriverAndAreRemindedOrReceived() {
        account("Cg", CG);
        Client mf = shipper(), dr = driver();
        // Both waybills belong to the same shipper and consignee, but only the second is unloaded,
        // so the two rows show different states and different buttons.
        String moving = order(mf, "CG001"), arrived = order(mf, "CG002");
        load(dr, moving);
        load(dr, arrived);
        unload(dr, arrived);
        FragmentMfStayGoodsBinding b = pending(signIn());

        // Rows run newest first: CG002 was ordered second and so is row 0, while CG001 is row 1
        // and carries the driver's name and plate set in driver().
        View first = row(b.rv, 0);
        assertEquals("运单编号:CG002", text(first, R.id.tv_order_no));
        assertEquals("运单状态:待结算", text(first, R.id.tv_oder_state));
        View second = row(b.rv, 1);
        assertEquals("司机:赵师傅", text(second, R.id.tv_driver));
        assertEquals("粤A12345", text(second, R.id.tv_car_plate));
        assertEquals("运单状态:运输中", text(second, R.id.tv_oder_state));

        // Reminding on the loaded row shows a dialog and also leaves a notice at the head of the
        // driver's notice list, which is read back through the driver's own API client.
        tap(second.findViewById(R.id.btn_right_one));
        assertEquals("已提醒司机尽快送达", text(dialog(ReminderDialog.class).getWindow().getDecorView(), R.id.tv_reminder));
        assertEquals("催单提醒", dr.get("elwl/elwlnoticeinfo/newList").getAsJsonObject().getAsJsonArray("list")
                .get(0).getAsJsonObject().get("title").getAsString());

        // On the unloaded row the same button confirms receipt instead; the row is looked up again
        // because the list may have rebound since the first lookup.
        tap(row(b.rv, 0).findViewById(R.id.btn_right_one));
        PromptDialog confirm = dialog(PromptDialog.class);
        assertEquals("是否确认收货", text(confirm.getWindow().getDecorView(), R.id.tv_dialog_content));
        click(confirm.findViewById(R.id.btn_ok));
        // Removal from the list is asynchronous, so the count is polled from 2 down to 1 before
        // the server's received flag and the remaining row, now CG001 at row 0, are checked.
        waitUntil(() -> b.rv.getAdapter().getItemCount() == 1);
        assertEquals("1", server.order(arrived).received);
        assertEquals("运单编号:CG001", text(row(b.rv, 0), R.id.tv_order_no));
    }

    @Test
    public void chatWithServiceOpensOnceStorageMayBeUsed() {
        account("Cg", CG);
        order(shipper(), "CG001");
        ConsigneeActivity home = signIn();
        FragmentMfStayGoodsBinding b = pending(home);
        // Opening the service chat first asks for external storage write permission; when it is
        // refused the test expects a toast and no chat screen.
        tap(row(b.rv, 0).findViewById(R.id.ib_customer));
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        answerPermissions(home, false);
        assertEquals("没有存储权限，无法打开客服", toast());
        // A second tap asks again, and granting it opens the chat activity with prefilled text in
        // its PRE_SEND_TEXT extra.
        tap(row(b.rv, 0).findViewById(R.id.ib_customer));
        answerPermissions(home, true);
        MQConversationActivity chat = next(MQConversationActivity.class);
        assertEquals("我想咨询运单:", chat.getIntent().getStringExtra(MQConversationActivity.PRE_SEND_TEXT));
    }

    @Test
    public void completedOrdersOpenTheReceiptAlbumAndTheRating() {
        Client cg = account("Cg", CG), mf = shipper(), dr = driver();
        String no = order(mf, "CG003");
        load(dr, no);
        String receipt = unload(dr, no);
        // The consignee confirms receipt through its API client rather than the UI, so the order
        // is already completed when the app opens.
        cg.post("elwl/elwlorder/receivedOrder", "orderNo", no);
        ConsigneeActivity home = signIn();
        // Tab 1 of the home is the orders tab, and the right sub-tab of CgOrderFragment switches
        // to the completed list.
        home.mBinding.tabLayout.getTabAt(1).select();
        click(((FragmentCgOrderBinding) binding(fragment(home, CgOrderFragment.class))).tabItemRight);
        FragmentMfCompletedBinding b = binding(fragment(home, CgCompletedFragment.class));
        View done = row(b.rv, 0);
        assertEquals("运单编号:CG003", text(done, R.id.tv_order_no));
        assertEquals("司机:赵师傅", text(done, R.id.tv_driver));
        assertEquals("粤A12345", text(done, R.id.tv_car_plate));

        tap(done.findViewById(R.id.btn_right_one));
        MfOrderAlbumActivity album = next(MfOrderAlbumActivity.class);
        // Segment 2 of the album holds the receipts; its page is found by the tag that
        // FragmentPagerAdapter gives it, android:switcher:<pager id>:<position>.
        click(album.mBinding.segmentTabLayout.getChildAt(2));
        FragmentDrOrderAlbumBinding page = binding(album.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":2"));
        // The first picture must be the URL that unload returned (the type 2 entry), and the
        // server must actually serve it.
        assertEquals(receipt, glided(row(page.recyclerView, 0).findViewById(R.id.riv)));
        assertServed(receipt);

        // The second button opens the rating screen, which fills in the driver's name
        // asynchronously; the plate and the head portrait uploaded in driver() are checked after
        // that.
        tap(done.findViewById(R.id.btn_right_two));
        CommentActivity rate = next(CommentActivity.class);
        waitUntil(() -> "赵师傅".equals(rate.mBinding.tvName.getText().toString()));
        assertEquals("粤A12345", rate.mBinding.tvCarPlate.getText().toString());
        assertEquals(server.account("Dr", DR).headPortrait, glided(rate.mBinding.ivAvatar));
    }

    @Test
    public void pendingRowsFollowTheOrderState() {
        account("Cg", CG);
        FragmentMfStayGoodsBinding b = pending(signIn());
        // With no orders yet, the empty-state view is shown.
        waitUntil(() -> b.llDefault.getVisibility() == View.VISIBLE);

        Client mf = shipper(), dr = driver();
        String waiting = order(mf, "CG001"), failed = order(mf, "CG002");
        // One waybill is loaded and then forced by the server into state 8; the other is never
        // assigned, so its driver field stays empty.
        load(dr, failed);
        server.setOrderState(failed, "8");
        // The orders were created after the list loaded, so a refresh is needed before any rows
        // appear.
        b.refreshLayout.autoRefresh();
        View first = row(b.rv, 0);
        assertEquals(View.GONE, b.llDefault.getVisibility());
        assertEquals("运单状态:卸货异常", text(first, R.id.tv_oder_state));
        // The reminder reply depends on the order: an ended order needs no reminder, an unassigned
        // one reminds the platform, and a second reminder on the same order is refused.
        tap(first.findViewById(R.id.btn_right_one));
        assertEquals("运单已送达或已结束，无需催单", text(dialog(ReminderDialog.class).getWindow().getDecorView(), R.id.tv_reminder));
        // Each dialog is dismissed so that dialog(), which only looks at the latest dialog, waits
        // for the next one instead of returning this one again.
        dialog(ReminderDialog.class).dismiss();
        View second = row(b.rv, 1);
        assertEquals("运单状态:待接单", text(second, R.id.tv_oder_state));
        assertEquals("司机:", text(second, R.id.tv_driver));
        tap(second.findViewById(R.id.btn_right_one));
        assertEquals("已提醒平台尽快为您派车", text(dialog(ReminderDialog.class).getWindow().getDecorView(), R.id.tv_reminder));
        dialog(ReminderDialog.class).dismiss();
        tap(row(b.rv, 1).findViewById(R.id.btn_right_one));
        assertEquals("您已催过单了，请稍后再试", text(dialog(ReminderDialog.class).getWindow().getDecorView(), R.id.tv_reminder));
    }

    @Test
    public void completedListLoadsItsNextPageBelowTheFirst() {
        account("Cg", CG);
        Client mf = shipper();
        // Forcing 21 waybills, CG101 to CG121, into state 9 places them all in the completed list.
        for (int i = 1; i <= 21; i++) server.setOrderState(order(mf, "CG" + (100 + i)), "9");
        ConsigneeActivity home = signIn();
        home.mBinding.tabLayout.getTabAt(1).select();
        click(((FragmentCgOrderBinding) binding(fragment(home, CgOrderFragment.class))).tabItemRight);
        FragmentMfCompletedBinding b = binding(fragment(home, CgCompletedFragment.class));
        assertEquals("运单编号:CG121", text(row(b.rv, 0), R.id.tv_order_no));
        // The first page holds 20 rows, newest first, so CG101 only arrives after the pull-up and
        // is appended at position 20, below the first page.
        assertEquals(20, b.rv.getAdapter().getItemCount());
        pullUp(b.refreshLayout, b.rv);
        waitUntil(() -> b.rv.getAdapter().getItemCount() == 21);
        assertEquals("运单编号:CG121", text(row(b.rv, 0), R.id.tv_order_no));
        assertEquals("运单编号:CG101", text(row(b.rv, 20), R.id.tv_order_no));
    }

    /**
     * Selects the orders tab and idles so that its fragments attach; the pending list is then
     * found without switching sub-tabs.
     */
    private FragmentMfStayGoodsBinding pending(ConsigneeActivity home) {
        home.mBinding.tabLayout.getTabAt(1).select();
        idle();
        return binding(fragment(home, CgStayGoodsFragment.class));
    }
}
