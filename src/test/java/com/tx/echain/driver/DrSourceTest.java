/*
 * Checks the driver's cargo list: narrowing published waybills by cargo type and by start area,
 * then opening one and calling from its details. The test saves a line for the driver and
 * publishes three waybills that each differ in one field, so every filter leaves a known count.
 * After each change, shows waits for the list to reach that count and re-checks it once pending
 * answers have landed. The last assertion shows that calling from the details screen leaves the
 * waybill without a driver.
 */
package com.tx.echain.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.tx.echain.R;
import com.tx.echain.view.driver.source.DrSourceActivity;
import com.tx.echain.view.driver.source.DrSourceDetailsActivity;

import org.junit.Test;

public class DrSourceTest extends DrTestCase {

    /**
     * Counts adapter items rather than child views, so rows out of sight still count; a list with
     * no adapter yet counts as zero.
     */
    private static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The cargo list, once every answer under way has come, holds n waybills. */
    private static void shows(DrSourceActivity source, int n) throws InterruptedException {
        waitUntil(() -> rows(source.mBinding.recyclerView) == n);
        // settle lets any answer still under way arrive, so a late reply that changes the list
        // after the first match is caught by the assert below.
        settle();
        assertEquals(n, rows(source.mBinding.recyclerView));
    }

    @Test
    public void cargoIsFilteredOpenedAndCalled() throws Exception {
        verifiedDriver().json("elwl/elwlmotormanline/saves", map("lineStartProvince", "广东省", "lineStartCity", "广州市",
                "lineEndProvince", "上海市", "lineEndCity", "上海市"));
        // YD2001 is cash on delivery with all defaults; YD2002 changes cargo type and ship
        // address, YD2003 the delivery address, so each filter below singles out one waybill.
        published("YD2001", "1");
        published("YD2002", "0", "cargoType", "食品饮料", "shipAddress", "广东省佛山市南海区桂城1号");
        published("YD2003", "0", "deliveryAddress", "上海市浦东新区世纪大道1号");
        tap(home().mBinding.llSource);
        DrSourceActivity source = next(DrSourceActivity.class);
        shows(source, 3);

        tap(source.mBinding.llTypes);
        waitUntil(() -> rows(source.mBinding.rvTypes) == 3);
        // The third type row may not be bound until scrolled to, hence the wait for its text after
        // scrolling.
        source.mBinding.rvTypes.scrollToPosition(2);
        waitUntil(() -> find(source.mBinding.rvTypes, "食品饮料") != null);
        click((CheckBox) find(source.mBinding.rvTypes, "食品饮料"));
        tap(source.mBinding.btnConfirm);
        shows(source, 1);
        assertTrue(find(source.mBinding.recyclerView, "运单编号：YD2002") != null);
        // Clicking the same box again unchecks it, and confirming brings back all three waybills.
        click((CheckBox) find(source.mBinding.rvTypes, "食品饮料"));
        tap(source.mBinding.btnConfirm);
        shows(source, 3);

        assertEquals(View.VISIBLE, source.mBinding.llStartArea.getVisibility());
        tap(source.mBinding.llStartArea);
        waitUntil(() -> find(source.mBinding.rvProvince, "上海市 上海市") != null);
        // This start-area choice leaves only YD2003.
        pick(source.mBinding.rvProvince, "上海市 上海市");
        shows(source, 1);
        assertTrue(find(source.mBinding.recyclerView, "运单编号：YD2003") != null);
        tap(source.mBinding.llStartArea);
        waitUntil(() -> find(source.mBinding.rvProvince, "广东省 深圳市") != null);
        pick(source.mBinding.rvProvince, "广东省 深圳市");
        // Picking an area closes the area panel before the list reloads.
        assertEquals(View.GONE, source.mBinding.llSelectArea.getVisibility());
        shows(source, 1);

        // pick taps YD2001's whole row, so the row's own click handler opens the details.
        pick(source.mBinding.recyclerView, "运单编号：YD2001");
        DrSourceDetailsActivity details = next(DrSourceDetailsActivity.class);
        assertEquals("YD2001", details.mBinding.tvOrderNo.getText().toString());
        assertEquals("货到付款", details.mBinding.tvOrderPayMode.getText().toString());
        assertEquals("2.5t", details.mBinding.tvWeight.getText().toString());
        tap(details.mBinding.llCall);
        // Calling first shows a confirm dialog listing the numbers; confirming starts a dial
        // intent with the shipper's number rather than placing a call.
        assertTrue(((android.widget.TextView) dialog().findViewById(R.id.tv_msg)).getText().toString().contains("801,802,803"));
        tap(dialog().findViewById(R.id.btn_confirm));
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000000", dial.getDataString());
        assertEquals(0, server.order("YD2001").motormanId);
    }
}
