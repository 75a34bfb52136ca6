/*
 * Shared setup and gestures for the shipper's screen tests. Accounts, verifications, waybills and
 * deposits are created by posting to the test server's API as a Client, and then having the server
 * act for the back office through verify, assign and markDepositPaid, so a UI test can start from
 * any state. Screens are reached as a user would reach them, from the role chooser through login.
 * For screens started for a result, opened launches the started screen and records its caller in
 * CALLERS, and reply later hands the result back, so every opened needs exactly one reply. The
 * dialog and wheel helpers act on the dialog shown last.
 */
package com.tx.echain.manufacturer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.NumberPicker;

import com.tx.echain.AppTestCase;
import com.tx.echain.R;
import com.tx.echain.view.manufacturer.MfHomeActivity;
import com.tx.echain.view.manufacturer.login.MfLoginActivity;
import com.tx.echain.view.manufacturer.mine.setting.SettingActivity;

import com.yanzhenjie.durban.view.CropView;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The shipper's screens from the app's start, with accounts and waybills set up through the HTTP API. */
abstract class MfTestCase extends AppTestCase {

    /**
     * PHONE and PWD are the shipper's defaults; DRIVER is the phone that taken always assigns
     * waybills to, and CONSIGNEE is named in every waybill that publish creates.
     */
    static final String PHONE = "13800138000", PWD = "abc123", DRIVER = "13900139000", CONSIGNEE = "13700137000";

    /** Registers and signs in an account of the role ("Mf", "Dr", "Cg") with the SMS code the server sent. */
    Client account(String role, String phone) {
        // Every account made here gets PWD and the same name and address, so signIn with PWD works
        // for any of them.
        return account(role, phone, PWD, "name", "李四", "address", "深圳市福田区");
    }

    /** A shipper whose verification the back office has approved. */
    Client verifiedShipper(String phone) throws IOException {
        Client c = account("Mf", phone);
        // Submits what the verification form would send, with a seeded image URL for both
        // pictures; the company address joins area and street with a space, the same form the
        // verification screen stores.
        c.post("elwl/elwlmanufacturersinformation/auth", "identityCardUrl", "http://localhost:8866/files/seed/about.png", "name", "王五",
                "contactWay", phone, "companyName", "广州示例制造有限公司", "businessLicenseUrl", "http://localhost:8866/files/seed/about.png",
                "businessLicenseCode", "91440101MA5CXXXX", "companyAddr", "广东省广州市海珠区 新港中路1号");
        // The approval is recorded after the data has been submitted, with an empty reason.
        server.verify("Mf", phone, true, "");
        return c;
    }

    /** A driver with a truck whose verification the back office has approved. */
    Client verifiedDriver(String phone) throws IOException {
        Client c = account("Dr", phone);
        c.json("elwl/elwlmotorman/auth", "{\"elwlMotorman\":{\"name\":\"赵六\",\"identityCard\":\"440101199001011234\",\"identityCardUrl\":\"u\","
                + "\"drivingLicenceUrl\":\"u\",\"drivingPermitUrl\":\"u\"},\"car\":{\"licenseNumber\":\"粤A12345\",\"carModel\":\"厢式\",\"width\":\"9.6\",\"carryingCapacity\":\"18\"}}");
        server.verify("Dr", phone, true, "");
        return c;
    }

    /** Publishes a waybill as the shipper; returns its order number. */
    String publish(Client shipper, String cargoNo) throws IOException {
        shipper.json("elwl/elwlorder/save", "{\"consignor\":\"王五\",\"shipAddress\":\"广东省广州市海珠区新港中路1号\",\"deliveryAddress\":\"广东省深圳市福田区深南大道1号\","
                + "\"deliveryProject\":\"门店补货\",\"startProvince\":\"广东省\",\"startCity\":\"广州市\",\"endProvince\":\"广东省\",\"endCity\":\"深圳市\",\"orderPayType\":\"0\","
                + "\"carType\":\"厢式\",\"carSize\":\"9.6\",\"cargoType\":\"建材\",\"weight\":\"10\",\"volume\":\"0\",\"nums\":\"0\",\"consigneeName\":\"李四\",\"consigneePhone\":\""
                + CONSIGNEE + "\",\"truckLoadingTime\":\"2030-01-01 08:00:00\",\"deliveryTime\":\"2030-01-02 08:00:00\",\"cargoNo\":\"" + cargoNo + "\"}");
        // The server assigns the order number, and it is found again by the cargo number passed
        // in.
        return server.order(cargoNo).orderNo;
    }

