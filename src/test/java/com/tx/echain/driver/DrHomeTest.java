/*
 * Robolectric tests that drive the driver home screen against the test server held by the shared
 * base case. Each test seeds an account and orders through that server, builds the home activity,
 * waits for its asynchronous loads, then taps views and checks both the screen and the server's
 * records. The four tests cover the current-order card and banner, the location service started
 * and stopped with the order, the avatar changed from the drawer, and the unread badge together
 * with push-notification handling. Every check of loaded data sits behind waitUntil, because the
 * views fill in only after network replies arrive.
 */
package com.tx.echain.driver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Instrumentation;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tx.echain.R;
import com.tx.echain.SplashActivity;
import com.tx.echain.service.DrLocationService;
import com.tx.echain.view.driver.DrHomeActivity;
import com.tx.echain.view.driver.GPS.GPSNaviActivity;
import com.tx.echain.view.driver.order.DrOrderDetailsActivity;
import com.tx.echain.view.driver.source.DrSourceActivity;
import com.tx.echain.view.manufacturer.mine.MessageActivity;

import java.nio.file.Files;
import java.nio.file.Paths;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class DrHomeTest extends DrTestCase {

    @Test
    public void homeShowsBannersAndTheCurrentOrderReportsPositionsAndNavigates() throws Exception {
        // The returned order number is kept so the test can later read this order's reported
        // positions and shipping address from the server.
        String no = taken(verifiedDriver(), "YD1001", "0", "1");
        // Location permissions are granted before the activity is built; further down the test
        // expects a started location service.
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        DrHomeActivity home = home();
        // The card turns visible only once the current order has loaded, and its address line
        // joins the ship and receive addresses with " -- ".
        waitUntil(() -> home.mBinding.llCurrentOrder.getVisibility() == View.VISIBLE);
        assertEquals("广东省广州市天河区天河路1号 -- 广东省深圳市福田区深南大道1号", home.mBinding.tvAddress.getText().toString());
        assertEquals("待装车", home.mBinding.tvState.getText().toString());
        assertEquals("导航", home.mBinding.btnTakeOrder.getText().toString());
        // The banner image is loaded asynchronously, so its tag must exist before glided can read
        // a URL; any exception counts as not ready yet and the wait tries again.
        waitUntil(() -> {
            ImageView first = find(home.mBinding.banner, ImageView.class, 0);
            try {
                return first != null && first.getTag() != null && glided(first).endsWith("/files/seed/banner21.png");
            } catch (Exception e) {
                return false;
            }
        });
        // A non-empty body proves the banner URL resolves to content on the test server, not just
        // that a URL was set.
        assertTrue(served(glided(find(home.mBinding.banner, ImageView.class, 0))).length > 0);

        // Robolectric only records started services and never runs them, so the intent is popped
        // here and the service is created by hand with that same intent.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DrLocationService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(DrLocationService.class, service).create();
        // Positions reach the server asynchronously; the latitude is stored under "dimension" and
        // is compared as the string "23.1066".
        waitUntil(() -> !server.order(no).points.isEmpty());
        assertEquals("23.1066", server.order(no).points.get(0).get("dimension"));

        // For this order the button reads 导航 and opens navigation, passing the shipping address as
        // the "address" extra.
        tap(home.mBinding.btnTakeOrder);
        GPSNaviActivity navi = next(GPSNaviActivity.class);
        assertEquals(server.order(no).shipAddress, navi.getIntent().getStringExtra("address"));
        waitUntil(() -> navi.mBinding.tvAddress.getText().toString().contains("公里"));

        // Tapping the avatar opens the drawer, and the customer-service number is read from that
        // drawer rather than from the binding.
        tap(home.mBinding.ivAvatar);
        assertEquals("000-00000000", ((android.widget.TextView) home.findViewById(R.id.tv_csTel)).getText().toString());
    }

    @Test
    public void takeOrderButtonFollowsTheOrderState() throws Exception {
        // With no orders seeded, the card is INVISIBLE rather than GONE, so it still takes a tap,
        // and that tap only raises a toast.
        verifiedDriver();
        DrHomeActivity home = home();
        waitUntil(() -> home.mBinding.llCurrentOrder.getVisibility() == View.INVISIBLE);
        tap(home.mBinding.llCurrentOrder);
        assertEquals("您还没有运单哦", toast());
        tap(home.mBinding.btnTakeOrder);
        tap(dialog().findViewById(R.id.btn_ok));
        next(DrSourceActivity.class);

        // The order is published and then assigned by the server, so the driver has not accepted
        // it; autoRefresh makes the home screen fetch it again.
        String no = published("YD1002", "0");
        server.assign(no, DRIVER);
        home.mBinding.smartRefreshLayout.autoRefresh();
        waitUntil(() -> home.mBinding.llCurrentOrder.getVisibility() == View.VISIBLE);
        // An assigned but unaccepted order shows 接单, and confirming the deposit warning opens the
        // details of exactly this order number.
        assertEquals("接单", home.mBinding.btnTakeOrder.getText().toString());
        tap(home.mBinding.btnTakeOrder);
        assertTrue(((android.widget.TextView) dialog().findViewById(R.id.tv_dialog_content)).getText().toString().contains("如爽约，则不退定金"));
        tap(dialog().findViewById(R.id.btn_ok));
        assertEquals(no, next(DrOrderDetailsActivity.class).getIntent().getStringExtra("orderNo"));

        // Moving the order to state "6" changes the button to 进行中 and must also stop the location
        // service started earlier.
        server.setOrderState(no, "6");
        home.mBinding.smartRefreshLayout.autoRefresh();
        waitUntil(() -> "进行中".equals(home.mBinding.btnTakeOrder.getText().toString()));
        assertEquals(DrLocationService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void avatarIsChangedFromTheDrawer() throws Exception {
        verifiedDriver();
        grantAsked();
        DrHomeActivity home = home();
        // The avatar on the home bar opens the drawer; the drawer's own avatar view opens the
        // photo-source dialog.
        tap(home.mBinding.ivAvatar);
        tap(home.findViewById(R.id.riv_avatar));
        tapText(dialog(), "拍照");
        // takePhoto returns the local file path, whose bytes are compared below with what the
        // server stores.
        String photo = takePhoto(home);
        // headPortrait stays empty until the upload finishes, so the URL is read only after it is
        // set.
        waitUntil(() -> !server.account("Dr", DRIVER).headPortrait.isEmpty());
        String url = server.account("Dr", DRIVER).headPortrait;
        // Both the home avatar and the drawer avatar must show the new URL, and the served bytes
        // must equal the photo file.
        waitUntil(() -> {
            try {
                return url.equals(glided(home.mBinding.ivAvatar));
            } catch (Exception e) {
                return false;
            }
        });
        assertEquals(url, glided((ImageView) home.findViewById(R.id.riv_avatar)));
        assertArrayEquals(Files.readAllBytes(Paths.get(photo)), served(url));
    }

    @Test
    public void unreadCountShowsInTheDrawerAndATappedPushOpensTheMessagesOnce() throws Exception {
        verifiedDriver();
        DrHomeActivity home = home();
        tap(home.mBinding.ivAvatar);
        TextView count = home.findViewById(R.id.tv_message);
        // The seeded driver has one unread message, so the drawer badge shows "1" once the count
        // loads.
        waitUntil(() -> count.getVisibility() == View.VISIBLE);
        assertEquals("1", count.getText().toString());
        tap(home.findViewById(R.id.ll_message));
        next(MessageActivity.class);
        // Pausing and resuming the home activity makes it reload the count; after the messages
        // screen was opened the badge goes GONE.
        Instrumentation user = InstrumentationRegistry.getInstrumentation();
        user.callActivityOnPause(home);
        user.callActivityOnResume(home);
        waitUntil(() -> count.getVisibility() == View.GONE);

        // The broadcast carries the push action and a JSON payload with title and content, and is
        // limited to the app's own package.
        home.sendBroadcast(new Intent("com.tencent.android.tpush.action.PUSH_MESSAGE").setPackage(home.getPackageName())
                .putExtra("content", "{\"title\":\"催单提醒\",\"content\":\"请尽快装货\"}"));
        idle();
        NotificationManager manager = (NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE);
        // Sending the notification's PendingIntent opens the messages screen and also starts
        // SplashActivity.
        shadowOf(manager).getAllNotifications().get(0).contentIntent.send();
        idle();
        next(MessageActivity.class);
        assertEquals(SplashActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // Building home again and settling must start nothing further, which shows a tapped push
        // opens the messages only once.
        home();
        settle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }
}
