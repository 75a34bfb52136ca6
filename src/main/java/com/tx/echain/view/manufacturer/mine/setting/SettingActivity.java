/*
 * Shows a settings list whose rows and click actions depend on the account_type extra. Type 0 gets
 * an address list row followed by contact service, clear cache and about us; type 2 gets only the
 * last three; any other value leaves the list empty. loadData fills dataList and refreshes the
 * adapter built in initViews, and the item click handler maps positions to actions in the same
 * order, so the two must change together. Logout passes the matching user type's UUID to
 * CommonDialogUtils.exitLogin.
 */
package com.tx.echain.view.manufacturer.mine.setting;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.tx.echain.R;
import com.tx.echain.base.BaseActivity;
import com.tx.echain.base.BaseAdapter;
import com.tx.echain.bean.IconTextBean;
import com.tx.echain.databinding.ActivitySettingBinding;
import com.tx.echain.utils.ClickUtils;
import com.tx.echain.utils.CommonDialogUtils;
import com.tx.echain.utils.user.CgUserUtils;
import com.tx.echain.utils.user.MfUserUtils;
import com.tx.echain.view.manufacturer.mine.mall.StartAddressListActivity;

import java.util.ArrayList;
import java.util.List;

public class SettingActivity extends BaseActivity<ActivitySettingBinding> {

    private static final String TAG = SettingActivity.class.getSimpleName();

    private BaseAdapter<IconTextBean> adapter;
    private List<IconTextBean> dataList = new ArrayList<>();
    /**
     * Stays -1 until getBundleData reads the extra; Bundle.getInt returns 0 for a missing key,
     * which selects the type 0 rows.
     */
    private int accout_type = -1;

    @Override
    protected int layoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initTitlebar() {
        mBinding.titleBar.tvTitle.setText(getResources().getString(R.string.setting));
        mBinding.titleBar.ivBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void getBundleData(Bundle extras) {
        accout_type = extras.getInt("account_type");
    }

    @Override
    protected void initViews() {
        // The adapter holds the same dataList object that loadData later fills, so rows appear
        // only after that fill and refresh.
        adapter = new BaseAdapter<IconTextBean>(R.layout.item_recycler_mf_setting, dataList) {

            @Override
            protected void convert(BaseViewHolder helper, IconTextBean item) {
                // The row at the last position, e.g. index 3 of four rows, hides its divider line.
                if (dataList.size() - 1 == helper.getAdapterPosition())
                    helper.getView(R.id.v_setting_div).setVisibility(View.GONE);
                helper.setText(R.id.tv_setting_title, item.getTitle());
                // Each row's title is the string resource and its right image the drawable that
                // were passed to IconTextBean in loadData.
                helper.setImageResource(R.id.iv_setting_right, item.getPicture());
            }
        };
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(adapter);
    }

    @Override
    protected void setListeners() {
        // Needs the adapter created in initViews; calling this first would throw a
        // NullPointerException.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Clicks are acted on only when ClickUtils.isFastClick returns true.
            if (ClickUtils.isFastClick()) {
                // Positions follow the order rows are added in loadData. For type 2 each index is
                // one lower because the address row is absent, so position 0 calls the service
                // number.
                if (accout_type == 0) {
                    switch (position) {
                        case 0:
                            startActivity(StartAddressListActivity.class);
                            break;
                        case 1:
                            CommonDialogUtils.callPhone(this, "000-00000000");
                            break;
                        case 2:
                            CommonDialogUtils.clearCache(this);
                            break;
                        case 3:
                            startActivity(AboutUsActivity.class);
                            break;
                    }
                } else if (2 == accout_type) {
                    switch (position) {
                        case 0:
                            CommonDialogUtils.callPhone(SettingActivity.this, "000-00000000");
                            break;
                        case 1:
                            CommonDialogUtils.clearCache(this);
                            break;
                        case 2:
                            startActivity(AboutUsActivity.class);
                            break;
                    }
                }
            }
        });
        // For account types other than 0 and 2 the logout button does nothing.
        mBinding.btnLogout.setOnClickListener(v -> {
            if (accout_type == 0) {
                CommonDialogUtils.exitLogin(SettingActivity.this, MfUserUtils.getUUID());
            } else if (2 == accout_type) {
                CommonDialogUtils.exitLogin(SettingActivity.this, CgUserUtils.getUUID());
            }
        });
    }

    @Override
    protected void loadData() {
        // Clearing first stops repeated calls from duplicating rows.
        dataList.clear();
        if (accout_type == 0) {
            dataList.add(new IconTextBean(R.drawable.ic_right, R.string.address_list));
            dataList.add(new IconTextBean(R.drawable.ic_right, R.string.contact_service));
            dataList.add(new IconTextBean(R.drawable.ic_right, R.string.scavenging_caching));
            dataList.add(new IconTextBean(R.drawable.ic_right, R.string.about_us));
        } else if (2 == accout_type) {
            dataList.add(new IconTextBean(R.drawable.ic_right, R.string.contact_service));
            dataList.add(new IconTextBean(R.drawable.ic_right, R.string.scavenging_caching));
            dataList.add(new IconTextBean(R.drawable.ic_right, R.string.about_us));
        }
        // A full refresh is needed because the list was changed in place rather than handed to the
        // adapter again.
        adapter.notifyDataSetChanged();
    }
}