    /** The driver, given the waybill by the back office, pays its deposit and the payment service confirms it: state "1". */
    void taken(Client driver, String orderNo) throws IOException {
        // The waybill always goes to DRIVER, whichever client is passed, so the driver argument
        // should be the DRIVER account.
        server.assign(orderNo, DRIVER);
        // Pays the deposit amount the server holds for the order; markDepositPaid then plays the
        // part of the payment service's confirmation.
        driver.post("elwl/pay/resOrderPayAli", "money", server.order(orderNo).deposit, "orderNo", orderNo);
        server.markDepositPaid(orderNo);
    }

    /** The shipper's login screen, reached from the launcher through the role chooser. */
    static MfLoginActivity loginScreen() throws Exception {
        click(chooser().mBinding.btnManufacturer);
        return next(MfLoginActivity.class);
    }

    /** Signs in from the app's start and returns the screen the login leads to. */
    static <T extends Activity> T signIn(String phone, String pwd, Class<T> screen) throws Exception {
        MfLoginActivity login = loginScreen();
        type(login.mBinding.etPhone, phone);
        type(login.mBinding.etMfPwd, pwd);
        tap(login.mBinding.btnMfLogin);
        // Which screen the login leads to depends on the account's state, as the tests show: the
        // data form for a new shipper, the audit screen while pending or rejected, home once
        // approved.
        return await(screen);
    }

    static void grantPictures() {
        // Grants camera and storage permissions up front, so the picture flows go on without
        // asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The bytes of the photo the cameras here take. */
    static byte[] cameraPhoto() throws IOException {
        // Reads the raw camera_photo resource in full; the tests compare uploaded pictures against
        // these bytes.
        try (InputStream in = RuntimeEnvironment.getApplication().getResources().openRawResource(R.drawable.camera_photo)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] b = new byte[8192];
            // Copies in 8192-byte chunks until read reports no more bytes.
            for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
            return out.toByteArray();
        }
    }

    /**
     * Maps each screen opened for a result to {caller, starting intent}; reply removes the entry,
     * so a screen that is never answered stays in the map.
     */
    private static final Map<Activity, Object[]> CALLERS = new HashMap<>();

    /** Runs the screen the caller started for a result; {@link #reply} hands its result back. */
    static Activity opened(Activity caller) throws Exception {
        ShadowActivity.IntentForResult started = forResult(caller);
        // Launches the activity class named in the started intent's component, using that same
        // intent, so the screen sees its extras.
        Activity screen = launch(Class.forName(started.intent.getComponent().getClassName()).asSubclass(Activity.class), started.intent);
        CALLERS.put(screen, new Object[]{caller, started.intent});
        return screen;
    }

