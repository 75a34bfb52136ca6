/*
 * Waybill setup must follow a fixed order: account, then shipper() and driver(), then order(),
 * load() and finally unload(), since each step uses what the previous one left on the server.
 * Server-side steps go through API clients and server calls and return at once. UI steps drive
 * Robolectric screens and poll with waitUntil, because the app answers asynchronously. Screen
 * helpers find fragments, bindings, dialogs and list rows only once they show, and answer
 * permission and photo flows by feeding results back by hand.
 */
package com.tx.echain.consignee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.tx.echain.AppTestCase;
import com.tx.echain.MainActivity;
import com.tx.echain.R;
import com.tx.echain.view.consignee.ConsigneeActivity;
import com.tx.echain.view.consignee.mine.CgLoginActivity;
import com.tx.echain.view.driver.login.DrLoginActivity;
import com.tx.echain.view.manufacturer.login.MfLoginActivity;
import com.tx.echain.widget.dialog.PhotoDialog;
import com.yanzhenjie.album.app.camera.CameraActivity;
import com.yanzhenjie.durban.DurbanActivity;
import com.yanzhenjie.durban.view.CropView;
import com.yanzhenjie.permission.PermissionActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The consignee's app against the server, with the shipper and driver acting through the server's API. */
public abstract class CgTestCase extends AppTestCase {

    /**
     * Fixed phone numbers for the three roles, and one password for every account, which signIn
     * and signInAs type.
     */
    protected static final String CG = "13700000001", MF = "13700000002", DR = "13700000003", PWD = "cg1234";
    /**
     * SHIP is the shipper's company address and waybill origin; DELIVERY is both the consignee's
     * address and the waybill destination.
     */
    protected static final String SHIP = "广东省广州市天河区天河路1号", DELIVERY = "广东省深圳市福田区深南大道1号";
    /** Registers and signs in an account of the role ("Mf", "Dr" or "Cg") with PWD. */
    protected Client account(String role, String phone) {
        // Every role gets the same profile fields here; shipper() and driver() add their own
        // verification data on top.
        return account(role, phone, PWD, "name", "李收货", "address", DELIVERY, "companyName", "深圳收货公司");
    }

    /** A verified shipper. */
    protected Client shipper() {
        Client mf = account("Mf", MF);
        // The shipper's verification uploads two pictures and posts their URLs; server.verify then
        // approves the account directly.
        mf.post("elwl/elwlmanufacturersinformation/auth", "identityCardUrl", mf.upload("id.png"), "name", "王厂长", "contactWay", MF,
                "companyName", "广州示例制造有限公司", "businessLicenseUrl", mf.upload("bl.png"), "businessLicenseCode", "91440101", "companyAddr", SHIP);
        server.verify("Mf", MF, true, "");
        return mf;
    }

    /** A verified driver with a truck. */
    protected Client driver() {
        Client dr = account("Dr", DR);
        // Driver verification is one JSON body holding the motorman and a car; the plate and name
        // are what order rows and the rating screen later show.
        dr.json("elwl/elwlmotorman/auth", "{\"elwlMotorman\":{\"name\":\"赵师傅\",\"identityCard\":\"440101199001011234\",\"identityCardUrl\":\"x\","
                + "\"drivingLicenceUrl\":\"x\",\"drivingPermitUrl\":\"x\"},\"car\":{\"licenseNumber\":\"粤A12345\",\"carModel\":\"厢式货车\","
                + "\"width\":\"9.6\",\"carryingCapacity\":\"18\"}}");
        server.verify("Dr", DR, true, "");
        // The head portrait is set after verification, and tests compare avatars against the
        // server's headPortrait.
        dr.json("elwl/elwlmotorman/update", "{\"headPortrait\":\"" + dr.upload("head.png") + "\"}");
        return dr;
    }

    /** The shipper's waybill to the consignee CG; its orderNo. */
    protected String order(Client mf, String cargoNo) {
        // The consignee fields name CG, so the waybill belongs to the consignee these tests sign
        // in as.
        mf.post("elwl/elwlorder/save", "cargoNo", cargoNo, "consignor", "王厂长", "shipAddress", SHIP, "deliveryAddress", DELIVERY,
                "orderPayType", "0", "carType", "厢式", "carSize", "9.6", "cargoType", "建材", "consigneeName", "李收货", "consigneePhone", CG,
                "truckLoadingTime", "2030-01-01 08:00:00", "deliveryTime", "2030-01-02 08:00:00", "weight", "12", "volume", "30", "nums", "100");
        // The server assigns orderNo and it is looked up by cargoNo, so cargo numbers must be
        // unique within a test.
        return server.order(cargoNo).orderNo;
    }

