/*
 * Lets the user estimate distance and travel time between two addresses. Each address field opens
 * an AddressPickTask preset to a fixed province, city and county, and writes the picked area names
 * as one string into that field. The estimate button joins each area string with its typed detail
 * text and passes both to MfPreOrderVM.onCalcRoute. That call's listener shows either the
 * formatted kilometre and hour hint or an error toast.
 */
package com.tx.echain.view.manufacturer.home;

import android.arch.lifecycle.ViewModelProviders;
import android.view.View;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import com.blankj.utilcode.util.ToastUtils;
import com.tx.echain.R;
import com.tx.echain.base.BaseActivity;
import com.tx.echain.databinding.ActivityMfMileageBinding;
import com.tx.echain.utils.AddressPickTask;
import com.tx.echain.utils.ClickUtils;
import com.tx.echain.view.manufacturer.pre_order.MfPreOrderListener;
import com.tx.echain.view.manufacturer.pre_order.MfPreOrderVM;

public class MfMileageActivity extends BaseActivity<ActivityMfMileageBinding> {
    private MfPreOrderVM mfPreOrderVM;

    @Override
    protected int layoutId() {
        return R.layout.activity_mf_mileage;
    }

    @Override
    protected void initTitlebar() {
        mBinding.titleBar.tvTitle.setText("里程测算");
        mBinding.titleBar.ivBack.setOnClickListener(view -> finish());
    }

    @Override
    protected void initViews() {
        // The view model is obtained here, before any listener that calls onCalcRoute is attached.
        mfPreOrderVM = ViewModelProviders.of(this).get(MfPreOrderVM.class);

        mBinding.llStart.setOnClickListener(view -> {
            if (!ClickUtils.isFastClick()) return;
            AddressPickTask task = new AddressPickTask(this);
            // Both hide flags are false, so the picker offers all three levels, which the callback
            // needs because it reads province, city and county.
            task.setHideProvince(false);
            task.setHideCounty(false);
            task.setCallback(new AddressPickTask.Callback() {
                @Override
                public void onAddressInitFailed() {
                    ToastUtils.showShort("数据初始化失败");
                }

                @Override
                public void onAddressPicked(Province province, City city, County county) {
                    // Names are joined with no separator; for example, areas "A", "B", "C" produce
                    // "ABC".
                    mBinding.tvStart.setText(province.getAreaName() + city.getAreaName() + county.getAreaName());
                }
            });
            // The three arguments preset the picker's initial selection.
            task.execute("广东", "广州", "海珠");
        });

        mBinding.hItemEndAddress.setItemOnClickListener(view -> {
            AddressPickTask task = new AddressPickTask(this);
            task.setHideProvince(false);
            task.setHideCounty(false);
            task.setCallback(new AddressPickTask.Callback() {
                @Override
                public void onAddressInitFailed() {
                    ToastUtils.showShort("数据初始化失败");
                }

                @Override
                public void onAddressPicked(Province province, City city, County county) {
                    mBinding.hItemEndAddress.setCompontText(province.getAreaName() + city.getAreaName() + county.getAreaName());
                }
            });
            task.execute("广东", "广州", "海珠");
        });

        mBinding.btnLookTime.setOnClickListener(view -> {
            if (!ClickUtils.isFastClick()) return;
            // Area text and detail text are trimmed separately and then concatenated with no
            // separator. Empty fields are not checked here, so an incomplete address only surfaces
            // through onCalcRouteFail.
            String start = mBinding.tvStart.getText().toString().trim();
            String end = mBinding.hItemEndAddress.getCompontText().trim();
            String endDetails=mBinding.etEndAddressDetails.getText().toString().trim();
            String startDetails=mBinding.etStartAddressDetails.getText().toString().trim();
            mfPreOrderVM.onCalcRoute(MfMileageActivity.this, start + startDetails, end + endDetails, new MfPreOrderListener() {
                @Override
                public void onCalcRouteSuccess(long hour, long km) {
                    mBinding.tvMileageHint.setVisibility(View.VISIBLE);
                    // km and hour get their unit words appended before formatting; for example,
                    // 120 and 2 fill the hint as "120公里" and "2小时".
                    mBinding.tvMileageHint.setText(String.format(getResources().getString(R.string.format_mileage_hint), km + "公里", hour + "小时"));
                }

                @Override
                public void onCalcRouteFail(String error) {
                    // The error string from the view model is not shown; every failure produces
                    // the same prompt asking for precise origin and destination addresses.
                    ToastUtils.showLong("出发地或者到达地有误，请填写准确详细的地址");
                }
            });
        });
    }

    @Override
    protected void loadData() {

    }
}
