/*
 * Hosts the manufacturer's order list as two tabs, backed by MfStayGoodsFragment and
 * MfCompletedFragment, with a search icon in the title bar that opens the order search screen.
 * addFragments creates both fragments once and links the tab layout and view pager in both
 * directions, so a tab tap switches pages and a swipe moves the selected tab.
 */
package com.tx.echain.view.manufacturer.mine.order;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

import com.androidkun.xtablayout.XTabLayout;
import com.tx.echain.R;
import com.tx.echain.base.BaseActivity;
import com.tx.echain.databinding.ActivityMfMineOrderBinding;
import com.tx.echain.view.OrderSerachActivity;

/**
 * 制造厂  我的  订单列表
 */
public class MfMineOrderActivity extends BaseActivity<ActivityMfMineOrderBinding> {

    @Override
    protected int layoutId() {
        return R.layout.activity_mf_mine_order;
    }

    @Override
    protected void initTitlebar() {
        mBinding.titleBar.tvTitle.setText(getResources().getString(R.string.order));
        mBinding.titleBar.ivBack.setOnClickListener(view -> finish());
    }

    @Override
    protected void setListeners() {
        super.setListeners();

        mBinding.titleBar.ivSerach.setOnClickListener(view ->
                startActivity(OrderSerachActivity.class)
        );
    }

    @Override
    protected void initViews() {
        addFragments();
    }

    @Override
    protected void loadData() {

    }

    /**
     * 添加fragment
     */
    private void addFragments() {

        // Position in this array is the page index; getItem returns these same instances instead
        // of creating new ones.
        final Fragment[] fragments = new Fragment[]{
                new MfStayGoodsFragment(),
                new MfCompletedFragment()
        };

        mBinding.order.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public Fragment getItem(int i) {
                return fragments[i];
            }
        });

        // Both listeners are needed: the first moves the pager when a tab is tapped, and the
        // second moves the tab when the pager is swiped.
        mBinding.order.tabLayout.setOnTabSelectedListener(new XTabLayout.ViewPagerOnTabSelectedListener(mBinding.order.viewPager));
        mBinding.order.viewPager.addOnPageChangeListener(new XTabLayout.TabLayoutOnPageChangeListener(mBinding.order.tabLayout));
    }

    @Override
    protected void getBundleData(Bundle bundle) {

    }

}
