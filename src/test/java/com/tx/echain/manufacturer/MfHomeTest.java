/*
 * Drives the shipper home screen end to end against the test server. A waybill is published before
 * sign-in so the whole-truck query has something to find. The test then checks the server banners
 * and follows both home shortcuts through their query screens. All steps share the one signed-in
 * home activity, so the shortcut taps come after the banner wait.
 */
package com.tx.echain.manufacturer;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.tx.echain.R;
import com.tx.echain.view.BreakbulkActivity;
import com.tx.echain.view.manufacturer.MfHomeActivity;
import com.tx.echain.view.manufacturer.home.MfLabonnQueryActivity;
import com.tx.echain.view.manufacturer.home.MfLogisticsDetailsActivity;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class MfHomeTest extends MfTestCase {

    /**
     * Looks up tv_title inside the included title bar rather than the whole screen, so another
     * view with the same id elsewhere in the layout cannot be matched.
     */
    static String title(android.app.Activity screen) {
        return ((TextView) screen.findViewById(R.id.title_bar).findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void homeTabShowsServerBannersAndItsShortcutsQueryWaybills() throws Exception {
        publish(verifiedShipper(PHONE), "YD0001");
        MfHomeActivity home = signIn(PHONE, PWD, MfHomeActivity.class);
        Banner banner = home.findViewById(R.id.banner);
        // The banner's first child is cast to its ViewPager, and the loop below reads the image
        // views the pager has attached.
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        List<Object> shown = new ArrayList<>();
        // Polls because banner images bind asynchronously. The list is cleared on each pass so a
        // retry never keeps stale entries, and polling stops once the second seeded image is
        // bound.
        waitUntil(() -> {
            shown.clear();
            for (int i = 0; i < pager.getChildCount(); i++) shown.add(glided((ImageView) pager.getChildAt(i)));
            return shown.contains("http://localhost:8866/files/seed/banner12.png");
        });
        // Exactly two adapter pages means the two server banners are shown and nothing else.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(true, shown.contains("http://localhost:8866/files/seed/banner11.png"));
        // A non-empty served body confirms the server really holds the file the image view points
        // at.
        assertEquals(true, served("http://localhost:8866/files/seed/banner11.png").length > 0);

        tap(home.findViewById(R.id.rl_wholeCar));
        MfLabonnQueryActivity whole = next(MfLabonnQueryActivity.class);
        assertEquals("整车查询", title(whole));
        type(whole.findViewById(R.id.et_mf_order_no), "YD0001");
        tap(whole.findViewById(R.id.btn_query));
        MfLogisticsDetailsActivity map = await(MfLogisticsDetailsActivity.class);
        waitUntil(() -> ((TextView) map.findViewById(R.id.tv_departure)).length() > 0);
        // The departure text must equal the ship address the server stored for YD0001, so the map
        // screen shows server data rather than echoing the typed number.
        assertEquals(server.order("YD0001").shipAddress, ((TextView) map.findViewById(R.id.tv_departure)).getText().toString());

        // The less-than-truckload waybill is seeded through the admin endpoint just before the
        // tap, so the zero-load query has a number the server knows.
        new Client().json("admin/breakbulk", "{\"orderNo\":\"LD0001\",\"transportItem\":[]}");
        tap(home.findViewById(R.id.rl_zeroLoad));
        MfLabonnQueryActivity zero = next(MfLabonnQueryActivity.class);
        assertEquals("零担查询", title(zero));
        type((EditText) zero.findViewById(R.id.et_mf_order_no), "LD0001");
        tap(zero.findViewById(R.id.btn_query));
        // This query leads to a different screen than the whole-truck one, and the typed number
        // must reach it as the cargoNo intent extra.
        assertEquals("LD0001", await(BreakbulkActivity.class).getIntent().getStringExtra("cargoNo"));
    }
}
