/*
 * Signs a consignee in and checks the home tab's title and its banners, which come from the
 * server, as well as the two query entries.
 */
package com.tx.echain.consignee;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.tx.echain.databinding.FragmentCgHomeBinding;
import com.tx.echain.view.consignee.ConsigneeActivity;
import com.tx.echain.view.consignee.home.CgHomeFragment;
import com.tx.echain.view.manufacturer.home.MfLabonnQueryActivity;

import org.junit.Test;

public class CgHomeTest extends CgTestCase {

    @Test
    public void homeShowsTheServersBannersAndOpensBothQueries() {
        account("Cg", CG);
        ConsigneeActivity home = signIn();
        FragmentCgHomeBinding b = binding(fragment(home, CgHomeFragment.class));
        assertEquals("物联E运", b.titleBar.tvTitle.getText().toString());
        // The banner's first child is its ViewPager; the wait needs both server banners in the
        // adapter and a page view built.
        ViewPager pages = (ViewPager) b.banner.getChildAt(0);
        waitUntil(() -> pages.getAdapter().getCount() == 2 && pages.getChildCount() > 0);
        Object url = glided((ImageView) pages.getChildAt(0));
        assertEquals("http://localhost:8866/files/seed/banner31.png", url);
        // The address Glide was given must also be fetchable from the server.
        assertServed(url);

        // Both entries open the same query screen, and only the title it shows tells them apart.
        click(b.rlWholeCar);
        assertEquals("整车查询", next(MfLabonnQueryActivity.class).mBinding.titleBar.tvTitle.getText().toString());
        click(b.rlZeroLoad);
        assertEquals("零担查询", next(MfLabonnQueryActivity.class).mBinding.titleBar.tvTitle.getText().toString());
    }
}
