/*
 * Checks the consignee's profile editing. Each text field is edited through a CgModifyDataDialog
 * opened from its row on CgModifyDataActivity, and the avatar through the photo, camera and crop
 * flow in takePhoto. The assertions compare three places: the server's account record, the local
 * store CgUserUtils, and what the screens show. This includes the mine tab, which must reflect
 * edits made on the other screen.
 */
package com.tx.echain.consignee;

import static org.junit.Assert.assertEquals;

import com.tx.echain.R;
import com.tx.echain.databinding.FragmentCgMineBinding;
import com.tx.echain.server.Accounts;
import com.tx.echain.utils.user.CgUserUtils;
import com.tx.echain.view.consignee.ConsigneeActivity;
import com.tx.echain.view.consignee.mine.CgMineFragment;
import com.tx.echain.view.consignee.mine.CgModifyDataActivity;
import com.tx.echain.widget.dialog.CgModifyDataDialog;

import org.junit.Test;

public class CgProfileTest extends CgTestCase {

    @Test
    public void profileEditsReachTheServer() {
        account("Cg", CG);
        ConsigneeActivity home = signIn();
        home.mBinding.tabLayout.getTabAt(2).select();
        idle();
        FragmentCgMineBinding mine = binding(fragment(home, CgMineFragment.class));
        // Row 0 of the mine tab's list opens the profile editing screen, which starts out showing
        // the values given to account().
        assertEquals("修改资料", text(row(mine.rv, 0), R.id.tv_title));
        tap(row(mine.rv, 0));
        CgModifyDataActivity page = next(CgModifyDataActivity.class);
        assertEquals("李收货", page.mBinding.tvNickname.getText().toString());
        assertEquals("深圳收货公司", page.mBinding.tvCompanyName.getText().toString());

        // The nickname, company and address edits all use the same dialog, told apart by its
        // title.
        edit(page.mBinding.rlNickname, "修改昵称", "李四");
        edit(page.mBinding.llCompanyName, "修改公司名称", "深圳新公司");
        edit(page.mBinding.llAddress, "修改收货地址", "广东省深圳市南山区科技园1号");
        tap(page.mBinding.rlHead);
        takePhoto(page);
        Accounts.Account a = server.account("Cg", CG);
        // The text edits already waited for their toasts; the avatar upload is waited on here
        // through the server record.
        waitUntil(() -> !a.headPortrait.isEmpty());
        assertEquals("李四", a.name);
        assertEquals("深圳新公司", a.companyName);
        assertEquals("广东省深圳市南山区科技园1号", a.address);
        assertEquals("李四", page.mBinding.tvNickname.getText().toString());
        // The address is also kept locally in CgUserUtils.
        assertEquals("广东省深圳市南山区科技园1号", CgUserUtils.getAddress());
        waitUntil(() -> a.headPortrait.equals(glided(page.mBinding.ivAvatar)));
        assertServed(a.headPortrait);
        // The mine tab, still alive behind the edit screen, must show the new name and avatar.
        assertEquals("李四", mine.tvName.getText().toString());
        assertEquals(a.headPortrait, glided(mine.ivAvatar));
    }

    @Test
    public void mineTabAvatarIsUploadedAndShown() {
        account("Cg", CG);
        ConsigneeActivity home = signIn();
        home.mBinding.tabLayout.getTabAt(2).select();
        idle();
        FragmentCgMineBinding mine = binding(fragment(home, CgMineFragment.class));
        tap(mine.ivAvatar);
        takePhoto(home);
        Accounts.Account a = server.account("Cg", CG);
        // The upload from the mine tab finishes asynchronously, so the local store is polled, and
        // it must then hold the same URL as the server record.
        waitUntil(() -> !CgUserUtils.getAvatar().isEmpty());
        assertEquals(a.headPortrait, CgUserUtils.getAvatar());
        waitUntil(() -> a.headPortrait.equals(glided(mine.ivAvatar)));
        assertServed(a.headPortrait);
    }

    @Test
    public void profileDialogsRefuseEmptyOrUnchangedValues() {
        account("Cg", CG);
        signIn();
        // The edit screen is launched directly here, without going through the mine tab.
        CgModifyDataActivity page = launch(CgModifyDataActivity.class);
        tap(page.mBinding.rlNickname);
        CgModifyDataDialog d = dialog(CgModifyDataDialog.class);
        // Input of only spaces is refused like empty input, and a value equal to the current
        // nickname is refused too; closing the dialog leaves the server name unchanged.
        type(d.findViewById(R.id.et_content), "  ");
        click(d.findViewById(R.id.btn_ok));
        assertEquals("请输入内容", toast());
        type(d.findViewById(R.id.et_content), "李收货");
        click(d.findViewById(R.id.btn_ok));
        assertEquals("昵称不能重复", toast());
        click(d.findViewById(R.id.btn_close));
        assertEquals(false, d.isShowing());
        assertEquals("李收货", server.account("Cg", CG).name);
    }

    private void edit(android.view.View row, String title, String value) {
        tap(row);
        CgModifyDataDialog d = dialog(CgModifyDataDialog.class);
        assertEquals(title, text(d.getWindow().getDecorView(), R.id.tv_title));
        type(d.findViewById(R.id.et_content), value);
        click(d.findViewById(R.id.btn_ok));
        waitUntil(() -> "修改成功".equals(toast()));
        // Toasts are reset after each edit so that the next edit's wait for the same text cannot
        // be satisfied by this one.
        org.robolectric.shadows.ShadowToast.reset();
    }
}
