/*
 * Shows an order's album, given by the "orderNo" bundle extra, in three pages of
 * DrOrderAlbumFragment for album types "0" to "2". It reuses the DrOrderAlbumActivity layout and
 * binding but has no page for type "3". The segment tabs and the pager are linked by hand in both
 * directions.
 */
package com.tx.echain.view.driver.order;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.tx.echain.R;
import com.tx.echain.base.BaseActivity;
import com.tx.echain.databinding.ActivityDrOrderAlbumBinding;

public class MfOrderAlbumActivity extends BaseActivity<ActivityDrOrderAlbumBinding> {

    String orderNo;
    @Override
    protected void getBundleData(Bundle bundle) {
        // The fragments in initViews are built with this value, so it must be read from the bundle
        // before initViews runs.
        orderNo = bundle.getString("orderNo");
    }

    @Override
    protected void initTitlebar() {
        mBinding.titleBar.ivBack.setOnClickListener(view -> finish());
        mBinding.titleBar.tvTitle.setText("运单相册");
    }

    @Override
    protected void initViews() {
        // Index i of titles matches type "i" in fragments. getCount follows only the fragment
        // array while the tab bar follows titles, so both arrays must grow in the same order.
        String[] titles = new String[]{"装车","卸货","运单回执"};
        Fragment[] fragments = new Fragment[]{
                DrOrderAlbumFragment.getInstance(orderNo,"0"),
                DrOrderAlbumFragment.getInstance(orderNo,"1"),
                DrOrderAlbumFragment.getInstance(orderNo,"2")};
        mBinding.segmentTabLayout.setTabData(titles);
        mBinding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }
            @Override
            public int getCount() {
                return fragments.length;
            }
        });
        // Keeps the highlighted segment on the page shown after a swipe; the scroll and state
        // callbacks are not needed.
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
            @Override
            public void onPageSelected(int position) {mBinding.segmentTabLayout.setCurrentTab(position);}
            @Override
            public void onPageScrollStateChanged(int state) {}
        });


        // A segment tap moves the pager, and reselecting the current segment does nothing.
        mBinding.segmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mBinding.viewPager.setCurrentItem(position);
            }
            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected int layoutId() {
        return R.layout.activity_dr_order_album;
    }

    @Override
    protected void loadData() {
    }
}
