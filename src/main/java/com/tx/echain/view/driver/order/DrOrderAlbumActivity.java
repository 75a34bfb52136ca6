/*
 * Shows the photos and videos of one order, given by the "orderNo" bundle extra, across four pages
 * with one DrOrderAlbumFragment per album type. The segment tab bar is given only titles here. The
 * tab bar and the pager are kept in step by hand through two listeners.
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

public class DrOrderAlbumActivity  extends BaseActivity<ActivityDrOrderAlbumBinding> {

    String orderNo;
    @Override
    protected void getBundleData(Bundle bundle) {
        // Every album page is created with this number, so it must be set before initViews builds
        // the fragments.
        orderNo = bundle.getString("orderNo");
    }

    @Override
    protected void initTitlebar() {
        mBinding.titleBar.ivBack.setOnClickListener(view -> finish());
        mBinding.titleBar.tvTitle.setText("运单相册");
    }

    @Override
    protected void initViews() {
        // Titles and fragments share the same order: the tab at index i shows the album whose type
        // string is "i", from "0" for 装车 to "3" for 中途. Adding a tab means extending both arrays
        // together.
        String[] titles = new String[]{"装车","卸货","运单回执","中途"};
        Fragment[] fragments = new Fragment[]{
                DrOrderAlbumFragment.getInstance(orderNo,"0"),
                DrOrderAlbumFragment.getInstance(orderNo,"1"),
                DrOrderAlbumFragment.getInstance(orderNo,"2"),
                DrOrderAlbumFragment.getInstance(orderNo,"3")};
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
        // Only page selection matters here; syncing the tab after each swipe keeps the highlighted
        // segment on the visible page.
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
            @Override
            public void onPageSelected(int position) {mBinding.segmentTabLayout.setCurrentTab(position);}
            @Override
            public void onPageScrollStateChanged(int state) {}
        });


        // This is the reverse direction: a segment tap sets the pager, which then calls
        // onPageSelected with the same index and sets that tab again.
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
