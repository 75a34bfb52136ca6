/*
 * Tests the consignee's messages: the unread dot on the Mine tab, a message in the list leading to
 * its waybill, and a push broadcast turning into a notification whose tap opens the app and the
 * messages screen. Publishing a waybill gives the consignee a message, and the server's unread
 * count shows whether opening the list marked it read.
 */
package com.tx.echain.shared;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.tx.echain.R;
import com.tx.echain.SplashActivity;
import com.tx.echain.consignee.CgTestCase;
import com.tx.echain.databinding.FragmentCgMineBinding;
import com.tx.echain.view.consignee.ConsigneeActivity;
import com.tx.echain.view.consignee.mine.CgMineFragment;
import com.tx.echain.view.consignee.order.CgOrderDetailsActivity;
import com.tx.echain.view.manufacturer.mine.MessageActivity;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;

public class MessagesTest extends CgTestCase {

    @Test
    public void unreadBadgeAndMessagesLeadingToTheOrder() {
        Client cg = account("Cg", CG);
        String no = order(shipper(), "CG001");
        ConsigneeActivity home = signIn();
        // Mine is the third tab; its fragment exists only once the tab is selected and idle has
        // run.
        home.mBinding.tabLayout.getTabAt(2).select();
        idle();
        FragmentCgMineBinding mine = binding(fragment(home, CgMineFragment.class));
        // The dot appears only after the unread count has loaded.
        waitUntil(() -> mine.ivMessageDot.getVisibility() == View.VISIBLE);

        tap(mine.flMessage);
        MessageActivity messages = next(MessageActivity.class);
        View first = row(messages.mBinding.recyclerView, 0);
        assertEquals("您有新的运单", text(first, R.id.tv_title));
        assertEquals("广州示例制造有限公司发往您的运单CG001已发布", text(first, R.id.tv_content));
        // Opening the list marks the messages read on the server, so the count drops to zero.
        assertEquals(0, cg.get("elwl/elwlnoticeinfo/unCount").getAsInt());
        click(first);
        assertEquals(no, next(CgOrderDetailsActivity.class).getIntent().getStringExtra("order_no"));

        // The dot is expected to clear only after home has been paused and resumed, which is when
        // the count is read again.
        Instrumentation user = InstrumentationRegistry.getInstrumentation();
        user.callActivityOnPause(home);
        user.callActivityOnResume(home);
        waitUntil(() -> mine.ivMessageDot.getVisibility() == View.GONE);
    }

    @Test
    public void pushIsNotifiedAndItsTapOpensTheAppAndTheMessages() {
        account("Cg", CG);
        ConsigneeActivity home = signIn();
        // Sends the push action to the app's own package, with the message as JSON holding title
        // and content in the content extra.
        home.sendBroadcast(new Intent("com.tencent.android.tpush.action.PUSH_MESSAGE").setPackage(home.getPackageName())
                .putExtra("content", "{\"title\":\"运单已装车\",\"content\":\"运单CG001：司机已装车\"}"));
        idle();
        NotificationManager manager = (NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("运单已装车", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("运单CG001：司机已装车", shown.extras.getString(Notification.EXTRA_TEXT));

        try {
            // Sending the notification's PendingIntent is what a tap does; a cancelled intent
            // fails the test.
            shown.contentIntent.send();
        } catch (android.app.PendingIntent.CanceledException e) {
            throw new AssertionError(e);
        }
        idle();
        MessageActivity messages = next(MessageActivity.class);
        // The tap starts the splash screen as well as the messages screen, so the app goes through
        // its start.
        Intent app = shadowOf(home.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), app.getComponent().getClassName());
        assertEquals("消息", messages.mBinding.titleBar.tvTitle.getText().toString());
    }
}
