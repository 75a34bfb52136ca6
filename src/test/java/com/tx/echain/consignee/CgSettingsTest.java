/*
 * Walks the settings screen opened from the mine tab: its three rows (call service, clear cache,
 * about) and the logout button, which are checked through ConfirmDialog by confirm. The xg_push
 * preferences must hold the account's uuid after sign-in and be empty after logout, alongside the
 * cleared login flag and cookies.
 */
package com.tx.echain.consignee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.tx.echain.MainActivity;
import com.tx.echain.R;
import com.tx.echain.databinding.FragmentCgMineBinding;
import com.tx.echain.utils.user.CgUserUtils;
import com.tx.echain.view.consignee.ConsigneeActivity;
import com.tx.echain.view.consignee.mine.CgMineFragment;
import com.tx.echain.view.manufacturer.mine.setting.AboutUsActivity;
import com.tx.echain.view.manufacturer.mine.setting.SettingActivity;
import com.tx.echain.widget.dialog.ConfirmDialog;

import java.io.File;

import org.junit.Test;

public class CgSettingsTest extends CgTestCase {

    @Test
    public void settingsCallServiceClearCacheShowAboutAndLogOut() throws Exception {
        account("Cg", CG);
        ConsigneeActivity home = signIn();
        assertTrue(home.getSharedPreferences("xg_push", 0).getStringSet("accounts", null).contains(server.account("Cg", CG).uuid));
        home.mBinding.tabLayout.getTabAt(2).select();
        idle();
        FragmentCgMineBinding mine = binding(fragment(home, CgMineFragment.class));
        tap(mine.ivSetting);
        SettingActivity settings = next(SettingActivity.class);
        assertEquals(3, settings.mBinding.rv.getAdapter().getItemCount());

        assertEquals("联系客服", text(row(settings.mBinding.rv, 0), R.id.tv_setting_title));
        tap(row(settings.mBinding.rv, 0));
        // Confirming the service number starts a dial intent, not a call, carrying the number as a
        // tel: URI.
        confirm("000-00000000");
        Intent dial = shadowOf(home.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:000-00000000", dial.getDataString());

        // A file placed in the cache dir must be gone after clearing, which shows the clear
        // reaches that directory.
        File cached = new File(home.getCacheDir(), "cached.png");
        assertTrue(cached.createNewFile());
        tap(row(settings.mBinding.rv, 1));
        confirm("是否清除缓存？");
        assertEquals("清除成功", toast());
        assertFalse(cached.exists());

        tap(row(settings.mBinding.rv, 2));
        AboutUsActivity about = next(AboutUsActivity.class);
        // The about page fills in its version and text asynchronously, and its logo comes through
        // Glide from the test server, which must serve it.
        waitUntil(() -> "v1.0.0".equals(about.mBinding.tvVersionName.getText().toString()));
        assertTrue(about.mBinding.tvCompanyContent.getText().toString().startsWith("物联E运"));
        Object logo = glided(about.mBinding.ivLogo);
        assertEquals("http://localhost:8866/files/seed/about.png", logo);
        assertServed(logo);

        // Logout must return to the launcher, clear the login flag, the stored cookies and the
        // push accounts, and finish both the home and the settings screens.
        click(settings.mBinding.btnLogout);
        confirm("是否退出登录？");
        next(MainActivity.class);
        assertFalse(CgUserUtils.hasLogin());
        assertFalse(SPUtils.getInstance().contains("cookies"));
        assertTrue(home.getSharedPreferences("xg_push", 0).getStringSet("accounts", null).isEmpty());
        assertTrue(home.isFinishing() && settings.isFinishing());
    }

    /**
     * Checks the ConfirmDialog's message, then presses its confirm button.
     */
    private static void confirm(String message) {
        ConfirmDialog dialog = dialog(ConfirmDialog.class);
        assertEquals(message, text(dialog.getWindow().getDecorView(), R.id.tv_msg));
        click(dialog.findViewById(R.id.btn_confirm));
    }
}
