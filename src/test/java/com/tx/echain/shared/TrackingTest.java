/*
 * Covers the consignee's two tracking flows. A full-truck query opens the map screen, whose
 * drawing is captured by replacing a field of its AMap with a recording proxy. A
 * less-than-truckload query opens the breakbulk list and the position trace of each transport. The
 * proxy records only calls made after it is installed. So the full-truck test builds the map
 * activity itself from the started intent and installs the proxy straight after setup, inside a
 * block synchronized on server, before any wait lets the screen draw. A third test checks the
 * empty and unknown-number toasts for both query types.
 */
package com.tx.echain.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.autonavi.amap.mapcore.interfaces.IAMap;
import com.tx.echain.R;
import com.tx.echain.consignee.CgTestCase;
import com.tx.echain.databinding.FragmentCgHomeBinding;
import com.tx.echain.view.BreakbulkActivity;
import com.tx.echain.view.BreakbulkDetailsActivity;
import com.tx.echain.view.consignee.ConsigneeActivity;
import com.tx.echain.view.consignee.home.CgHomeFragment;
import com.tx.echain.view.manufacturer.home.MfLabonnQueryActivity;
import com.tx.echain.view.manufacturer.home.MfLogisticsDetailsActivity;
import com.tx.echain.widget.dialog.PromptDialog;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class TrackingTest extends CgTestCase {

    @Test
    public void fullTruckTrackingShowsRouteTruckAndCallsTheDriver() throws Exception {
        account("Cg", CG);
        Client mf = shipper(), dr = driver();
        load(dr, order(mf, "CG001"));
        ConsigneeActivity home = signIn();
        FragmentCgHomeBinding b = binding(fragment(home, CgHomeFragment.class));
        click(b.rlWholeCar);
        MfLabonnQueryActivity query = next(MfLabonnQueryActivity.class);
        type(query.mBinding.etMfOrderNo, "CG001");
        tap(query.mBinding.btnQuery);
        MfLogisticsDetailsActivity map;
        List<Object> drawn;
        // Waits only for the start request. The activity is built by hand below rather than
        // through next(), so the proxy can be installed right after setup.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        synchronized (server) {
            map = Robolectric.buildActivity(MfLogisticsDetailsActivity.class,
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
            Field amap = MfLogisticsDetailsActivity.class.getDeclaredField("aMap");
            amap.setAccessible(true);
            drawn = drawnOn((AMap) amap.get(map));
        }
        // Five drawn items are expected. The checks below read index 0 as the route polyline and
        // index 3 as the truck marker, so they depend on the screen's drawing order. A clear()
        // empties the list, so only what is drawn after the last clear counts.
        waitUntil(() -> drawn.size() == 5);
        assertEquals(SHIP, map.mBinding.tvDeparture.getText().toString());
        assertEquals("重量:12t", map.mBinding.tvWeight.getText().toString());
        assertEquals("东莞市长安镇", text(row(map.mBinding.recyclerview, 0), R.id.tv_trace_status));

        List<LatLng> route = ((PolylineOptions) drawn.get(0)).getPoints();
        // The route ends match, to four decimals, the 天河区 (23.1246) and 福田区 (22.5213) rows of the
        // stub geocoder's place table.
        assertEquals(23.1246, route.get(0).latitude, 1e-4);
        assertEquals(22.5213, route.get(route.size() - 1).latitude, 1e-4);
        LatLng truck = ((MarkerOptions) drawn.get(3)).getPosition();
        // The truck is checked to 1e-9 at 22.8, 113.8, so its position must reach the marker
        // unrounded.
        assertEquals(22.8, truck.latitude, 1e-9);
        assertEquals(113.8, truck.longitude, 1e-9);

        tap(map.mBinding.btnContactDriver);
        PromptDialog call = dialog(PromptDialog.class);
        // The prompt shows the driver's number DR. Confirming must start a tel: intent for that
        // same number.
        assertEquals(DR, text(call.getWindow().getDecorView(), R.id.tv_dialog_content));
        click(call.findViewById(R.id.btn_ok));
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("tel:" + DR, dial.getDataString());
    }

    @Test
    public void lessThanTruckloadTrackingListsItsTransportsAndTheirPositions() {
        account("Cg", CG);
        // The order is posted straight to admin/breakbulk with a fresh Client, and all numbers are
        // strings. In each position, dimension holds the latitude: 23.1291 with longitude 113.2644
        // matches the 广州市 row. The first transport has two positions and the second has none.
        new Client().json("admin/breakbulk", "{\"orderNo\":\"LD0002\",\"shipAddress\":\"" + SHIP + "\",\"deliveryAddress\":\""
                + DELIVERY + "\",\"weight\":\"2500\",\"transportItem\":[{\"loadNums\":\"30\",\"loadWeight\":\"1500\",\"positions\":["
                + "{\"position\":\"广州市天河区\",\"positionTime\":\"2024-05-01 10:00:00\",\"longitude\":\"113.2644\",\"dimension\":\"23.1291\"},"
                + "{\"position\":\"深圳市福田区\",\"positionTime\":\"2024-05-01 13:00:00\",\"longitude\":\"114.0579\",\"dimension\":\"22.5431\"}]},"
                + "{\"loadNums\":\"20\",\"loadWeight\":\"1000\",\"positions\":[]}]}");
        ConsigneeActivity home = signIn();
        FragmentCgHomeBinding b = binding(fragment(home, CgHomeFragment.class));
        click(b.rlZeroLoad);
        MfLabonnQueryActivity query = next(MfLabonnQueryActivity.class);
        type(query.mBinding.etMfOrderNo, "LD0002");
        tap(query.mBinding.btnQuery);
        BreakbulkActivity cargo = await(BreakbulkActivity.class);
        waitUntil(() -> cargo.mBinding.tvDeparture.length() > 0);
        assertEquals(SHIP, cargo.mBinding.tvDeparture.getText().toString());
        assertEquals(DELIVERY, cargo.mBinding.tvDestination.getText().toString());
        // The weight 2500 from the JSON shows as 2500kg, and each transport's loadNums shows as a
        // count with 件.
        assertEquals("2500kg", cargo.mBinding.tvWeight.getText().toString());
        View first = row(cargo.mBinding.recyclerView, 0);
        assertEquals("1500kg", text(first, R.id.tv_weight));
        assertEquals("30件", text(first, R.id.tv_nums));
        assertEquals("20件", text(row(cargo.mBinding.recyclerView, 1), R.id.tv_nums));

        click(row(cargo.mBinding.recyclerView, 0));
        BreakbulkDetailsActivity trace = next(BreakbulkDetailsActivity.class);
        assertEquals("重量：1500kg", trace.mBinding.tvWeight.getText().toString());
        assertEquals(2, trace.mBinding.recyclerView.getAdapter().getItemCount());
        View start = row(trace.mBinding.recyclerView, 0);
        assertEquals("广州市天河区", text(start, R.id.tv_trace_status));
        // The position time is shown with its date and its time on separate lines.
        assertEquals("2024-05-01\n10:00:00", text(start, R.id.tv_trace_date));
        assertEquals("深圳市福田区", text(row(trace.mBinding.recyclerView, 1), R.id.tv_trace_status));
    }

    @Test
    public void queriesRefuseEmptyAndUnknownNumbers() {
        account("Cg", CG);
        signIn();
        // Type 0 is the full-truck query and type 1 the less-than-truckload one, whose label reads
        // 零担编号：. Each type has its own empty-input and unknown-number toasts.
        MfLabonnQueryActivity truck = launch(MfLabonnQueryActivity.class, new Intent().putExtra("type", 0));
        // Empty input is refused at once, with no wait. Unknown numbers come back from the server,
        // hence the waitUntil below.
        tap(truck.mBinding.btnQuery);
        assertEquals("请输入完整的运单编号", toast());
        type(truck.mBinding.etMfOrderNo, "NO404");
        tap(truck.mBinding.btnQuery);
        waitUntil(() -> "输入的运单编号不存在".equals(toast()));
        MfLabonnQueryActivity ltl = launch(MfLabonnQueryActivity.class, new Intent().putExtra("type", 1));
        assertEquals("零担编号：", ltl.mBinding.tvOrderNo.getText().toString());
        tap(ltl.mBinding.btnQuery);
        assertEquals("请输入完整的零担编号", toast());
        type(ltl.mBinding.etMfOrderNo, "LD404");
        tap(ltl.mBinding.btnQuery);
        waitUntil(() -> "零担编号不存在".equals(toast()));
        // None of the refused queries may open a result screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** What the screen puts on its map from now on: marker and line options, emptied when it clears the map. */
    private static List<Object> drawnOn(AMap map) throws Exception {
        List<Object> drawn = new ArrayList<>();
        // Replaces the value of AMap's field a with an IAMap proxy. The proxy records certain
        // calls and then forwards every call to the object it replaced, so the screen still draws
        // on the real map.
        Field delegate = AMap.class.getDeclaredField("a");
        delegate.setAccessible(true);
        Object real = delegate.get(map);
        delegate.set(map, Proxy.newProxyInstance(IAMap.class.getClassLoader(), new Class<?>[]{IAMap.class}, (proxy, m, args) -> {
            if (m.getName().equals("clear")) drawn.clear();
            // args[0] is the options object passed in. The list holds those objects, not the
            // markers or lines that are returned.
            if (m.getName().equals("addMarker") || m.getName().equals("addPolyline")) drawn.add(args[0]);
            try {
                // Forwarding keeps the map working. Unwrapping InvocationTargetException rethrows
                // the map's own exception instead of the reflection wrapper.
                return m.invoke(real, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }));
        return drawn;
    }
}
