/*
 * Robolectric tests of the entries in the driver's drawer: order history, payout accounts, usual
 * routes, mileage, ratings, the points mall with its delivery addresses, and settings. Each test
 * seeds a verified driver, and sometimes orders, points or records posted straight through a
 * Client. It then opens the entry from the home drawer and checks both list rows and the server
 * account. The small helpers count adapter items, fill dialog fields and read a TextView inside a
 * row.
 */
package com.tx.echain.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.tx.echain.MainActivity;
import com.tx.echain.R;
import com.tx.echain.utils.user.DrUserUtils;
import com.tx.echain.view.driver.AccountActivity;
import com.tx.echain.view.driver.DrHomeActivity;
import com.tx.echain.view.driver.UsedLineActivity;
import com.tx.echain.view.driver.login.DrForgetActivity;
import com.tx.echain.view.driver.mine.evaluate.DrEvaluatesActivity;
import com.tx.echain.view.driver.mine.mileage.DrMileageActivity;
import com.tx.echain.view.driver.mine.setting.DrSettingActivity;
import com.tx.echain.view.driver.order.DrOrderActivity;
import com.tx.echain.view.driver.order.DrOrderDetailsActivity;
import com.tx.echain.view.manufacturer.mine.mall.AddressListActivity;
import com.tx.echain.view.manufacturer.mine.mall.ConfirmOrderRealActivity;
import com.tx.echain.view.manufacturer.mine.mall.ExchangeRealActivity;
import com.tx.echain.view.manufacturer.mine.mall.IntegralMallActivity;
import com.tx.echain.view.manufacturer.mine.mall.IntegralRecordActivity;
import com.tx.echain.view.manufacturer.mine.setting.AboutUsActivity;