    /** The driver takes the waybill, loads it (state 2) and reports a position on the way. */
    protected void load(Client dr, String orderNo) {
        // Assignment, the deposit payment request and the server marking the deposit paid all come
        // before the driver posts state 2 with loading media of type 0.
        server.assign(orderNo, DR);
        dr.post("elwl/pay/resOrderPayAli", "orderNo", orderNo, "money", server.order(orderNo).deposit);
        server.markDepositPaid(orderNo);
        dr.post("elwl/elwlorder/updateOrderState", "orderNo", orderNo, "orderState", "2", "pics", pics(dr, "0", false));
        dr.post("elwl/elwlcarposition/save", "point", "东莞市长安镇", "longitude", "113.8", "dimension", "22.8");
    }

    /** The driver unloads (state 6) with the receipt photo; its URL. */
    protected String unload(Client dr, String orderNo) {
        // Unloading media are of type 1 plus a receipt; the receipt is the fourth array element
        // (index 3), whose videoUrl is returned.
        String pics = pics(dr, "1", true);
        dr.post("elwl/elwlorder/updateOrderState", "orderNo", orderNo, "orderState", "6", "pics", pics);
        return new JsonParser().parse(pics).getAsJsonArray().get(3).getAsJsonObject().get("videoUrl").getAsString();
    }

    /**
     * Builds the JSON array that the state update takes: two pictures in group 0 and a video in
     * group 1, all of the given type, and for a receipt a fourth picture of type 2. For example,
     * pics(dr, "1", true) gives four entries with types 1, 1, 1 and 2. Every call uploads fresh
     * files, three or four each time.
     */
    private String pics(Client dr, String type, boolean receipt) {
        String f = "{\"groups\":\"%s\",\"type\":\"%s\",\"videoUrl\":\"%s\"}";
        return "[" + String.format(f, "0", type, dr.upload("a.png")) + "," + String.format(f, "0", type, dr.upload("b.png")) + ","
                + String.format(f, "1", type, dr.upload("v.mp4")) + (receipt ? "," + String.format(f, "0", "2", dr.upload("r.png")) : "") + "]";
    }

    /** The launcher, the role chooser, the consignee's choice: the consignee's login. */
    protected static CgLoginActivity loginScreen() {
        click(chooser().mBinding.btnConsignee);
        return next(CgLoginActivity.class);
    }