    static void reply(Activity screen) {
        // Waits until the screen is finishing, so its result code and result intent are final
        // before being handed back.
        waitUntil(screen::isFinishing);
        Object[] caller = CALLERS.remove(screen);
        // Delivers the result to the caller with the original request intent, which the shadow
        // uses to find the matching request.
        shadowOf((Activity) caller[0]).receiveResult((Intent) caller[1], shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        // Lets the caller's handling of the result run before the test goes on.
        idle();
    }

    static void answer(Activity caller) throws Exception {
        // Suited to screens that finish on their own, since reply waits until the screen is
        // finishing.
        reply(opened(caller));
    }

    /** The screen the caller started for a result, taken off the application's list of started screens too. */
    static ShadowActivity.IntentForResult forResult(Activity caller) {
        // Both the caller's record and the application's record of the start are consumed, so
        // later getNextStartedActivity calls see only screens started afterwards; the assertion
        // checks that both records describe the same start.
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        Intent same = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(started.intent.getComponent(), same.getComponent());
        return started;
    }

    /** A photo taken in the photo sheet shown last: the camera app takes a square one, then the user keeps Durban's crop. */
    static void takePhoto(Activity caller) throws Exception {
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_camera));
        // The camera button starts the album screen with a plain start, not for a result, so it is
        // taken from the application's list.
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity album = launch(Class.forName(start.getComponent().getClassName()).asSubclass(Activity.class), start);
        // The album asks the camera for a result and names the file to write in EXTRA_OUTPUT.
        ShadowActivity.IntentForResult capture = forResult(album);
        Uri out = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Writes a black 400 by 400 PNG into the album's cache directory under the output URI's
        // last segment, as the camera app would.
        try (OutputStream o = new FileOutputStream(new File(album.getCacheDir(), out.getLastPathSegment()))) {
            ImageIO.write(new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB), "png", o);
        }
        // Reports success with no data, the way a camera does after writing to EXTRA_OUTPUT; idle
        // then lets the album start Durban for a result from the caller.
        shadowOf(album).receiveResult(capture.intent, Activity.RESULT_OK, null);
        idle();
        Activity durban = opened(caller);
        CropView view = durban.findViewById(com.yanzhenjie.durban.R.id.crop_view);
        // The crop view loads its image asynchronously, so OK is pressed only after it has a
        // drawable.
        waitUntil(() -> view.getCropImageView().getDrawable() != null);
        shadowOf(durban).clickMenuItem(com.yanzhenjie.durban.R.id.menu_action_ok);
        // reply waits for Durban to finish after OK and passes the cropped result to the caller.
        reply(durban);
    }

    /** Chooses the text shown in the dialog shown last, as a list item, a row or a button. */
    static void choose(String text) {
        choose(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    static void choose(View root, String text) {
        View v = find(root, text);
        // Climbs from the matched view to the first clickable ancestor, but stops at a row whose
        // parent is a list, so a TextView inside a ListView row ends at that row; it also stops
        // once the parent is no longer a View.
        while (v.getParent() instanceof View && !v.isClickable() && !(v.getParent() instanceof AdapterView) && !(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        // AdapterView rows are clicked through performItemClick with their position and id,
        // because the list's item listener, not a click listener, handles the choice.
        if (v.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) v.getParent();
            int at = list.getPositionForView(v);
            list.performItemClick(v, at, list.getItemIdAtPosition(at));
            idle();
        } else {
            // Everything else, RecyclerView rows included, gets a plain tap.
            tap(v);
        }
    }

    /** Taps an HItem row. */
    static void tapItem(View item) {
        // The row's click target is its rl_item_group child, not the row itself.
        tap(item.findViewById(R.id.rl_item_group));
    }

    /** Turns a wheel to the value, as a user's scroll does. */
    static void roll(NumberPicker wheel, int value) {
        int old = wheel.getValue();
        // setValue does not call the change listener, so the listener is called here with the old
        // and new values, as a scroll would call it.
        wheel.setValue(value);
        if (shadowOf(wheel).getOnValueChangeListener() != null) shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, value);
        idle();
    }

    static List<NumberPicker> wheels(View root) {
        List<NumberPicker> out = new ArrayList<>();
        // Collects wheels depth-first in child order, so in the area picker the province wheel
        // comes before city and county.
        if (root instanceof NumberPicker) out.add((NumberPicker) root);
        else if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(wheels(((ViewGroup) root).getChildAt(i)));
        return out;
    }

    /** Taps the opener and picks an area once the picker has read its list: the one it opened with, or the province, city and county at. */
    static void pickArea(View opener, int... at) {
        Dialog before = ShadowDialog.getLatestDialog();
        tap(opener);
        // Waits for a new dialog that is showing; comparing against the dialog from before the tap
        // keeps the helper from picking in an old one while the picker is still loading its list.
        waitUntil(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        List<NumberPicker> wheels = wheels(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // Only wheels given a position are turned; with no positions, the picker's starting
        // selection is confirmed.
        for (int i = 0; i < at.length; i++) roll(wheels.get(i), at[i]);
        choose("确定");
    }

    /** The settings screen of a verified shipper, reached from the Mine tab. */
    static SettingActivity settings(String phone) throws Exception {
        // Always signs in with PWD, so the account must use the default password and be approved
        // to reach home.
        MfHomeActivity home = signIn(phone, PWD, MfHomeActivity.class);
        tap(home.findViewById(R.id.item_mine));
        tap(home.findViewById(R.id.iv_setting));
        return next(SettingActivity.class);
    }
}
