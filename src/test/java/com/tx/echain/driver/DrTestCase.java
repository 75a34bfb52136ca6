/*
 * Shared base for the driver tests: it creates accounts and waybills on the test server through
 * HTTP calls and back-office hooks, then drives the app from its launcher. A test usually calls
 * verifiedDriver, which signs up and submits verification before approving, then taken or
 * published to put a waybill in the needed state, and finally currentOrder or home to reach a
 * screen. The camera helpers answer the intents the app has just started in place of a user, so
 * each must run right after the tap that opened the camera. Small view helpers search whole view
 * trees by type or by text.
 */
package com.tx.echain.driver;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;
import android.widget.NumberPicker;

import com.google.gson.Gson;
import com.tx.echain.AppTestCase;
import com.tx.echain.R;
import com.tx.echain.view.driver.DrHomeActivity;
import com.tx.echain.view.driver.order.DrOrderDetailsActivity;
import com.tx.echain.widget.dialog.DrOrderSubmitDialog;
import com.tx.echain.view.driver.login.DrLoginActivity;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import com.yanzhenjie.album.app.camera.CameraActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The driver's side: accounts and waybills set up through the HTTP API and the back office, and the app entered from its launcher. */
abstract class DrTestCase extends AppTestCase {

    /**
     * Every driver helper signs in as DRIVER and taken assigns waybills to that phone, so each
     * test works with one driver; PWD is shared by all accounts.
     */
    static final String DRIVER = "13700000001", PWD = "abc123", SHIPPER = "13600000001", CONSIGNEE = "13500000001";
    static final Gson GSON = new Gson();

    /** Registers and signs in an account of the role ("Mf", "Dr", "Cg") with the SMS code the server sent. */
    Client account(String role, String phone) {
        // Every account gets the shared password plus the name and address extras a consignee
        // registration carries.
        return account(role, phone, PWD, "name", "收货人", "address", "深圳");
    }

    /**
     * Pairs alternating keys and values; an odd count throws when kv[i + 1] runs past the end, and
     * a repeated key keeps its last value.
     */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** A driver who has signed up and submitted the verification, waiting for the platform. */
    Client submittedDriver() throws Exception {
        Client c = account("Dr", DRIVER);
        // Nests the driver, one line and the car as the verification request expects; the driver
        // stays unverified until server.verify approves.
        c.json("elwl/elwlmotorman/auth", map("elwlMotorman", map("name", "张师傅", "identityCard", "440101199001011234",
                "identityCardUrl", "http://localhost:8866/files/seed/about.png", "drivingLicenceUrl", "u2", "drivingPermitUrl", "u3",
                "lines", new Object[]{map("lineStartProvince", "广东省", "lineStartCity", "广州市", "lineEndProvince", "广东省", "lineEndCity", "深圳市")}),
                "car", map("licenseNumber", "粤A12345", "carModel", "厢式", "width", "9.6", "carryingCapacity", "10")));
        return c;
    }

    /** A driver whom the platform approved. */
    Client verifiedDriver() throws Exception {
        Client c = submittedDriver();
        server.verify("Dr", DRIVER, true, "");
        return c;
    }

    /** A waybill a verified shipper published, returned by its orderNo; payType "1" is cash on delivery. */
    String published(String cargoNo, String payType, Object... changes) throws Exception {
        // A fresh client is only logged in when the shipper exists already; otherwise the shipper
        // is registered, verified and that signed-in client is used.
        Client mf = new Client();
        if (server.account("Mf", SHIPPER) == null) {
            mf = account("Mf", SHIPPER);
            mf.json("elwl/elwlmanufacturersinformation/auth", map("identityCardUrl", "u", "name", "王经理", "contactWay", SHIPPER,
                    "companyName", "广州示例制造", "businessLicenseUrl", "u", "businessLicenseCode", "91440101", "companyAddr", "广州"));
            server.verify("Mf", SHIPPER, true, "");
        } else {
            mf.post("elwl/elwlmanufacturers/login?phone=" + SHIPPER + "&pwd=" + PWD);
        }
        // Defaults for every waybill; the changes are merged over them afterwards, so a test names
        // only what differs.
        Map<String, Object> order = map("cargoNo", cargoNo, "consignor", "王经理", "shipAddress", "广东省广州市天河区天河路1号",
                "deliveryAddress", "广东省深圳市福田区深南大道1号", "orderPayType", payType, "carType", "厢式", "carSize", "9.6",
                "cargoType", "建材", "weight", "2.5", "volume", "6", "nums", "30", "consigneeName", "李先生", "consigneePhone", CONSIGNEE,
                "truckLoadingTime", "2030-05-01 08:00:00", "deliveryTime", "2030-05-02 18:00:00", "remark", "轻放");
        order.putAll(map(changes));
        mf.json("elwl/elwlorder/save", order);
        // Returns the orderNo the server issued, looked up by cargo number.
        return server.order(cargoNo).orderNo;
    }

