/*
 * Starts the app from its manifest launcher, lets the splash run, and checks that each button on
 * the role chooser opens the matching login screen.
 */
package com.tx.echain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.tx.echain.view.consignee.mine.CgLoginActivity;
import com.tx.echain.view.driver.login.DrLoginActivity;
import com.tx.echain.view.manufacturer.login.MfLoginActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class StartTest extends AppTestCase {

    @Test
    public void launcherReachesRoleChooserWhoseChoicesOpenTheLogins() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = launch(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
        // Two seconds of looper time runs the splash's delayed start of the chooser.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        MainActivity main = next(MainActivity.class);
        // The splash closes itself once the chooser is started.
        assertTrue(splash.isFinishing());

        // Each click's intent is consumed by next, so every check sees only the screen that click
        // started.
        click(main.mBinding.btnManufacturer);
        next(MfLoginActivity.class);
        click(main.mBinding.btnDriver);
        next(DrLoginActivity.class);
        click(main.mBinding.btnConsignee);
        // The consignee login is opened with cg_type "0" in its extras.
        assertEquals("0", next(CgLoginActivity.class).getIntent().getExtras().getString("cg_type"));
    }
}
