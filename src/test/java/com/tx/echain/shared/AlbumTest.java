/*
 * Checks the shipper's waybill album for an order that the driver has loaded and unloaded. The
 * album has three tabbed pages, loading, unloading and receipt, each a fragment in a ViewPager,
 * and each page's list is compared with the media the server stored for the order. Rows with a
 * play overlay open the video player, and the other rows open the photo viewer.
 */
package com.tx.echain.shared;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tx.echain.R;
import com.tx.echain.consignee.CgTestCase;
import com.tx.echain.databinding.FragmentDrOrderAlbumBinding;
import com.tx.echain.utils.PhotoActivity;
import com.tx.echain.utils.SimplePlayer;
import com.tx.echain.view.driver.order.MfOrderAlbumActivity;

import java.util.List;
import java.util.Map;

import org.junit.Test;

public class AlbumTest extends CgTestCase {

    @Test
    public void shippersAlbumShowsEachStagesPhotosAndVideo() {
        Client mf = shipper(), dr = driver();
        String no = order(mf, "CG001");
        load(dr, no);
        String receipt = unload(dr, no);
        // The stored album lists the load stage's three items first and then the unload stage's;
        // the pages' rows are compared with it by index.
        List<Map<String, Object>> stored = server.order(no).album;
        signInAs("Mf", MF);
        MfOrderAlbumActivity album = launch(MfOrderAlbumActivity.class, new Intent().putExtra("orderNo", no));
        assertEquals("运单相册", album.mBinding.titleBar.tvTitle.getText().toString());

        RecyclerView loading = page(album, 0);
        waitUntil(() -> loading.getAdapter().getItemCount() == 3);
        // The first loading row shows the first stored item, and the server serves its file.
        Object first = glided(row(loading, 0).findViewById(R.id.riv));
        assertEquals(stored.get(0).get("videoUrl"), first);
        assertServed(first);
        assertEquals(View.GONE, row(loading, 1).findViewById(R.id.fl_play).getVisibility());
        click(row(loading, 1));
        PhotoActivity photos = next(PhotoActivity.class);
        // The viewer gets the URLs of rows 0 and 1, without row 2's video, and opens at index 1,
        // the row that was tapped.
        assertArrayEquals(new Object[]{first, stored.get(1).get("videoUrl")}, photos.getIntent().getStringArrayExtra("imageUrls"));
        assertEquals(1, photos.getIntent().getIntExtra("index", 0));
        assertEquals(View.VISIBLE, row(loading, 2).findViewById(R.id.fl_play).getVisibility());
        click(row(loading, 2));
        // A video row hands its URL to the player instead of the photo viewer.
        assertEquals(stored.get(2).get("videoUrl"), next(SimplePlayer.class).getIntent().getStringExtra("videoUrl"));

        click(album.mBinding.segmentTabLayout.getChildAt(1));
        RecyclerView unloading = page(album, 1);
        waitUntil(() -> unloading.getAdapter().getItemCount() == 3);
        // The unloading page starts at stored item 3, right after the loading page's three items.
        assertEquals(stored.get(3).get("videoUrl"), glided(row(unloading, 0).findViewById(R.id.riv)));
        click(album.mBinding.segmentTabLayout.getChildAt(2));
        RecyclerView receipts = page(album, 2);
        waitUntil(() -> receipts.getAdapter().getItemCount() == 1);
        assertEquals(receipt, glided(row(receipts, 0).findViewById(R.id.riv)));
    }

    private static RecyclerView page(MfOrderAlbumActivity album, int position) {
        idle();
        // Finds the page fragment by the tag FragmentPagerAdapter gives it,
        // android:switcher:<pager id>:<position>; the idle call first lets the pager create that
        // fragment.
        return ((FragmentDrOrderAlbumBinding) binding(album.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + position))).recyclerView;
    }
}
