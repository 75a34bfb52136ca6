/*
 * Drives the shared waybill search screen through Robolectric. A consignee opens it from the order
 * tab's title bar, and tapping the first result opens that role's details screen. The private find
 * helper types a number, taps search and waits for the list to show, then returns row 0, so each
 * caller expects the wanted order to come first. The second test checks the blank and
 * unknown-number toasts. It also checks that manufacturer and driver sessions send the same row to
 * their own details screens, which use different extra keys.
 */
package com.tx.echain.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.tx.echain.R;
import com.tx.echain.consignee.CgTestCase;
import com.tx.echain.databinding.FragmentCgOrderBinding;
import com.tx.echain.view.OrderSerachActivity;
import com.tx.echain.view.consignee.ConsigneeActivity;
import com.tx.echain.view.consignee.order.CgOrderDetailsActivity;
import com.tx.echain.view.consignee.order.CgOrderFragment;
import com.tx.echain.view.driver.order.DrOrderDetailsActivity;
import com.tx.echain.view.manufacturer.mine.order.MfOrderDetailsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class OrderSearchTest extends CgTestCase {

    @Test
    public void searchFindsTheWaybillAndOpensTheConsigneesDetails() {
        account("Cg", CG);
        String no = order(shipper(), "CG001");
        ConsigneeActivity home = signIn();
        home.mBinding.tabLayout.getTabAt(1).select();
        idle();
        click(((FragmentCgOrderBinding) binding(fragment(home, CgOrderFragment.class))).titleBar.ivSerach);
        OrderSerachActivity search = next(OrderSerachActivity.class);
        View found = find(search, "CG001");
        assertEquals("运单编号：CG001", text(found, R.id.tv_orderNo));
        assertEquals(SHIP + " - " + DELIVERY, text(found, R.id.tv_address));
        assertEquals("类型：建材  重量：12t 体积：30m³", text(found, R.id.tv_orderInfo));
        click(found);
        CgOrderDetailsActivity details = next(CgOrderDetailsActivity.class);
        // The extra must carry the number order() returned. The screen then loads its data
        // asynchronously, so the displayed number is awaited rather than read straight away.
        assertEquals(no, details.getIntent().getStringExtra("order_no"));
        waitUntil(() -> "运单编号：CG001".equals(details.mBinding.tvOrderNo.getText().toString()));
    }

    @Test
    public void searchRefusesBlankAndUnknownAndFollowsTheSignedInRole() {
        Client mf = shipper(), dr = driver();
        String no = order(mf, "CG001");
        server.assign(no, DR);
        signInAs("Mf", MF);
        OrderSerachActivity search = launch(OrderSerachActivity.class);
        // A lone space counts as blank. The toast is asserted right after the tap, with no wait,
        // so this check must not need a server round trip.
        type(search.mBinding.edKeyword, " ");
        tap(search.mBinding.btnLl);
        assertEquals("运单编号不能为空", toast());
        type(search.mBinding.edKeyword, "NO404");
        tap(search.mBinding.btnLl);
        waitUntil(() -> "该运单编号不存在".equals(toast()));
        // Neither refused search may start another screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        click(find(search, "CG001"));
        assertEquals(no, next(MfOrderDetailsActivity.class).getIntent().getStringExtra("order_no"));

        signInAs("Dr", DR);
        search = launch(OrderSerachActivity.class);
        click(find(search, "CG001"));
        // The driver's details screen is read from the started intent instead of through next().
        // Its extra key is orderNo, not the order_no used for the other roles.
        android.content.Intent driverDetails = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DrOrderDetailsActivity.class.getName(), driverDetails.getComponent().getClassName());
        assertEquals(no, driverDetails.getStringExtra("orderNo"));
    }

    private static View find(OrderSerachActivity search, String cargoNo) {
        type(search.mBinding.edKeyword, cargoNo);
        tap(search.mBinding.btnLl);
        // The list's visibility is the sign that results have arrived. Row 0 is then taken to be
        // the match.
        waitUntil(() -> search.mBinding.recyclerView.getVisibility() == View.VISIBLE);
        return row(search.mBinding.recyclerView, 0);
    }
}
