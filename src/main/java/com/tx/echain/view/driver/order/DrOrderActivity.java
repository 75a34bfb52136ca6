/*
 * Hosts the driver's order records as two pages: in progress and completed. Each page is a
 * DrOrderListFragment chosen by its state constant. Tabs and pager are tied both ways, so a tab
 * tap moves the pager and a swipe updates the tab. The title bar's search icon opens
 * OrderSerachActivity.
 */
package com.tx.echain.view.driver.order;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

import com.androidkun.xtablayout.XTabLayout;
import com.tx.echain.R;
import com.tx.echain.base.BaseActivity;
import com.tx.echain.databinding.ActivityDriverOrderBinding;
import com.tx.echain.view.OrderSerachActivity;

public class DrOrderActivity  extends BaseActivity<ActivityDriverOrderBinding> {
    @Override
    protected void initTitlebar() {
        mBinding.titleBar.ivBack.setOnClickListener(view -> finish());
        mBinding.titleBar.tvTitle.setText("运单记录");
    }

    @Override
    protected void initViews() {
        addFragments();
    }

    private void addFragments() {
        // Both page fragments are built once here, and the adapter hands back these same
        // instances, so page 0 is in progress and page 1 is completed.
        final Fragment[] fragments = new Fragment[]{
                DrOrderListFragment.getInstance(DrOrderListFragment.ORDER_STATE_PROCESSING),
                DrOrderListFragment.getInstance(DrOrderListFragment.ORDER_STATE_COMPLETED),
        };

        mBinding.viewPager.setAdapter(
                new FragmentPagerAdapter(getSupportFragmentManager()) {
                    @Override
                    public Fragment getItem(int position) {
                        return fragments[position];
                    }

                    @Override
                    public int getCount() {
                        return fragments.length;
                    }
                });
        // These two listeners work as a pair: the first moves the pager when a tab is selected,
        // and the second moves the tab indicator when the pager is swiped.
        mBinding.tabLayout.setOnTabSelectedListener(new XTabLayout.ViewPagerOnTabSelectedListener(mBinding.viewPager));
        mBinding.viewPager.addOnPageChangeListener(new XTabLayout.TabLayoutOnPageChangeListener(mBinding.tabLayout));
        mBinding.titleBar.ivSerach.setOnClickListener(v->{
            startActivity(OrderSerachActivity.class);
        });
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_driver_order;
    }

    @Override
    protected void loadData() {
    }
}
