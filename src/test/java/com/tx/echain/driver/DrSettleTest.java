/*
 * Drives the driver's end of a finished trip through the app: applying for settlement, confirming
 * that money arrived, browsing the waybill's album and contacting customer service. Each test
 * builds its starting point with the DrTestCase helpers, usually a verified driver and a waybill
 * taken at a chosen state, then opens it through currentOrder. It taps through the screens and
 * finally checks both the views and the test server's records via server.order and server.account.
 * The states asserted trace the settlement path: "6" awaiting settlement, "7" awaiting payment
 * once settlement is applied for, and "10" completed after receipt is confirmed.
 */
package com.tx.echain.driver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.VideoView;

import com.meiqia.meiqiasdk.activity.MQConversationActivity;
import com.tx.echain.R;
import com.tx.echain.server.Waybills;
import com.tx.echain.utils.PhotoActivity;
import com.tx.echain.utils.SimplePlayer;
import com.tx.echain.view.driver.order.DrOrderAlbumActivity;
import com.tx.echain.view.driver.order.DrOrderDetailsActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Shadows;

public class DrSettleTest extends DrTestCase {

    /** The processing the app appends to a photo it takes, for the storage to stamp place, time and name on it. */
    private static final String WATERMARK = "?imageMogr2/auto-orient|watermark/2/text/5bm_5bee/fill/I2ZmZmZmZg==/fontsize/20/gravity/NorthWest";

    /**
     * Types into the EditText with that id inside the given dialog; an empty text clears the
     * field, which the second test uses to make the name check fail.
     */
    private static void fill(android.app.Dialog d, int id, String text) {
        type((EditText) d.findViewById(id), text);
    }

    @Test
    public void settlementIsAppliedForWithANewPayoutAccount() throws Exception {
        // State "6" puts the waybill at awaiting settlement, so btn2 on the details screen opens
        // the settlement form rather than an action report.
        String no = taken(verifiedDriver(), "YD4001", "0", "6");
        DrOrderDetailsActivity details = currentOrder();
        assertEquals("待结算", details.mBinding.tvStatus.getText().toString());
        tap(details.mBinding.btn2);
        // et_bank_name belongs to the form for a driver with no saved account; with a saved
        // default the second test finds et_bank prefilled instead, so waiting on this field also
        // shows which form was built.
        waitUntil(() -> dialog().findViewById(R.id.et_bank_name) != null);
        android.app.Dialog d = dialog();
        fill(d, R.id.et_name, "张三");
        fill(d, R.id.et_bank_name, "工商银行");
        fill(d, R.id.et_bankCardAddress, "广州天河支行");
        fill(d, R.id.et_bankCardNumber, "6222020200001234");
        // Ticking iv_account_default makes the new account the default, which the server later
        // holds as acquiesce "0".
        tap(d.findViewById(R.id.iv_account_default));
        tap(d.findViewById(R.id.btn_submit));
        // The button switching to the confirm-receipt label is the screen's sign that the
        // application went through; the server is only read after that.
        waitUntil(() -> "确认收款".equals(details.mBinding.btn2.getText().toString()));
        Waybills.Order o = server.order(no);
        assertEquals("7", o.orderState);
        assertEquals("6222020200001234", o.settlementAccount.get("account"));
        assertEquals("广州天河支行", o.settlementAccount.get("bankAddress"));
        // The new account can reach the driver's account list after the button has changed, so the
        // list is polled until it is non-empty instead of read at once.
        waitUntil(() -> !server.account("Dr", DRIVER).bankAccounts.isEmpty());
        assertEquals("0", server.account("Dr", DRIVER).bankAccounts.get(0).get("acquiesce"));
    }

    @Test
    public void settlementWithTheDefaultAccountAndItsEmptyFields() throws Exception {
        Client c = verifiedDriver();
        // Saves a default account through the API first, so the settlement form opens already
        // filled from it.
        c.json("elwl/elwlmotormanaccount/saveaccounts", map("name", "李四", "account", "6222000011112222", "bankName", "建设银行",
                "bankAdress", "深圳福田支行", "acquiesce", "0"));
        String no = taken(c, "YD4002", "0", "6");
        DrOrderDetailsActivity details = currentOrder();
        tap(details.mBinding.btn2);
        waitUntil(() -> dialog().findViewById(R.id.et_bank) != null);
        android.app.Dialog d = dialog();
        assertEquals("建设银行", ((EditText) d.findViewById(R.id.et_bank)).getText().toString());
        // A cleared name stops the submit with the empty-name toast, and the order stays at "6"
        // until a name is given.
        fill(d, R.id.et_name, "");
        tap(d.findViewById(R.id.btn_submit));
        assertEquals("姓名不能为空", toast());
        fill(d, R.id.et_name, "李四");
        tap(d.findViewById(R.id.btn_submit));
        waitUntil(() -> "7".equals(server.order(no).orderState));
        assertEquals("6222000011112222", server.order(no).settlementAccount.get("account"));
        // Still a single saved account: settling with the existing default adds no second entry.
        assertEquals(1, server.account("Dr", DRIVER).bankAccounts.size());
    }

