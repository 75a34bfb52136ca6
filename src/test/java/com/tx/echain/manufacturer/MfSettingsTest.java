/*
 * Takes a verified shipper through the settings list: calling customer service, clearing the
 * cache, the about page and logging out. Each dialog is read from ShadowDialog's latest dialog and
 * confirmed through its btn_confirm, and started intents are taken from the application shadow.
 * The push account stored under the shipper's uuid in the xg_push preferences is checked before
 * and after logout, and a final API call shows that no session is left.
 */
package com.tx.echain.manufacturer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.tx.echain.MainActivity;
import com.tx.echain.R;
import com.tx.echain.http.base.Api;
import com.tx.echain.utils.user.MfUserUtils;
import com.tx.echain.view.manufacturer.mine.setting.AboutUsActivity;
import com.tx.echain.view.manufacturer.mine.setting.SettingActivity;

import java.io.File;
import java.util.Collections;
import java.util.Set;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import retrofit2.HttpException;

public class MfSettingsTest extends MfTestCase {

    /**
     * Reads the accounts set that the push registration keeps; it is an empty set when none is
     * stored, so contains is never called on null.
     */
    static Set<String> pushAccounts() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("xg_push", Context.MODE_PRIVATE)
                .getStringSet("accounts", Collections.<String>emptySet());
    }

    /**
     * Message text of the dialog shown last; only dialogs that have a tv_msg view can be read this
     * way.
     */
    static String dialogMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_msg)).getText().toString();
    }

    @Test
    public void settingsCallServiceClearCacheShowAboutUsAndLogOut() throws Exception {
        verifiedShipper(PHONE);
        SettingActivity settings = settings(PHONE);
        String uuid = server.account("Mf", PHONE).uuid;
        assertTrue(pushAccounts().contains(uuid));
        RecyclerView rows = settings.mBinding.rv;
        // Rows are picked by child index, so the list order matters: 1 is customer service, 2
        // clears the cache, 3 opens about us.
        assertEquals("联系客服", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_setting_title)).getText().toString());

        tap(rows.getChildAt(1));
        assertEquals("000-00000000", dialogMessage());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        // Confirming starts a dial intent whose tel: URI carries the same number the dialog
        // showed.
        Intent dial = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:000-00000000", dial.getDataString());

        // A file placed in the cache directory beforehand proves that clearing actually deletes
        // files.
        File cached = new File(settings.getCacheDir(), "page.html");
        assertTrue(cached.createNewFile());
        tap(rows.getChildAt(2));
        assertEquals("是否清除缓存？", dialogMessage());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        assertEquals("清除成功", toast());
        assertFalse(cached.exists());

        tap(rows.getChildAt(3));
        AboutUsActivity about = next(AboutUsActivity.class);
        // The version text is filled in after the screen loads, so the test waits for it before
        // comparing.
        waitUntil(() -> about.mBinding.tvVersionName.length() > 0);
        assertEquals("v1.0.0", about.mBinding.tvVersionName.getText().toString());
        assertEquals("物联E运是面向厂家、司机和收货人的整车与零担物流平台。", about.mBinding.tvCompanyContent.getText().toString());
        assertEquals("http://localhost:8866/files/seed/about.png", glided(about.mBinding.ivLogo));
        assertTrue(served("http://localhost:8866/files/seed/about.png").length > 0);

        tap(settings.mBinding.btnLogout);
        assertEquals("是否退出登录？", dialogMessage());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        next(MainActivity.class);
        assertFalse(MfUserUtils.hasLogin());
        assertFalse(pushAccounts().contains(uuid));
        // After logout the request has to be refused with HTTP 911; if it succeeds, the call went
        // out with a session and the test fails.
        try {
            Api.getApiService().unCount().blockingFirst();
            throw new AssertionError("the call went out with a session");
        } catch (HttpException e) {
            assertEquals(911, e.code());
        }
    }
}
