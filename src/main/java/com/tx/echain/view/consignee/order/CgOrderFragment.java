/*
 * Order tab page. It hides the back arrow, sets the title, opens the order search from the search
 * icon, and puts two child fragments in a ViewPager: goods awaiting receipt first and completed
 * orders second. The pager and the XTabLayout are linked in both directions, so swiping moves the
 * tab and picking a tab moves the pager.
 */
package com.tx.echain.view.consignee.order;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import com.androidkun.xtablayout.XTabLayout;
import com.tx.echain.R;
import com.tx.echain.base.BaseFragment;
import com.tx.echain.databinding.FragmentCgOrderBinding;
import com.tx.echain.view.OrderSerachActivity;

public class CgOrderFragment extends BaseFragment<FragmentCgOrderBinding> {

    private static final String TAG = CgOrderFragment.class.getSimpleName();

    @Override
    protected int layoutId() {
        return R.layout.fragment_cg_order;
    }

    @Override
    protected void getBundleData(Bundle arguments) {

    }

    @Override
    protected void initTitlebar() {
        // The back arrow is hidden because this fragment is a top-level tab, not a pushed screen.
        mBinding.titleBar.ivBack.setVisibility(View.GONE);
        mBinding.titleBar.tvTitle.setText(getActivity().getResources().getString(R.string.order));
    }

    @Override
    protected void initViews() {
        addFragments();
    }

    @Override
    protected void setListeners() {
        mBinding.titleBar.ivSerach.setOnClickListener(v -> startActivity(OrderSerachActivity.class));
    }

    @Override
    protected void loadData() {

    }

    private void addFragments() {
        // The array order sets the page index: 0 is CgStayGoodsFragment and 1 is
        // CgCompletedFragment. The adapter returns these same instances rather than creating new
        // ones per position.
        Fragment[] fragments = {new CgStayGoodsFragment(), new CgCompletedFragment()};
        // Child fragments are managed by getChildFragmentManager, so their lifecycle follows this
        // fragment.
        mBinding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }
        });
        // This listener moves the pager when a tab is selected, and the page-change listener added
        // next moves the tab when the pager is swiped.
        mBinding.tabLayout.setOnTabSelectedListener(new XTabLayout.ViewPagerOnTabSelectedListener(mBinding.viewPager));
        mBinding.viewPager.addOnPageChangeListener(new XTabLayout.TabLayoutOnPageChangeListener(mBinding.tabLayout));
    }
}