    @Test
    public void moneyReceivedIsConfirmed() throws Exception {
        // State "7" is awaiting payment; btn2 then asks to confirm receipt, and the dialog's
        // btn_ok moves the waybill to "10", shown as completed.
        String no = taken(verifiedDriver(), "YD4003", "0", "7");
        DrOrderDetailsActivity details = currentOrder();
        assertEquals("待收款", details.mBinding.tvStatus.getText().toString());
        tap(details.mBinding.btn2);
        tap(dialog().findViewById(R.id.btn_ok));
        waitUntil(() -> "已完成".equals(details.mBinding.tvStatus.getText().toString()));
        assertEquals("10", server.order(no).orderState);
    }

    @Test
    public void albumShowsTheWaybillsPicturesSavesOneAndPlaysTheVideo() throws Exception {
        Client c = verifiedDriver();
        String no = taken(c, "YD4004", "0", "1");
        // Only the first picture carries the watermark suffix, so both a processed and a plain
        // image URL pass through the album.
        String pic1 = c.upload("a.png") + WATERMARK, pic2 = c.upload("b.png"), video = c.upload("c.mp4");
        // Reports loading straight through the API with a video in group "1" and two pictures in
        // group "0", the same grouping DrWaybillTest's loading report produces; the state is then
        // forced to "7".
        c.post("elwl/elwlorder/updateOrderState", "orderNo", no, "orderState", "2", "pics", GSON.toJson(new Object[]{
                map("videoUrl", video, "groups", "1", "type", "0"), map("videoUrl", pic1, "groups", "0", "type", "0"),
                map("videoUrl", pic2, "groups", "0", "type", "0")}));
        server.setOrderState(no, "7");
        grantAsked();
        DrOrderDetailsActivity details = currentOrder();
        // In state "7" btn1 opens the album, whose first page is a grid of all three items in the
        // order posted, video first.
        tap(details.mBinding.btn1);
        DrOrderAlbumActivity album = next(DrOrderAlbumActivity.class);
        RecyclerView grid = find(album.mBinding.viewPager, RecyclerView.class, 0);
        waitUntil(() -> grid.getChildCount() == 3);
        // The URL handed to the image loader has the pipe escaped as %7C, so that form is both the
        // expected value and the address fetched for the saved file.
        String stored = pic1.replace("|", "%7C");
        assertEquals(stored, glided((ImageView) grid.getChildAt(1).findViewById(R.id.riv)));
        assertEquals(android.view.View.VISIBLE, grid.getChildAt(0).findViewById(R.id.fl_play).getVisibility());

        tap(grid.getChildAt(1));
        PhotoActivity photo = next(PhotoActivity.class);
        // The viewer counts only the two pictures, not the three grid items, so the first picture
        // reads 1/2.
        assertEquals("1/2", photo.mBinding.tvImageCount.getText().toString());
        tap(photo.findViewById(R.id.tv_save));
        waitToast("保存成功");
        // The saved picture is the only file in the public pictures directory, and its bytes must
        // equal what the server serves at the escaped URL.
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, saved.length);
        assertArrayEquals(served(stored), Files.readAllBytes(saved[0].toPath()));

        tap(grid.getChildAt(0));
        SimplePlayer player = next(SimplePlayer.class);
        assertEquals(video, player.getIntent().getStringExtra("videoUrl"));
        // The player's VideoView must have been given the same URL the intent carried.
        assertEquals(Uri.parse(video), Shadows.shadowOf(find(player.getWindow().getDecorView(), VideoView.class, 0)).getVideoURIString() == null
                ? null : Uri.parse(Shadows.shadowOf(find(player.getWindow().getDecorView(), VideoView.class, 0)).getVideoURIString()));
        assertTrue(served(video).length > 0);
    }

    @Test
    public void customerServiceIsAskedAboutTheWaybill() throws Exception {
        // State "4" follows a midway exception, where btn1 is the customer-service button; the
        // chat opens with a preset question naming the cargo number and the waybill's state does
        // not change.
        String no = taken(verifiedDriver(), "YD4005", "0", "4");
        grantAsked();
        DrOrderDetailsActivity details = currentOrder();
        assertEquals("联系客服", details.mBinding.btn1.getText().toString());
        tap(details.mBinding.btn1);
        MQConversationActivity chat = next(MQConversationActivity.class);
        assertTrue(find(chat.getWindow().getDecorView(), "我想咨询运单编号:YD4005") != null);
        assertEquals("4", server.order(no).orderState);
    }
}
