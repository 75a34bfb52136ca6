/*
 * Tests placing a pre-order from the order tab, from filling the form to drivers seeing the
 * waybill, along with the form's refusals and the car type picker's limits. fill() enters every
 * field as a user would: a saved start address, an end area from a dialog, a consignee from a
 * popup, car type from a picker screen, and times from the date wheels. It returns the mileage
 * hint. Tests seed a saved start address before calling fill(), then change single fields and tap
 * the pre-order button, checking toasts and the stored order.
 */
package com.tx.echain.manufacturer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.tx.echain.R;
import com.tx.echain.server.Waybills;
import com.tx.echain.view.manufacturer.MfHomeActivity;
import com.tx.echain.view.manufacturer.mine.order.MfMineOrderActivity;
import com.tx.echain.widget.HItem;


import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class MfPreOrderTest extends MfTestCase {

    /**
     * Reads a form value whether the view is an HItem, whose text lives in a component, or a plain
     * TextView.
     */
    static String text(Activity screen, int id) {
        View v = screen.findViewById(id);
        return v instanceof HItem ? ((HItem) v).getCompontText() : ((TextView) v).getText().toString();
    }

    /** Picks the time the picker shows, the year wheel turned by years first. */
    static void pickTime(int years) {
        Dialog d = ShadowDialog.getLatestDialog();
        NumberPicker year = wheels(d.getWindow().getDecorView()).get(0);
        if (years > 0) roll(year, year.getValue() + years);
        tap(d.findViewById(R.id.btn_ok));
    }

    /** Picks the hour and minute on a day a month or more ahead, the same day on each call. */
    static void pickTime(int hour, int minute) {
        Dialog d = ShadowDialog.getLatestDialog();
        List<NumberPicker> w = wheels(d.getWindow().getDecorView());
        // Year forward, then month back by one, lands about eleven months ahead. For example,
        // month 5 becomes month 4 of the next year. If the month is already at its minimum, the
        // year goes back and the month goes up, giving next month instead.
        roll(w.get(0), w.get(0).getValue() + 1);
        if (w.get(1).getValue() > w.get(1).getMinValue()) {
            roll(w.get(1), w.get(1).getValue() - 1);
        } else {
            roll(w.get(0), w.get(0).getValue() - 1);
            roll(w.get(1), w.get(1).getValue() + 1);
        }
        // Wheels 3 and 4 are hour and minute. The day wheel at index 2 stays as shown.
        roll(w.get(3), hour);
        roll(w.get(4), minute);
        tap(d.findViewById(R.id.btn_ok));
    }

    /** Fills the whole form as a user does; returns the route hint shown. */
    static String fill(MfHomeActivity home) throws Exception {
        type(home.findViewById(R.id.et_consignor), "王五");

        tapItem(home.findViewById(R.id.hItem_start_address));
        // opened returns the screen started from home. The address book should list only the one
        // address the test saved.
        Activity book = opened(home);
        RecyclerView rows = book.findViewById(R.id.rv);
        waitUntil(() -> rows.getChildCount() == 1);
        tap(rows.getChildAt(0));
        // reply passes the chosen address back to home, which fills the start area and the detail
        // field.
        reply(book);
        assertEquals("广东省广州市海珠区", text(home, R.id.hItem_start_address));
        assertEquals("新港中路1号", text(home, R.id.et_start_address_details));
        type(home.findViewById(R.id.et_delivery_project), "门店补货");

        tap(home.findViewById(R.id.tv_end_address));
        Dialog address = ShadowDialog.getLatestDialog();
        // The three indexes select the area whose text, plus the typed detail, is asserted next.
        pickArea(address.findViewById(R.id.ll_area), 0, 1, 2);
        type(address.findViewById(R.id.et_details_addr), "福永大道200号");
        tap(address.findViewById(R.id.btn_ok));
        assertEquals("广东省深圳市宝安区福永大道200号", text(home, R.id.tv_end_address));
        String to = "广东省深圳市宝安区福永大道200号";
        // Once the end address is set, a popup of known consignees for it appears. Choosing the
        // matching one fills the consignee name and phone.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), to) != null);
        choose(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), to);
        assertEquals("深圳宝安仓", text(home, R.id.et_consignee_name));
        assertEquals("13800000002", text(home, R.id.et_consignee_contact_mode));
        // The mileage hint fills in after both addresses exist, so the distance unit is awaited
        // before reading it.
        waitUntil(() -> text(home, R.id.tv_mileage_hint).contains("公里"));
        String hint = text(home, R.id.tv_mileage_hint);

        tapItem(home.findViewById(R.id.hItem_pay_mode));
        choose("回单结算");
        tapItem(home.findViewById(R.id.hItem_car_length_mode));
        Activity car = opened(home);
        // Car options load from the server, so the length list is awaited before anything is
        // tapped.
        waitUntil(() -> find(car.findViewById(R.id.rv_car_lengths), "9.6") != null);
        tap(find(car.findViewById(R.id.rv_car_modes), "厢式"));
        tap(find(car.findViewById(R.id.rv_car_lengths), "9.6"));
        tap(car.findViewById(R.id.btn_confirm));
        reply(car);
        assertEquals("9.6米/厢式", text(home, R.id.hItem_car_length_mode));
        tapItem(home.findViewById(R.id.hitem_cargo_mode));
        waitUntil(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "建材") != null);
        choose("建材");
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        type(home.findViewById(R.id.et_weight), "10");
        tapItem(home.findViewById(R.id.hitem_loading_time));
        // Loading takes the shown time and delivery a year later, so delivery is always after
        // loading.
        pickTime(0);
        tapItem(home.findViewById(R.id.hitem_final_delivery_time));
        pickTime(1);
        return hint;
    }

    @Test
    public void shipperPlacesPreOrderThatDriversSeeAsCargo() throws Exception {
        Client shipper = verifiedShipper(PHONE);
        shipper.post("elwl/elwlsendaddress/appSave", "address", "新港中路1号", "area", "广东省广州市海珠区");
        MfHomeActivity home = signIn(PHONE, PWD, MfHomeActivity.class);
        tap(home.findViewById(R.id.item_order));
        String hint = fill(home);
        tapItem(home.findViewById(R.id.hitem_loading_time));
        pickTime(11, 50);
        tapItem(home.findViewById(R.id.hitem_final_delivery_time));
        pickTime(12, 10);
        type(home.findViewById(R.id.et_serial), "YD2030");
        tap(home.findViewById(R.id.btn_pre_order));
        MfMineOrderActivity orders = await(MfMineOrderActivity.class);
        assertEquals("下单成功", toast());
        Waybills.Order o = server.order("YD2030");
        assertEquals("广东省广州市海珠区新港中路1号", o.shipAddress);
        assertEquals("广东省深圳市宝安区福永大道200号", o.deliveryAddress);
        assertEquals("深圳宝安仓", o.consigneeName);
        assertEquals("厢式", o.carType);
        assertEquals("9.6", o.carSize);
        assertEquals("建材", o.cargoType);
        assertEquals("0", o.orderPayType);
        // Characters 11 to 15 of each stored timestamp are the hour and minute, set by
        // pickTime(11, 50) and pickTime(12, 10).
        assertEquals("11:50 12:10", o.truckLoadingTime.substring(11, 16) + " " + o.deliveryTime.substring(11, 16));
        // The hint shown before submitting must equal the app's format filled with the server's
        // stored distance and time, so client and server agree on the route.
        assertEquals(String.format(home.getString(R.string.format_mileage_hint), o.theTotalDistance + "公里", o.totalTime + "小时"),
                hint);
        assertEquals("the form starts again", "", text(home, R.id.et_serial));
        waitUntil(() -> find(orders.findViewById(R.id.rv), String.format(orders.getString(R.string.format_order_num), "YD2030")) != null);

        // A driver verified only after submission finds YD2030 first in the cargo list when the
        // address filters are empty.
        Client driver = verifiedDriver(DRIVER);
        JsonElement cargo = driver.post("elwl/elwlorder/goodList", "page", 1, "limit", 20, "shipAddress", "", "deliveryAddress", "");
        assertEquals("YD2030", cargo.getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject().get("cargoNo").getAsString());
    }

    @Test
    public void preOrderRefusesMissingOrWrongEntriesAndTakenWaybillNumber() throws Exception {
        Client shipper = verifiedShipper(PHONE);
        shipper.post("elwl/elwlsendaddress/appSave", "address", "新港中路1号", "area", "广东省广州市海珠区");
        publish(shipper, "YD0001");
        MfHomeActivity home = signIn(PHONE, PWD, MfHomeActivity.class);
        tap(home.findViewById(R.id.item_order));
        // Tapping with an empty form shows the first check's message, about the sender's name.
        tap(home.findViewById(R.id.btn_pre_order));
        assertEquals("请输入送货人姓名", toast());
        fill(home);

        // Ten digits make the consignee phone invalid. CONSIGNEE then restores a valid number.
        type(home.findViewById(R.id.et_consignee_contact_mode), "2380000000");
        tap(home.findViewById(R.id.btn_pre_order));
        assertEquals("请输入正确的收货人手机号", toast());
        type(home.findViewById(R.id.et_consignee_contact_mode), CONSIGNEE);
        tap(home.findViewById(R.id.btn_pre_order));
        assertEquals("运单编号不能为空", toast());
        // The serial field drops the Chinese characters, so "YD测试0001" becomes "YD0001", the
        // number already published.
        type(home.findViewById(R.id.et_serial), "YD测试0001");
        assertEquals("YD0001", text(home, R.id.et_serial));
        // Unchecking the agreement blocks the submit. Checking it again lets the request reach the
        // server, which refuses the duplicate number.
        tap(home.findViewById(R.id.check_box));
        tap(home.findViewById(R.id.btn_pre_order));
        assertEquals("您还未同意当前协议", toast());
        tap(home.findViewById(R.id.check_box));
        tap(home.findViewById(R.id.btn_pre_order));
        waitUntil(() -> "运单编号已存在".equals(toast()));

        // Loading a year ahead with delivery at the shown time puts delivery first, so the app
        // refuses it and clears the delivery field.
        tapItem(home.findViewById(R.id.hitem_loading_time));
        pickTime(1);
        tapItem(home.findViewById(R.id.hitem_final_delivery_time));
        pickTime(0);
        assertEquals("卸货时间应大于装车时间", toast());
        assertEquals("", text(home, R.id.hitem_final_delivery_time));
        // Only the published YD0001 is unfinished, so none of the refused attempts created a
        // waybill.
        assertEquals(1, shipper.post("elwl/elwlorder/unFinishList").getAsJsonObject().get("totalCount").getAsInt());
    }

    @Test
    public void carTypeNeedsModeAndLengthTakesAtMostThreeModesAndOwnLength() throws Exception {
        verifiedShipper(PHONE);
        MfHomeActivity home = signIn(PHONE, PWD, MfHomeActivity.class);
        tap(home.findViewById(R.id.item_order));
        tapItem(home.findViewById(R.id.hItem_car_length_mode));
        Activity car = opened(home);
        View modes = car.findViewById(R.id.rv_car_modes);
        waitUntil(() -> find(car.findViewById(R.id.rv_car_lengths), "9.6") != null);
        tap(car.findViewById(R.id.btn_confirm));
        assertEquals("至少选择1个车型", toast());
        // The fourth mode is refused with a toast and left unchecked, so no more than three stay
        // selected.
        for (String mode : new String[]{"厢式", "平板", "高栏", "冷藏"}) tap(find(modes, mode));
        assertEquals("最多选择3个车型", toast());
        assertFalse(((CheckBox) find(modes, "冷藏")).isChecked());
        tap(car.findViewById(R.id.btn_confirm));
        assertEquals("至少选择1个车长", toast());
        tap(car.findViewById(R.id.btn_else));
        // A lone dot is not accepted as a length.
        type(ShadowDialog.getLatestDialog().findViewById(R.id.et_content), ".");
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        assertEquals("请输入车长", toast());
        // 9.6, already in the list, is refused. 8.2 is added and selected, which gives the text
        // checked at the end.
        for (String length : new String[]{"9.6", "8.2"}) {
            tap(car.findViewById(R.id.btn_else));
            type(ShadowDialog.getLatestDialog().findViewById(R.id.et_content), length);
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        }
        assertEquals("车长为9.6m的车已存在", toast());
        tap(car.findViewById(R.id.btn_confirm));
        reply(car);
        assertEquals("8.2米/厢式,平板,高栏", text(home, R.id.hItem_car_length_mode));
    }
}
