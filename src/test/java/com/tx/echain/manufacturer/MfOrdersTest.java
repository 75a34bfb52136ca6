package com.tx.echain.manufacturer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.tx.echain.R;
import com.tx.echain.view.manufacturer.MfHomeActivity;
import com.tx.echain.view.manufacturer.home.MfLogisticsDetailsActivity;
import com.tx.echain.view.manufacturer.mine.order.MfCompletedFragment;
import com.tx.echain.view.manufacturer.mine.order.MfMineOrderActivity;
import com.tx.echain.view.manufacturer.mine.order.MfOrderDetailsActivity;
import com.tx.echain.view.manufacturer.mine.order.MfStayGoodsFragment;

import org.junit.Test;

/** The shipper's waybills: one waiting for a driver (YD0001), one taken (YD0002), one completed (YD0003). */
public class MfOrdersTest extends MfTestCase {

    Client shipper, driver;

    void waybills() throws Exception {
        shipper = verifiedShipper(PHONE);
        driver = verifiedDriver(DRIVER);
        publish(shipper, "YD0001");
        taken(driver, publish(shipper, "YD0002"));
        String done = publish(shipper, "YD0003");
        taken(driver, done);
        server.setOrderState(done, "10");
    }

    MfMineOrderActivity myOrders() throws Exception {
        MfHomeActivity home = signIn(PHONE, PWD, MfHomeActivity.class);
        tap(home.findViewById(R.id.item_mine));
        RecyclerView items = home.findViewById(R.id.rv);
        assertEquals("我的订单", ((TextView) items.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());
        tap(items.getChildAt(1));
        return next(MfMineOrderActivity.class);
    }

    static RecyclerView list(MfMineOrderActivity orders, Class<? extends Fragment> tab) {
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) return f.getView().findViewById(R.id.rv);
        }
        throw new AssertionError(tab);
    }

    /** The row of the list showing the waybill number. */
    static View row(RecyclerView list, String cargoNo) {
        String no = String.format(list.getContext().getString(R.string.format_order_num), cargoNo);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), no) != null) return list.getChildAt(i);
        }
        return null;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    MfOrderDetailsActivity details(String cargoNo) throws Exception {
        RecyclerView pending = list(myOrders(), MfStayGoodsFragment.class);
        waitUntil(() -> row(pending, cargoNo) != null);
        tap(row(pending, cargoNo));
        MfOrderDetailsActivity details = next(MfOrderDetailsActivity.class);
        waitUntil(() -> details.mBinding.tvStatus.length() > 0);
        return details;
    }

    @Test
    public void myOrdersListPendingAndCompletedWaybills() throws Exception {
        waybills();
        MfMineOrderActivity orders = myOrders();
        RecyclerView pending = list(orders, MfStayGoodsFragment.class);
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
        assertEquals(2, shipper.call("POST", "elwl/elwlorder/unFinishList", null).getAsJsonObject().get("totalCount").getAsInt());
    }

    @Test
    public void waybillDetailsLeadToItsLogisticsMap() throws Exception {
        waybills();
        driver.call("POST", "elwl/elwlcarposition/save", null, "point", "广州市海珠区新港中路", "longitude", "113.3172", "dimension", "23.0839");
        MfOrderDetailsActivity details = details("YD0002");
        assertEquals("待装货", details.mBinding.tvStatus.getText().toString());
        assertEquals("司机：赵六", details.mBinding.tvDriver.getText().toString());
        assertEquals("运单编号：YD0002", details.mBinding.tvPreCargono.getText().toString());
        waitUntil(() -> details.mBinding.rlGoods.getVisibility() == View.VISIBLE);
        assertEquals("广州市海珠区新港中路", details.mBinding.tvGoodsInfo.getText().toString());

        tap(details.mBinding.rlGoods);
        MfLogisticsDetailsActivity map = next(MfLogisticsDetailsActivity.class);
        assertFalse("the map stays open", map.isFinishing());
        waitUntil(() -> map.mBinding.recyclerview.getChildCount() == 1);
        assertEquals(server.order("YD0002").shipAddress, map.mBinding.tvDeparture.getText().toString());
        assertEquals("广州市海珠区新港中路", text(map.mBinding.recyclerview.getChildAt(0), R.id.tv_trace_status));
        assertEquals(1, server.order("YD0002").points.size());
    }
}