    /** A published waybill given to the driver, its deposit paid and then in the given state. */
    String taken(Client driver, String cargoNo, String payType, String state) throws Exception {
        String no = published(cargoNo, payType);
        server.assign(no, DRIVER);
        // The deposit is requested as the driver would, then marked paid on the server, which
        // leaves the waybill at "1"; any other state is set directly afterwards.
        driver.post("elwl/pay/resOrderPayWx?orderNo=" + no + "&money=50000");
        server.markDepositPaid(no);
        if (!"1".equals(state)) server.setOrderState(no, state);
        return no;
    }

    /** The app from its launcher to the driver's login screen. */
    DrLoginActivity driverLogin() throws Exception {
        click(chooser().mBinding.btnDriver);
        return next(DrLoginActivity.class);
    }

    /** The verified driver signed in with the password, on the home screen. */
    DrHomeActivity home() throws Exception {
        DrLoginActivity login = driverLogin();
        type(login.mBinding.etDrPhone, DRIVER);
        type(login.mBinding.etDrPwd, PWD);
        tap(login.mBinding.btnLogin);
        return await(DrHomeActivity.class);
    }

    /** GPS on, as the driver turns it on. */
    static void gpsOn() {
        // Turns on both the location switch and the GPS provider of the shadow LocationManager;
        // currentOrder calls this before the home screen opens.
        android.location.LocationManager lm = (android.location.LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(lm).setLocationEnabled(true);
        shadowOf(lm).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
    }

    /** The signed-in driver's current waybill opened from the home screen (a new one after the deposit warning). */
    DrOrderDetailsActivity currentOrder() throws Exception {
        gpsOn();
        DrHomeActivity home = home();
        waitUntil(() -> home.mBinding.llCurrentOrder.getVisibility() == View.VISIBLE);
        tap(home.mBinding.llCurrentOrder);
        // A waybill still awaiting acceptance shows a deposit warning first, whose OK must be
        // tapped before the details screen starts.
        if ("待接单".equals(home.mBinding.tvState.getText().toString())) tap(dialog().findViewById(R.id.btn_ok));
        DrOrderDetailsActivity details = next(DrOrderDetailsActivity.class);
        // The order number appearing means the details have loaded, so callers can read and tap at
        // once.
        waitUntil(() -> details.mBinding.tvOrderNo.getText().length() > 0);
        return details;
    }

    /** An upload the screen started has finished. */
    static void uploaded() {
        waitToast("上传成功");
        // Clearing toasts makes the next upload wait for its own success toast instead of matching
        // the previous one with the same text.
        ShadowToast.reset();
    }

    /** Photos into the given slots of a report, each taken and uploaded, and a video into its first video slot. */
    static void media(DrOrderDetailsActivity details, DrOrderSubmitDialog report, View... photoSlots) throws Exception {
        // For each slot: open its chooser, choose taking a photo, answer the camera and crop
        // screens, and wait for the upload; the video then always goes to ibtn4.
        for (View slot : photoSlots) {
            tap(slot);
            tapText(dialog(), "拍照");
            takePhoto(details);
            uploaded();
        }
        tap(report.getBinding().ibtn4);
        tapText(dialog(), "拍摄");
        shoot();
        uploaded();
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static void tapText(Dialog d, String text) {
        tap(find(d.getWindow().getDecorView(), text));
    }

    static void waitToast(String text) {
        try {
            waitUntil(() -> text.equals(toast()));
        } catch (AssertionError e) {
            // On timeout, names the last toast and dialog so the failure shows what the screen did
            // instead.
            throw new AssertionError("no toast " + text + ", last: " + toast() + ", dialog: " + dialog());
        }
    }

    /** Taps the row of a list that shows this text. */
    static void pick(View root, String text) {
        View v = find(root, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        tap(v);
    }

    static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /** The camera the app opened for a card photo takes one and hands it back to the screen that asked. */
    static void takeCardPhoto(Activity host) {
        // Launches the camera with a copy of the intent the app started and feeds its result code
        // and data back to the host as the answer to that request.
        Intent asked = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        com.maning.cameralibrary.CameraActivity camera = launch(com.maning.cameralibrary.CameraActivity.class, new Intent(asked));
        shadowOf(host).receiveResult(asked, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
    }

    /** What the pickers, the camera and the location for the watermark ask for, allowed as a user would. */
    static void grantAsked() {
        grant("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.RECORD_AUDIO", "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
    }

    static Intent nextStarted() {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen started", i);
        return i;
    }

    /**
     * The album camera the app opened records into the file it chose (a picture, or for a video some bytes), and hands
     * it back; returns the file's path.
     */
    static String shoot() throws Exception {
        // The album camera chooses its output path itself; saving its instance state is how the
        // test reads that path.
        ActivityController<CameraActivity> camera = Robolectric.buildActivity(CameraActivity.class, nextStarted()).setup();
        Bundle state = new Bundle();
        camera.saveInstanceState(state);
        File file = new File(state.getString("INSTANCE_CAMERA_FILE_PATH"));
        // The folder may not exist yet, so it is created before the bundled photo resource is
        // copied in as the captured file.
        file.getParentFile().mkdirs();
        try (InputStream in = RuntimeEnvironment.getApplication().getResources().openRawResource(R.drawable.camera_photo)) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        // Answers the capture intent the camera itself started with RESULT_OK and no data, so the
        // file written above is what the camera hands back.
        shadowOf(camera.get()).receiveResult(nextStarted(), Activity.RESULT_OK, null);
        return file.getPath();
    }

    /** A photo from the album camera, cropped as it came by the crop screen the app then opened, back to host. */
    static String takePhoto(Activity host) throws Exception {
        // After the shot the app opens a crop screen; answering with the same path passes the
        // photo on unchanged.
        ArrayList<String> paths = new ArrayList<>(Collections.singletonList(shoot()));
        shadowOf(host).receiveResult(nextStarted(), Activity.RESULT_OK, new Intent().putStringArrayListExtra("AlbumCrop.KEY_OUTPUT_IMAGE_LIST", paths));
        return paths.get(0);
    }

    /** The address wheels the opener shows: keeps the province, turns the city wheel to city, confirms. */
    static void pickCity(View opener, String city) {
        Dialog before = dialog();
        tap(opener);
        // Waits for a dialog other than the one before the tap that holds a second NumberPicker;
        // index 1 is the city wheel, index 0 the province left as it is.
        waitUntil(() -> dialog() != before && find(dialog().getWindow().getDecorView(), NumberPicker.class, 1) != null);
        NumberPicker wheel = find(dialog().getWindow().getDecorView(), NumberPicker.class, 1);
        // indexOf gives -1 for a name not on the wheel, so the city must match a displayed value
        // exactly.
        wheel.setValue(java.util.Arrays.asList(wheel.getDisplayedValues()).indexOf(city));
        tapText(dialog(), "确定");
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T find(View root, Class<T> type, int nth) {
        java.util.List<View> all = new java.util.ArrayList<>();
        collect(root, type, all);
        // Collects depth-first, parents before children, so nth counts in layout order; returns
        // null when fewer than nth + 1 views match.
        return all.size() > nth ? (T) all.get(nth) : null;
    }

    private static void collect(View v, Class<?> type, java.util.List<View> out) {
        if (type.isInstance(v)) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), type, out);
    }
}
