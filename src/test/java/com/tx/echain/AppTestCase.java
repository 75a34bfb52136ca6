/*
 * Base for Robolectric tests that run the app against EchainServer, started on port 8866 before
 * each test and stopped after it. startServer also installs an RxJava schedule hook that counts
 * scheduled tasks that have not finished, so settle can run the main looper until the app's calls
 * are done. freshProcess clears static state that would otherwise carry over between tests in one
 * JVM. Client drives the same HTTP API with its own cookies, so it acts as a second session.
 * launch, next and await turn intents recorded by Robolectric into started activities, and the
 * remaining helpers tap, type, search views and read what Glide was given.
 */
package com.tx.echain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tx.echain.base.ActivityManager;
import com.tx.echain.server.EchainServer;
import com.tx.echain.utils.ClickUtils;

import io.reactivex.plugins.RxJavaPlugins;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The app against the backend stand-in started in-process on the port of base_url: starts
 * screens as the app does, acts on them as a user does, and runs the main looper until the
 * answer is there.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    /**
     * Assigned anew in startServer for every test; account reads SMS codes from it and subclasses
     * query its stored accounts.
     */
    protected EchainServer server;

    /** A photo; square, as the avatar crop keeps 1:1. */
    protected static final byte[] PNG = png();

    /**
     * A blank 400×400 RGB image encoded as PNG in memory; a failure becomes an AssertionError, so
     * the class fails to load instead of running with no image.
     */
    private static byte[] png() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB), "png", out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return out.toByteArray();
    }

    /** Tasks the app has handed to RxJava's schedulers (its API calls) that have not run yet. */
    private static AtomicInteger pending = new AtomicInteger();

    @Before
    public void startServer() throws Exception {
        // The port must match the host and port that Client.url and served requests use.
        server = new EchainServer().start(8866);
        // Each test gets its own counter, and the static field is switched to it. A task wrapped
        // under an earlier test's hook that ends late decrements that test's counter, not this
        // one.
        AtomicInteger count = new AtomicInteger();
        pending = count;
        // The count rises when a task is scheduled and falls in finally, so a task that throws
        // still counts as ended. For example, if two tasks are scheduled and one has run, pending
        // is 1 and settle keeps looping.
        RxJavaPlugins.setScheduleHandler(task -> {
            count.incrementAndGet();
            return () -> {
                try {
                    task.run();
                } finally {
                    count.decrementAndGet();
                }
            };
        });
    }

    /** A fresh process: no last tap, open screens, file paths or event subscribers of an earlier test's app kept. */
    @Before
    public void freshProcess() throws Exception {
        // A far-past time, halved so that subtracting it from a current millisecond time stays
        // inside the long range; Long.MIN_VALUE itself would overflow.
        Field f = ClickUtils.class.getDeclaredField("lastClickTime");
        f.setAccessible(true);
        f.setLong(null, Long.MIN_VALUE / 2);
        // Closes the screens that an earlier test left registered with the app's manager.
        ActivityManager.getManager().popAllActivity();
        // Empties FileProvider's static cache of path setups so they are rebuilt from this test's
        // application context.
        f = FileProvider.class.getDeclaredField("sCache");
        f.setAccessible(true);
        ((Map<?, ?>) f.get(null)).clear();
        // With the default instance nulled, EventBus.getDefault() builds a new bus, so subscribers
        // from an earlier test receive nothing.
        f = EventBus.class.getDeclaredField("defaultInstance");
        f.setAccessible(true);
        f.set(null, null);
    }

    /** Another device or the back office using the server's HTTP API, with its own session. */
    public static class Client {
        /**
         * Cookies are keyed by host only, and each response replaces that host's whole list. Path
         * and expiry are not checked, and two Client objects never share a session.
         */
        private final Map<String, List<Cookie>> jar = new HashMap<>();
        private final OkHttpClient http = new OkHttpClient.Builder().cookieJar(new CookieJar() {
            @Override
            public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                jar.put(url.host(), cookies);
            }

            @Override
            public List<Cookie> loadForRequest(HttpUrl url) {
                // A host with no saved cookies gets an empty list rather than null.
                return jar.containsKey(url.host()) ? jar.get(url.host()) : new ArrayList<>();
            }
        }).build();

        /** A POST with the parameters in the query; the answer's data. */
        public JsonElement post(String path, Object... kv) {
            // An empty body with no media type; everything the server needs travels in the query
            // built by url.
            return send(new Request.Builder().url(url(path, kv)).post(RequestBody.create(null, new byte[0])));
        }

        public JsonElement get(String path, Object... kv) {
            return send(new Request.Builder().url(url(path, kv)));
        }

        /** A POST of the body as JSON: the text given, or the object in Gson's form. */
        public JsonElement json(String path, Object body) {
            // A String is sent unchanged as JSON text; anything else goes through Gson's default
            // serialisation.
            String json = body instanceof String ? (String) body : new Gson().toJson(body);
            return send(new Request.Builder().url(url(path)).post(RequestBody.create(MediaType.parse("application/json"), json)));
        }

        /** Uploads a picture as the app's plain upload does; its URL on the server. */
        public String upload(String name) {
            // The picture goes in multipart field "file" with the PNG bytes, and the result is
            // data.url from the answer.
            return send(new Request.Builder().url(url("api/appUploadImg")).post(new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("file", name, RequestBody.create(MediaType.parse("image/png"), PNG)).build()))
                    .getAsJsonObject().get("url").getAsString();
        }

        private static HttpUrl url(String path, Object... kv) {
            HttpUrl.Builder url = HttpUrl.parse("http://localhost:8866/" + path).newBuilder();
            for (int i = 0; i < kv.length; i += 2) url.addQueryParameter(String.valueOf(kv[i]), String.valueOf(kv[i + 1]));
            return url.build();
        }

        private JsonElement send(Request.Builder request) {
            // try-with-resources closes the response even when the assertion below fails.
            try (Response response = http.newCall(request.build()).execute()) {
                JsonObject o = new JsonParser().parse(response.body().string()).getAsJsonObject();
                // Any answer whose code is not "0" fails the test, and the whole JSON appears in
                // the message. The data member is returned and is null when absent.
                assertEquals(o.toString(), "0", o.get("code").getAsString());
                return o.get("data");
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Registers an account of the role ("Mf", "Dr" or "Cg") with the SMS code the server sent and these details, and signs it in. */
    protected Client account(String role, String phone, String pwd, Object... details) {
        // "Mf" and "Dr" pick their own path; any other role string uses the consignee path.
        String base = "Mf".equals(role) ? "elwl/elwlmanufacturers/" : "Dr".equals(role) ? "elwl/elwlmotorman/" : "elwl/elwlconsignee/";
        Client c = new Client();
        // The code must be requested first so that server.smsCode(phone) has one to read for the
        // register call.
        c.post("api/sendCode", "phone", phone);
        List<Object> register = new ArrayList<>(Arrays.asList("phone", phone, "pwd", pwd, "code", server.smsCode(phone)));
        // Extra details are appended as more name/value pairs after phone, pwd and code.
        register.addAll(Arrays.asList(details));
        c.post(base + "register", register.toArray());
        // Logging in after registering leaves the session cookie in this Client's jar.
        c.post(base + "login", "phone", phone, "pwd", pwd);
        return c;
    }

    @After
    public void stopServer() {
        // Removes the schedule hook and every other RxJava plugin, so the next test starts with
        // only its own hook.
        RxJavaPlugins.reset();
        server.stop();
    }

    protected static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        // setClass changes the caller's intent to target the screen. setup drives the activity
        // through creation to being visible, and settle then waits for the calls it started.
        T activity = Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen))
                .setup().get();
        settle();
        return activity;
    }

    protected static <T extends Activity> T launch(Class<T> screen) {
        return launch(screen, new Intent());
    }

    /** The launcher, then the role chooser it opens. */
    protected static MainActivity chooser() {
        // The launcher screen is read from the manifest rather than named here.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        try {
            launch(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        return await(MainActivity.class);
    }

    /** Runs the looper until the app starts a screen; that screen, started. */
    protected static <T extends Activity> T await(Class<T> screen) {
        // Each round advances the looper clock by 20 ms, so screens started after a delay, such as
        // from a splash, are also reached.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return next(screen);
    }

    /** The next screen the app started, started as the system would. */
    protected static <T extends Activity> T next(Class<T> screen) {
        // getNextStartedActivity removes the intent it returns, so each started screen is taken
        // once and the next call sees the following one.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        if (!screen.getName().equals(intent.getComponent().getClassName())) {
            fail("started " + intent.getComponent().getClassName() + ", not " + screen.getName());
        }
        return launch(screen, intent);
    }

    protected static void click(View view) {
        view.performClick();
        // idle runs only tasks already due and does not wait for API calls; callers use settle or
        // waitUntil for those.
        idle();
    }

    /** A click past the app's guard against double taps: some time after the last one. */
    protected static void tap(View view) {
        // Advancing 600 ms of looper time also runs any delayed tasks that come due within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        click(view);
    }

    protected static void type(TextView field, String text) {
        field.setText(text);
        // setText fires the field's text watchers, and idle runs whatever they post.
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the app's API calls have all been answered and handled. */
    protected static void settle() {
        // Up to 1000 rounds with a 5 ms sleep, about 5 s of real time, because the calls run on
        // other threads. Checking the counter after idle ensures that results they posted to the
        // main thread were handled too.
        for (int i = 0; i < 1000; i++) {
            idle();
            if (pending.get() == 0) {
                return;
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("the app's calls did not end");
    }

    /** Runs the main looper (and its clock) until the condition holds. */
    protected static void waitUntil(BooleanSupplier condition) {
        // 500 rounds of 20 ms give up to 10 s of looper time; the 10 ms sleep lets background
        // threads progress between rounds.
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

    /** The view under root showing exactly this text. */
    protected static TextView find(View root, String text) {
        // Depth-first in child order; the first exact match wins, and the result is null when none
        // matches.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The address the screen gave Glide for the view, once it has. */
    protected static String glided(ImageView view) {
        // Glide keeps its request as the view's tag, and the request's private model field holds
        // what the screen passed to load.
        waitUntil(() -> view.getTag() != null);
        try {
            Field model = view.getTag().getClass().getDeclaredField("model");
            model.setAccessible(true);
            return String.valueOf(model.get(view.getTag()));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** What the server serves at the URL. */
    protected static byte[] served(String url) {
        // Any status other than 200 fails the test, with the URL as the message.
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(url, 200, r.code());
            return r.body().bytes();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
