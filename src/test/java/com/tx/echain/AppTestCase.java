package com.tx.echain;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.TextView;

import com.tx.echain.server.EchainServer;
import com.tx.echain.utils.ClickUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The app against the backend stand-in started in-process on the port of base_url: starts
 * screens as the app does, acts on them as a user does, and runs the main looper until the
 * answer is there.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected EchainServer server;

    @Before
    public void startServer() throws Exception {
        server = new EchainServer().start(8866);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static final List<ActivityController<?>> STARTED = new ArrayList<>();

    /** Destroys the screens the test started, so that none of them takes events in the next test. */
    @After
    public void closeScreens() {
        for (int i = STARTED.size() - 1; i >= 0; i--) {
            STARTED.get(i).close();
        }
        STARTED.clear();
    }

    protected static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup();
        STARTED.add(controller);
        return controller.get();
    }

    protected static <T extends Activity> T launch(Class<T> screen) {
        return launch(screen, new Intent());
    }

    /** The next screen the app started, started as the system would. */
    protected static <T extends Activity> T next(Class<T> screen) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        if (!screen.getName().equals(intent.getComponent().getClassName())) {
            fail("started " + intent.getComponent().getClassName() + ", not " + screen.getName());
        }
        return launch(screen, intent);
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static void type(TextView field, String text) {
        field.setText(text);
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper (and its clock) until the condition holds. */
    protected static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Robolectric's file handling under native graphics (a crop screen) reads java.io internals, which the surefire
     *  argLine does not open (it lacks --add-opens java.base/java.io=ALL-UNNAMED): the tests open the package themselves. */
    static class Probe {
        boolean override;
    }

    static {
        try {
            Field f = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
            f.setAccessible(true);
            Object unsafe = f.get(null);
            Class<?> u = unsafe.getClass();
            long offset = (long) u.getMethod("objectFieldOffset", Field.class).invoke(unsafe, Probe.class.getDeclaredField("override"));
            Method open = Class.forName("java.lang.Module").getDeclaredMethod("implAddOpens", String.class);
            u.getMethod("putBoolean", Object.class, long.class, boolean.class).invoke(unsafe, open, offset, true);
            open.invoke(Class.class.getMethod("getModule").invoke(Object.class), "java.io");
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** Statics that outlive a test in the shared class loader: the tap guard's last tap, FileProvider's paths of an old data dir. */
    @Before
    public void freshStatics() throws Exception {
        Field last = ClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, Long.MIN_VALUE / 2);
        Field paths = FileProvider.class.getDeclaredField("sCache");
        paths.setAccessible(true);
        ((Map<?, ?>) paths.get(null)).clear();
    }
}