    /** Signs in from the launcher as the shipper ("Mf") or the driver ("Dr"): the home it opens, not yet started. */
    protected static Intent signInAs(String role, String phone) {
        MainActivity main = chooser();
        if ("Mf".equals(role)) {
            click(main.mBinding.btnManufacturer);
            MfLoginActivity login = next(MfLoginActivity.class);
            type(login.mBinding.etPhone, phone);
            type(login.mBinding.etMfPwd, PWD);
            tap(login.mBinding.btnMfLogin);
        } else {
            click(main.mBinding.btnDriver);
            DrLoginActivity login = next(DrLoginActivity.class);
            type(login.mBinding.etDrPhone, phone);
            type(login.mBinding.etDrPwd, PWD);
            tap(login.mBinding.btnLogin);
        }
        // Login answers asynchronously: the wait peeks without consuming, then
        // getNextStartedActivity consumes the intent so it is not seen again.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Signs the consignee CG in with the password, from the launcher on: the consignee's home. */
    protected ConsigneeActivity signIn() {
        return signIn(loginScreen());
    }

    /**
     * Takes a login screen that is already open, so a test can act on it first; it returns once
     * ConsigneeActivity is awaited.
     */
    protected ConsigneeActivity signIn(CgLoginActivity login) {
        type(login.mBinding.etPhone, CG);
        type(login.mBinding.etCgPwd, PWD);
        tap(login.mBinding.btnLogin);
        return await(ConsigneeActivity.class);
    }

    /** The fragment of that class among the screen's fragments and their children. */
    protected static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // Breadth-first search: the managers list grows while it is walked, since each fragment's
        // child manager is appended, so nested fragments are found too. The first instance in that
        // order wins, and finding none fails the test.
        List<FragmentManager> managers = new ArrayList<>();
        managers.add(activity.getSupportFragmentManager());
        for (int i = 0; i < managers.size(); i++) {
            for (Fragment f : managers.get(i).getFragments()) {
                if (type.isInstance(f)) return type.cast(f);
                managers.add(f.getChildFragmentManager());
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    protected static <B extends ViewDataBinding> B binding(Fragment fragment) {
        // DataBindingUtil.getBinding returns null for a view not inflated through data binding;
        // the generic return type lets callers choose the binding type without a cast.
        return DataBindingUtil.getBinding(fragment.getView());
    }

    /** Asserts that the server serves a picture at the URL. */
    protected static void assertServed(Object url) {
        // A separate OkHttpClient fetches the URL outside the app. The response must be 200 with
        // an image/ content type and a non-empty body, and an IOException fails the test. The URL
        // is an Object because glided results are passed in directly.
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(url.toString()).build()).execute()) {
            assertEquals(200, r.code());
            assertTrue(r.header("Content-Type").startsWith("image/"));
            assertTrue(r.body().bytes().length > 0);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    protected static String text(View root, int id) {
        // A view without that id or one that is not a TextView makes this throw, not return an
        // empty string.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The dialog of that class the screen shows, once it shows. */
    protected static <T extends Dialog> T dialog(Class<T> type) {
        // Only the latest dialog is inspected, so an earlier dialog of the same type that is still
        // showing is returned again; tests dismiss it first.
        waitUntil(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        return type.cast(ShadowDialog.getLatestDialog());
    }

    /** The user answers the system's permission screen that the screen opened. */
    protected static void answerPermissions(Activity screen, boolean grant) {
        // The permission request appears as a started activity intent, from which the names it
        // asked for are read.
        Intent ask = shadowOf(screen.getApplication()).getNextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, ask.getAction());
        String[] names = ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        // Only when granting are the names granted to the shadow application, so later permission
        // checks in the app pass; a refusal changes nothing there.
        if (grant) shadowOf(screen.getApplication()).grantPermissions(names);
        int[] results = new int[names.length];
        java.util.Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        // The same names are returned with all-granted or all-denied results, delivered to the
        // screen as the answer to that request.
        shadowOf(screen).receiveResult(ask, Activity.RESULT_OK, new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        idle();
    }

    /** In the photo dialog the user takes a picture, allows what is asked and keeps the crop; the screen gets the result. */
    protected static void takePhoto(Activity screen) {
        // The camera permission is answered twice: first on the permission library's
        // PermissionActivity, then on the album's CameraActivity.
        click(dialog(PhotoDialog.class).findViewById(R.id.btn_camera));
        answerPermissions(await(PermissionActivity.class), true);
        CameraActivity camera = await(CameraActivity.class);
        answerPermissions(camera, true);
        // The capture intent's EXTRA_OUTPUT names the target; the test writes PNG bytes into the
        // camera's cache dir under that URI's last path segment, then returns OK.
        Intent shot = shadowOf(camera.getApplication()).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.getAction());
        Uri uri = shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (java.io.OutputStream out = new java.io.FileOutputStream(new java.io.File(camera.getCacheDir(), uri.getLastPathSegment()))) {
            out.write(PNG);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        shadowOf(camera).receiveResult(shot, Activity.RESULT_OK, null);
        DurbanActivity crop = await(DurbanActivity.class);
        CropView image = crop.findViewById(com.yanzhenjie.durban.R.id.crop_view);
        // The crop's OK is pressed only once the picture has loaded into the crop view.
        waitUntil(() -> image.getCropImageView().getDrawable() != null);
        shadowOf(crop).clickMenuItem(com.yanzhenjie.durban.R.id.menu_action_ok);
        waitUntil(crop::isFinishing);
        // The crop's result is handed to the calling screen as the answer to the intent the crop
        // was started with, using the crop's own result code and intent.
        shadowOf(screen).receiveResult(crop.getIntent(), shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
    }

    /** The user scrolls to the end of the list and pulls up for more. */
    protected static void pullUp(View layout, RecyclerView list) {
        // Scrolls to the last row and waits until the list cannot scroll down any further, so the
        // drag that follows is taken as pulling up rather than scrolling.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitUntil(() -> !list.canScrollVertically(1));
        long t = android.os.SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f, y = layout.getHeight() - 10f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The drag starts 10 px above the layout's bottom, moves up 60 px every 16 ms for 10 steps
        // (600 px in all) and is released at 200 ms.
        for (int i = 1; i <= 10; i++) layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, y - i * 60, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y - 600, 0));
        idle();
    }

    /** The row of the list at that position, once it shows. */
    protected static View row(RecyclerView list, int position) {
        // Waits for the adapter to hold the position, scrolls to it and waits for a laid-out
        // holder; for example, row(list, 20) waits until a 21st item has arrived.
        waitUntil(() -> list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
