/*
 * Checks the distance and time estimate between a start place and an end place. open() signs in a
 * verified shipper and taps the mileage shortcut on home. Each test then fills both places and
 * taps the button. The hint is polled because the estimate comes back asynchronously.
 */
package com.tx.echain.manufacturer;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.tx.echain.R;
import com.tx.echain.view.manufacturer.MfHomeActivity;
import com.tx.echain.view.manufacturer.home.MfMileageActivity;

import org.junit.Test;

public class MfMileageTest extends MfTestCase {

    private MfMileageActivity open() throws Exception {
        verifiedShipper(PHONE);
        MfHomeActivity home = signIn(PHONE, PWD, MfHomeActivity.class);
        tap(home.findViewById(R.id.rl_mileage));
        return next(MfMileageActivity.class);
    }

    @Test
    public void mileageAndTimeAreEstimatedBetweenTwoPlaces() throws Exception {
        MfMileageActivity screen = open();
        pickArea(screen.mBinding.llStart);
        type(screen.mBinding.etStartAddressDetails, "新港中路1号");
        // The three indexes select the end area whose full text is asserted on the next line.
        pickArea(screen.mBinding.hItemEndAddress.findViewById(R.id.rl_item_group), 0, 1, 0);
        assertEquals("广东省深圳市福田区", screen.mBinding.hItemEndAddress.getCompontText());
        tap(screen.mBinding.btnLookTime);
        waitUntil(() -> screen.mBinding.tvMileageHint.getVisibility() == View.VISIBLE);

        assertEquals("预计里程98公里，约需3小时", screen.mBinding.tvMileageHint.getText().toString());
    }

    @Test
    public void placeTheMapDoesNotKnowIsRefused() throws Exception {
        MfMileageActivity screen = open();
        type(screen.mBinding.etStartAddressDetails, "火星基地");
        type(screen.mBinding.etEndAddressDetails, "月球背面");
        tap(screen.mBinding.btnLookTime);
        waitUntil(() -> "出发地或者到达地有误，请填写准确详细的地址".equals(toast()));
        // A refused pair of places must leave the hint hidden, so no estimate is shown for
        // addresses the map could not find.
        assertEquals(View.GONE, screen.mBinding.tvMileageHint.getVisibility());
    }
}
