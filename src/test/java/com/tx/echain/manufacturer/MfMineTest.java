/*
 * Checks the mine tab's summary of a verified shipper and the avatar upload. After the tab loads,
 * the test grants picture access, takes a photo from the avatar, and then compares one URL in
 * three places: the server account, the locally stored avatar and the image bound to the view.
 */
package com.tx.echain.manufacturer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tx.echain.R;
import com.tx.echain.utils.user.MfUserUtils;
import com.tx.echain.view.manufacturer.MfHomeActivity;

import org.junit.Test;

public class MfMineTest extends MfTestCase {

    @Test
    public void mineTabSummarisesTheShipperWhoChangesAvatar() throws Exception {
        verifiedShipper(PHONE);
        MfHomeActivity home = signIn(PHONE, PWD, MfHomeActivity.class);
        tap(home.findViewById(R.id.item_mine));
        TextView auth = home.findViewById(R.id.tv_authentication);
        waitUntil(() -> "已认证".equals(auth.getText().toString()));
        assertEquals("王五", ((TextView) home.findViewById(R.id.tv_name)).getText().toString());
        // The message dot is awaited on its own because it may turn visible after the name is
        // already set.
        waitUntil(() -> home.findViewById(R.id.iv_message_dot).getVisibility() == View.VISIBLE);

        // Access is granted before the tap so the photo flow goes ahead without a permission
        // prompt.
        grantPictures();
        ImageView avatar = home.findViewById(R.id.iv_avatar);
        tap(avatar);
        takePhoto(home);
        waitUntil(() -> "上传成功".equals(toast()));
        String url = server.account("Mf", PHONE).headPortrait;
        // The URL is passed as the failure message, so a wrong prefix or a missing file shows what
        // the server stored.
        assertTrue(url, url.startsWith("http://localhost:8866/files/img/") && served(url).length > 0);
        assertEquals(url, MfUserUtils.getAvatar());
        assertEquals(url, glided(avatar));
    }
}
