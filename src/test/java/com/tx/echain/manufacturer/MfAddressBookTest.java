/*
 * Exercises the shipper's ship-from address book through its UI against the test server. book()
 * saves one address on the server as a verified shipper, opens settings, taps the first row and
 * returns the address list once it shows that one row. The first test adds, edits and deletes
 * addresses through dialogs, then checks both the visible rows and the server's stored
 * sendAddresses. It then stops the server to check that a failed delete leaves the list unchanged.
 * The second test checks that the add dialog refuses a missing area or a blank detail and that
 * nothing reaches the server.
 */
package com.tx.echain.manufacturer;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.tx.echain.R;
import com.tx.echain.view.manufacturer.mine.mall.StartAddressListActivity;
import com.tx.echain.view.manufacturer.mine.setting.SettingActivity;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class MfAddressBookTest extends MfTestCase {

    /**
     * The first settings row must be the address-management entry, or the tap below would open the
     * wrong screen; waiting for exactly one row makes sure the seeded address has loaded before
     * callers read rows.
     */
    private StartAddressListActivity book() throws Exception {
        verifiedShipper(PHONE).post("elwl/elwlsendaddress/appSave", "address", "新港中路1号", "area", "广东省广州市海珠区");
        SettingActivity settings = settings(PHONE);
        RecyclerView rows = settings.findViewById(R.id.rv);
        assertEquals("地址管理", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_setting_title)).getText().toString());
        tap(rows.getChildAt(0));
        StartAddressListActivity book = next(StartAddressListActivity.class);
        waitUntil(() -> book.mBinding.rv.getChildCount() == 1);
        return book;
    }

    /**
     * The list renders each row as area, one space, then the detail address, as the assertions on
     * row text show.
     */
    private static String row(StartAddressListActivity book, int i) {
        return ((TextView) book.mBinding.rv.getChildAt(i).findViewById(R.id.tv_item_address)).getText().toString();
    }

    @Test
    public void shipFromAddressesAreAddedEditedAndDeleted() throws Exception {
        StartAddressListActivity book = book();
        assertEquals("广东省广州市海珠区 新港中路1号", row(book, 0));

        tap(book.mBinding.titleBar.tvRight);
        Dialog add = ShadowDialog.getLatestDialog();
        // Area indices 0, 1, 2 give the area the assertion after the add expects.
        pickArea(add.findViewById(R.id.ll_area), 0, 1, 2);
        type(add.findViewById(R.id.et_details_addr), "福永大道200号");
        tap(add.findViewById(R.id.btn_ok));
        waitUntil(() -> book.mBinding.rv.getChildCount() == 2);
        // The new address shows at index 0 and the seeded one moves to index 1, so the list puts
        // the newest address first.
        assertEquals("广东省深圳市宝安区 福永大道200号", row(book, 0));

        // Row 1 is now the seeded address, so the edit dialog must come prefilled with its detail.
        tap(book.mBinding.rv.getChildAt(1).findViewById(R.id.tv_item_address_edit));
        Dialog edit = ShadowDialog.getLatestDialog();
        assertEquals("新港中路1号", ((TextView) edit.findViewById(R.id.et_details_addr)).getText().toString());
        type(edit.findViewById(R.id.et_details_addr), "新港中路2号");
        tap(edit.findViewById(R.id.btn_ok));
        waitUntil(() -> row(book, 1).endsWith("新港中路2号"));

        // Deleting row 0 removes the address added above and leaves only the edited seed.
        tap(book.mBinding.rv.getChildAt(0).findViewById(R.id.tv_item_address_delete));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        waitUntil(() -> "删除成功".equals(toast()) && book.mBinding.rv.getChildCount() == 1);
        assertEquals("广东省广州市海珠区 新港中路2号", row(book, 0));
        List<Map<String, Object>> held = server.account("Mf", PHONE).sendAddresses;
        assertEquals(1, held.size());
        assertEquals("新港中路2号", held.get(0).get("address"));

        // With the server stopped, the delete must end in the network-error toast while the
        // adapter still holds its one item.
        server.stop();
        tap(book.mBinding.rv.getChildAt(0).findViewById(R.id.tv_item_address_delete));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        waitUntil(() -> "网络异常,请联系管理员~".equals(toast()));
        assertEquals(1, book.mBinding.rv.getAdapter().getItemCount());
    }

    @Test
    public void addressNeedsAreaAndDetail() throws Exception {
        StartAddressListActivity book = book();
        tap(book.mBinding.titleBar.tvRight);
        Dialog add = ShadowDialog.getLatestDialog();
        type(add.findViewById(R.id.et_details_addr), "福永大道200号");
        tap(add.findViewById(R.id.btn_ok));
        // The area is checked before the detail, since a filled detail without an area still gives
        // the area toast.
        assertEquals("请选择所在区域", toast());
        pickArea(add.findViewById(R.id.ll_area));
        // A single space is refused the same as an empty detail.
        type(add.findViewById(R.id.et_details_addr), " ");
        tap(add.findViewById(R.id.btn_ok));
        assertEquals("请输入详细地址", toast());
        // Neither refused attempt reached the server, so only the seeded address is stored.
        assertEquals(1, server.account("Mf", PHONE).sendAddresses.size());
    }
}