import org.junit.Test;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class DrMineTest extends DrTestCase {

    /**
     * Counts the items the adapter holds, whether or not they are laid out as children, so it also
     * drops when a deleted row's view lingers.
     */
    private static int rows(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    /**
     * Types into an EditText looked up by id in the dialog, so a dialog obtained again after
     * reopening is filled the same way.
     */
    private static void fill(Dialog d, int id, String text) {
        type((EditText) d.findViewById(id), text);
    }

    private static String shown(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void orderHistoryListsWaybillsInProgressAndCompleted() throws Exception {
        Client c = verifiedDriver();
        // Orders with a last argument of "2" show in the first pager list, and those with "10"
        // show in the completed list.
        taken(c, "YD5001", "0", "2");
        String done = taken(c, "YD5002", "0", "10");
        tap(home().mBinding.llOrder);
        DrOrderActivity orders = next(DrOrderActivity.class);
        // The first pager page holds the in-progress list.
        RecyclerView going = find(orders.mBinding.viewPager, RecyclerView.class, 0);
        waitUntil(() -> going.getChildCount() == 1);
        assertEquals("运单编号：YD5001", shown(going.getChildAt(0), R.id.tv_orderNo));
        orders.mBinding.viewPager.setCurrentItem(1);
        // The completed page's list may only exist after the pager switches, so it is looked up
        // inside the wait and kept in a one-element array, since a lambda cannot assign a local.
        RecyclerView[] completed = new RecyclerView[1];
        waitUntil(() -> (completed[0] = find(orders.mBinding.viewPager, RecyclerView.class, 1)) != null && completed[0].getChildCount() == 1);
        assertEquals("运单编号：YD5002", shown(completed[0].getChildAt(0), R.id.tv_orderNo));
        tap(completed[0].getChildAt(0));
        DrOrderDetailsActivity details = next(DrOrderDetailsActivity.class);
        // The details screen loads its status asynchronously and must show 已完成 for the completed
        // order that was tapped.
        waitUntil(() -> "已完成".equals(details.mBinding.tvStatus.getText().toString()));
        assertEquals(done, details.getIntent().getStringExtra("orderNo"));
    }

    @Test
    public void payoutAccountsAreAddedEditedAndDeleted() throws Exception {
        verifiedDriver();
        tap(home().findViewById(R.id.ll_account));
        AccountActivity accounts = next(AccountActivity.class);
        // A new driver has no payout accounts, which the empty toast confirms before the add
        // dialog opens.
        waitToast("暂无数据");
        tap(accounts.mBinding.titleBar.tvRight);
        Dialog d = dialog();
        // Submitting the empty form is refused on the name first, before any other field is
        // checked.
        tap(d.findViewById(R.id.btn_submit));
        assertEquals("姓名不能为空!", toast());
        fill(d, R.id.et_name, "张三");
        fill(d, R.id.et_bank_name, "工商银行");
        fill(d, R.id.et_bankCardNumber, "6222020200001234");
        fill(d, R.id.et_bankCardAddress, "广州天河支行");
        tap(d.findViewById(R.id.btn_submit));
        waitUntil(() -> rows(accounts.mBinding.rv) == 1);
        tap(accounts.mBinding.titleBar.tvRight);
        d = dialog();
        fill(d, R.id.et_name, "张三");
        fill(d, R.id.et_bank_name, "农业银行");
        fill(d, R.id.et_bankCardNumber, "6228480000005678");
        fill(d, R.id.et_bankCardAddress, "深圳福田支行");
        // The second account is added with the non-default option, so the first account keeps the
        // 默认账户 flag and stays in row 0.
        tap(d.findViewById(R.id.iv_non_default));
        tap(d.findViewById(R.id.btn_submit));
        waitUntil(() -> rows(accounts.mBinding.rv) == 2 && accounts.mBinding.rv.getChildCount() == 2);
        assertEquals("默认账户", shown(accounts.mBinding.rv.getChildAt(0), R.id.tv_flag));
        assertEquals("", shown(accounts.mBinding.rv.getChildAt(1), R.id.tv_flag));

        // Editing the second account and marking it default moves it to row 0, with the new bank
        // name and the default flag.
        tap(accounts.mBinding.rv.getChildAt(1).findViewById(R.id.tv_item_account_edit));
        d = dialog();
        fill(d, R.id.et_bank_name, "中国银行");
        tap(d.findViewById(R.id.iv_account_default));
        tap(d.findViewById(R.id.btn_submit));
        waitToast("修改成功");
        waitUntil(() -> "中国银行".equals(shown(accounts.mBinding.rv.getChildAt(0), R.id.tv_item_account_bank)));
        assertEquals("默认账户", shown(accounts.mBinding.rv.getChildAt(0), R.id.tv_flag));

        // Deleting the row that is now second removes the first account, so the server keeps only
        // the edited 中国银行 entry.
        tap(accounts.mBinding.rv.getChildAt(1).findViewById(R.id.tv_item_account_delete));
        tap(dialog().findViewById(R.id.btn_ok));
        waitToast("删除成功");
        waitUntil(() -> rows(accounts.mBinding.rv) == 1);
        assertEquals(1, server.account("Dr", DRIVER).bankAccounts.size());
        assertEquals("中国银行", server.account("Dr", DRIVER).bankAccounts.get(0).get("bankName"));

        // Deleting the last account leaves an empty list.
        tap(accounts.mBinding.rv.getChildAt(0).findViewById(R.id.tv_item_account_delete));
        tap(dialog().findViewById(R.id.btn_ok));
        waitUntil(() -> rows(accounts.mBinding.rv) == 0);
    }

    @Test
    public void usualRoutesAreAddedMovedToTheTopAndDeleted() throws Exception {
        verifiedDriver();
        tap(home().findViewById(R.id.ll_line));
        UsedLineActivity lines = next(UsedLineActivity.class);
        // The seeded driver already has one route starting in 广州市, so the list starts with one
        // row.
        waitUntil(() -> lines.mBinding.rv.getChildCount() == 1);
        tap(lines.mBinding.titleBar.tvRight);
        Dialog d = dialog();
        pickCity(d.findViewById(R.id.ll_start_area), "佛山市");
        pickCity(d.findViewById(R.id.ll_end_area), "深圳市");
        tap(d.findViewById(R.id.btn_ok));
        waitToast("添加成功");
        // A new route is added below the existing one, so row 0 still shows 广州市.
        waitUntil(() -> lines.mBinding.rv.getChildCount() == 2);
        assertEquals("广东省 广州市", shown(lines.mBinding.rv.getChildAt(0), R.id.tv_item_start_area));

        // Moving the second row to the top gives its route the highest "sort" on the server; the
        // comparator subtracts the Integer sort values to find it.
        tap(lines.mBinding.rv.getChildAt(1).findViewById(R.id.tv_item_top));
        waitUntil(() -> "广东省 佛山市".equals(shown(lines.mBinding.rv.getChildAt(0), R.id.tv_item_start_area)));
        assertEquals("佛山市", server.account("Dr", DRIVER).lines.stream().max((x, y) -> (Integer) x.get("sort") - (Integer) y.get("sort")).get().get("lineStartCity"));

        // A long press on the row now second, the 广州市 route, offers deletion; only the 佛山市 route
        // remains.
        lines.mBinding.rv.getChildAt(1).performLongClick();
        tap(dialog().findViewById(R.id.btn_ok));
        waitToast("删除成功");
        waitUntil(() -> rows(lines.mBinding.rv) == 1);
        assertEquals(1, server.account("Dr", DRIVER).lines.size());
        assertEquals("佛山市", server.account("Dr", DRIVER).lines.get(0).get("lineStartCity"));
    }

    @Test
    public void mileageShowsTheTripsAndTheirTotal() throws Exception {
        Client c = verifiedDriver();
        String no = taken(c, "YD5003", "0", "2");
        // Two positions are posted directly for the driver's order, and the mileage between them
        // is computed from these coordinates.
        c.post("elwl/elwlcarposition/save?point=广州&longitude=113.2644&dimension=23.1291");
        c.post("elwl/elwlcarposition/save?point=深圳&longitude=114.0579&dimension=22.5431");
        tap(home().findViewById(R.id.ll_mileage));
        DrMileageActivity mileage = next(DrMileageActivity.class);
        waitUntil(() -> mileage.mBinding.recyclerView.getChildCount() == 1 && mileage.mBinding.tvTotalTravel.getText().toString().endsWith("km"));
        // The total drops the decimal that the trip row keeps, so 104.2km for the trip is shown as
        // 104km in total.
        assertEquals("104km", mileage.mBinding.tvTotalTravel.getText().toString());
        assertEquals("104.2km", shown(mileage.mBinding.recyclerView.getChildAt(0), R.id.tv_mileage));
        // Car model and driver name come from the seeded verified driver.
        assertEquals("厢式", mileage.mBinding.tvCarModel.getText().toString());
        assertEquals("张师傅", mileage.mBinding.tvDriverName.getText().toString());
        assertEquals(2, server.order(no).points.size());
    }

    @Test
    public void ratingsOfTheDriverAreListed() throws Exception {
        Client mf = new Client();
        String no = taken(verifiedDriver(), "YD5004", "0", "10");
        // The shipper logs in on its own Client so that the rating is posted as the shipper, with
        // four stars and type 0.
        mf.post("elwl/elwlmanufacturers/login?phone=" + SHIPPER + "&pwd=" + PWD);
        mf.post("elwl/elwldriverevaluation/save", "orderId", no, "motormanId", server.account("Dr", DRIVER).id,
                "userId", server.account("Mf", SHIPPER).id, "starLevel", 4, "text", "准时送达", "type", 0);
        tap(home().findViewById(R.id.ll_evaluate));
        DrEvaluatesActivity ratings = next(DrEvaluatesActivity.class);
        waitUntil(() -> ratings.mBinding.recyclerView.getChildCount() == 1);
        View row = ratings.mBinding.recyclerView.getChildAt(0);
        assertEquals("准时送达", shown(row, R.id.tv_text));
        // The row shows the rater's name from the shipper account.
        assertEquals("王经理", shown(row, R.id.tv_name));
        assertEquals(4f, ((MaterialRatingBar) row.findViewById(R.id.RatingBar)).getRating(), 0f);

        // A consignee rating of type 1 is added, and after a refresh both ratings are listed.
        account("Cg", CONSIGNEE).post("elwl/elwldriverevaluation/save", "orderId", no, "motormanId", server.account("Dr", DRIVER).id,
                "userId", server.account("Cg", CONSIGNEE).id, "starLevel", 5, "text", "货物完好", "type", 1);
        ratings.mBinding.refreshLayout.autoRefresh();
        waitUntil(() -> ratings.mBinding.recyclerView.getChildCount() == 2);
    }

    @Test
    public void pointsAreRedeemedForGoodsDeliveredToANewAddress() throws Exception {
        verifiedDriver();
        // With 1500 points credited, the mall's total shows 1500, and redeeming one item leaves
        // 500, so the item costs 1000.
        server.addPoints("Dr", DRIVER, 1500);
        tap(home().mBinding.llIntegral);
        IntegralMallActivity mall = next(IntegralMallActivity.class);
        waitUntil(() -> ((TextView) mall.findViewById(R.id.total_integral)).getText().toString().contains("1500")
                && mall.mBinding.rv.getChildCount() == 4);
        assertTrue(served(glided((ImageView) mall.mBinding.rv.getChildAt(1).findViewById(R.id.iv_item_picture))).length > 0);
        tap(mall.mBinding.rv.getChildAt(1));
        ExchangeRealActivity goods = next(ExchangeRealActivity.class);
        waitUntil(() -> goods.mBinding.rv.getChildCount() == 2);
        // The driver has no saved address, so redeeming first opens the address dialog; confirming
        // it leads to the confirm screen.
        tap(goods.mBinding.btnRedeemNow);
        waitUntil(() -> dialog().findViewById(R.id.et_details_addr) != null);
        Dialog d = dialog();
        fill(d, R.id.et_name, "张师傅");
        fill(d, R.id.et_phone, DRIVER);
        pickCity(d.findViewById(R.id.ll_area), "佛山市");
        fill(d, R.id.et_details_addr, "祖庙路1号");
        tap(d.findViewById(R.id.btn_ok));
        ConfirmOrderRealActivity confirm = await(ConfirmOrderRealActivity.class);
        assertTrue(confirm.mBinding.tvArrowAddr.getText().toString().contains("祖庙路1号"));

        // The address row starts the address list for a result; Robolectric does not run it, so it
        // is launched with the recorded intent and its result is fed back through receiveResult.
        tap(confirm.mBinding.llAddress);
        android.content.Intent asked = nextStarted();
        AddressListActivity addresses = launch(AddressListActivity.class, asked);
        waitUntil(() -> addresses.mBinding.rv.getChildCount() == 1);
        tap(addresses.mBinding.rv.getChildAt(0));
        assertTrue(addresses.isFinishing());
        shadowOf(confirm).receiveResult(asked, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        tap(confirm.mBinding.btnConfirm);
        waitToast("兑换成功");
        IntegralRecordActivity records = next(IntegralRecordActivity.class);
        waitUntil(() -> records.mBinding.rv.getChildCount() == 1);
        assertEquals("加油卡100元", shown(records.mBinding.rv.getChildAt(0), R.id.tv_item_title));
        assertEquals(500, server.account("Dr", DRIVER).integral);
        // The stored exchange address joins province, city, district and street.
        assertEquals("广东省佛山市禅城区祖庙路1号", server.account("Dr", DRIVER).exchanges.get(0).get("address"));
    }

    @Test
    public void redeemingNeedsEnoughPointsAndAddressesAreEditedAndDeleted() throws Exception {
        Client c = verifiedDriver();
        // A saved address is posted beforehand, so redeeming goes straight to the confirm screen
        // without the address dialog.
        c.post("elwl/elwlreceiveaddress/appSave?name=张师傅&phone=" + DRIVER + "&area=广东省广州市天河区&address=天河路2号");
        server.addPoints("Dr", DRIVER, 100);
        tap(home().mBinding.llIntegral);
        IntegralMallActivity mall = next(IntegralMallActivity.class);
        waitUntil(() -> mall.mBinding.rv.getChildCount() == 4);
        tap(mall.mBinding.rv.getChildAt(1));
        ExchangeRealActivity goods = next(ExchangeRealActivity.class);
        waitUntil(() -> goods.mBinding.rv.getChildCount() == 2);
        tap(goods.mBinding.btnRedeemNow);
        waitUntil(() -> shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        ConfirmOrderRealActivity confirm = next(ConfirmOrderRealActivity.class);
        tap(confirm.mBinding.btnConfirm);
        // With only 100 points, confirming is refused and the balance stays at 100.
        waitToast("积分不足");

        tap(confirm.mBinding.llAddress);
        AddressListActivity addresses = next(AddressListActivity.class);
        waitUntil(() -> addresses.mBinding.rv.getChildCount() == 1);
        tap(addresses.mBinding.rv.getChildAt(0).findViewById(R.id.tv_item_address_edit));
        Dialog d = dialog();
        // A 7-digit phone number is refused, while the 11-digit one is saved both on screen and on
        // the server.
        fill(d, R.id.et_phone, "1380000");
        tap(d.findViewById(R.id.btn_ok));
        assertEquals("请正确输入联系电话", toast());
        fill(d, R.id.et_phone, "13800001111");
        tap(d.findViewById(R.id.btn_ok));
        waitToast("修改成功");
        assertEquals("13800001111", shown(addresses.mBinding.rv.getChildAt(0), R.id.tv_item_address_phone));
        assertEquals("13800001111", server.account("Dr", DRIVER).receiveAddresses.get(0).get("phone"));
        // Deleting the only address empties the server's address list.
        tap(addresses.mBinding.rv.getChildAt(0).findViewById(R.id.tv_item_address_delete));
        tap(dialog().findViewById(R.id.btn_ok));
        waitToast("删除成功");
        assertTrue(server.account("Dr", DRIVER).receiveAddresses.isEmpty());
        assertEquals(100, server.account("Dr", DRIVER).integral);
    }

    @Test
    public void settingsClearTheCacheShowAboutUsChangeThePasswordAndLogOut() throws Exception {
        verifiedDriver();
        DrHomeActivity home = home();
        tap(home.findViewById(R.id.ll_setting));
        DrSettingActivity settings = next(DrSettingActivity.class);
        // Clearing the cache needs the confirm button in the dialog before the success toast
        // shows.
        tap(settings.mBinding.flClearCache);
        tap(dialog().findViewById(R.id.btn_confirm));
        assertEquals("清除成功", toast());

        tap(settings.mBinding.flAbout);
        AboutUsActivity about = next(AboutUsActivity.class);
        // The about page shows the version name and a logo whose URL serves content.
        waitUntil(() -> about.mBinding.tvVersionName.getText().toString().equals("v1.0.0"));
        assertTrue(served(glided(about.mBinding.ivLogo)).length > 0);

        tap(settings.mBinding.flChangePassword);
        next(DrForgetActivity.class);

        // Logging out opens MainActivity, finishes both the settings and home activities, and
        // clears the stored driver id to empty.
        tap(settings.mBinding.btnExitLogin);
        tap(dialog().findViewById(R.id.btn_confirm));
        next(MainActivity.class);
        assertTrue(settings.isFinishing() && home.isFinishing());
        assertEquals("", DrUserUtils.getId());
    }
}
