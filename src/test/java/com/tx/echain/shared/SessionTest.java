/*
 * Checks that one expired session signs out every role. Driver, manufacturer and consignee are all
 * signed in first. The server is then replaced by a new EchainServer on port 8866, so the sessions
 * issued before it are not recognised. The next request, from the consignee's message screen, must
 * show the timeout toast and return to MainActivity. It must also clear all three logins, the
 * stored cookies and the push accounts set.
 */
package com.tx.echain.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.SPUtils;
import com.tx.echain.MainActivity;
import com.tx.echain.consignee.CgTestCase;
import com.tx.echain.databinding.FragmentCgMineBinding;
import com.tx.echain.server.EchainServer;
import com.tx.echain.utils.user.CgUserUtils;
import com.tx.echain.utils.user.DrUserUtils;
import com.tx.echain.utils.user.MfUserUtils;
import com.tx.echain.view.consignee.ConsigneeActivity;
import com.tx.echain.view.consignee.mine.CgMineFragment;
import com.tx.echain.view.manufacturer.mine.MessageActivity;

import org.junit.Test;

public class SessionTest extends CgTestCase {

    @Test
    public void expiredSessionSignsEveryRoleOutAndReturnsToTheChooser() throws Exception {
        driver();
        shipper();
        account("Cg", CG);
        signInAs("Dr", DR);
        signInAs("Mf", MF);
        ConsigneeActivity home = signIn();
        assertTrue(DrUserUtils.hasLogin() && MfUserUtils.hasLogin() && CgUserUtils.hasLogin());
        home.mBinding.tabLayout.getTabAt(2).select();
        idle();
        FragmentCgMineBinding mine = binding(fragment(home, CgMineFragment.class));

        server.stop();
        server = new EchainServer().start(8866);
        tap(mine.flMessage);
        MessageActivity messages = next(MessageActivity.class);
        waitUntil(() -> "登录超时，请重新登录!".equals(toast()));
        next(MainActivity.class);
        assertFalse(DrUserUtils.hasLogin() || MfUserUtils.hasLogin() || CgUserUtils.hasLogin());
        assertFalse(SPUtils.getInstance().contains("cookies"));
        assertTrue(home.getSharedPreferences("xg_push", 0).getStringSet("accounts", null).isEmpty());
        // Both the home screen and the message screen must be finishing. The message list must
        // stay empty because its request was refused.
        assertTrue(home.isFinishing() && messages.isFinishing());
        assertEquals(0, messages.mBinding.recyclerView.getAdapter().getItemCount());
    }
}
