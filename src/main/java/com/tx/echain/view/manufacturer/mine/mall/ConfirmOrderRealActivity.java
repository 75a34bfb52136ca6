/*
 * Confirms a physical-goods exchange: it shows the address and product passed in by the caller,
 * lets the user swap the address, and places the order. The bundle must hold "address",
 * "mShopsBean" and "account_type", because initViews reads the two beans without null checks.
 * Picking another address goes through AddressListActivity and comes back in onActivityResult,
 * which replaces addressBean and redraws the same two text views. The confirm button sends the
 * product id and address id to one of three endpoints chosen by account_Type. Each success posts
 * UPDATE_INTEGRAL_MALL, opens IntegralRecordActivity and closes this page.
 */
package com.tx.echain.view.manufacturer.mine.mall;

import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.tx.echain.R;
import com.tx.echain.base.BaseActivity;
import com.tx.echain.bean.IntegralAddressBean;
import com.tx.echain.bean.ShopsBean;
import com.tx.echain.databinding.ActivityConfirmOrderRealBinding;
import com.tx.echain.event.EventBusMessage;
import com.tx.echain.http.base.Api;
import com.tx.echain.http.base.HttpResult;
import com.tx.echain.http.base.HttpUtil;
import com.tx.echain.utils.ClickUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 确认订单页面（实物兑换页面）
 */
public class ConfirmOrderRealActivity extends BaseActivity<ActivityConfirmOrderRealBinding> {

    /**
     * Request code that onActivityResult checks before it accepts a returned address.
     */
    private final int REQUEST_CODE = 36865;
    private static final String TAG = ConfirmOrderRealActivity.class.getSimpleName();

    /**
     * Selects the order endpoint: 0, 1 and 2 map to the three order methods below. Any other value
     * makes the confirm button do nothing.
     */
    private int account_Type = -1;
    // 默认地址
    private IntegralAddressBean addressBean;
    private ShopsBean mShopsBean;

    @Override
    protected void getBundleData(Bundle bundle) {
        addressBean = (IntegralAddressBean) bundle.getSerializable("address");
        mShopsBean = (ShopsBean) bundle.getSerializable("mShopsBean");
        // Bundle.getInt returns 0 when the key is absent, and 0 selects the mfIntagralOrder path.
        account_Type = bundle.getInt("account_type");
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_confirm_order_real;
    }

    @Override
    protected void initTitlebar() {
        mBinding.titleBar.ivBack.setOnClickListener(view -> ConfirmOrderRealActivity.this.finish());
        mBinding.titleBar.tvTitle.setText("确认运单");
    }

    @Override
    protected void initViews() {
        // Name and phone are joined by a tab and inserted into the format_arrow_name string.
        // onActivityResult repeats this formatting, so the two places must change together.
        mBinding.tvArrowName.setText(String.format(getResources().getString(R.string.format_arrow_name), addressBean.getName() + "\t" + addressBean.getPhone()));
        String address = addressBean.getArea() + addressBean.getAddress();
        mBinding.tvArrowAddr.setText(String.format(getResources().getString(R.string.format_arrow_addr), address));

        Glide.with(this).load(mShopsBean.getPicUrl()).into(mBinding.ivGoodsPirture);
        mBinding.tvGoodsName.setText(mShopsBean.getTitle());
        // getIcon is shown as the price, followed by the suffix for points.
        mBinding.tvGoodsDetails.setText(mShopsBean.getIcon() + "积分");
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setListeners() {
        // Opens the address list with REQUEST_CODE. A row tap there ends that page, and its result
        // arrives in onActivityResult.
        mBinding.llAddress.setOnClickListener(view -> {
            if (ClickUtils.isFastClick()) {
                //选择地址
                startActivityForResult(AddressListActivity.class, REQUEST_CODE);
            }
        });
        //兑换积分
        mBinding.btnConfirm.setOnClickListener(view -> {
            if (ClickUtils.isFastClick()) {
                Map<String, Object> data = new HashMap<>();
                // The order is identified by the product id under "id" and the selected address id
                // under "address". A newly returned address therefore changes what is sent.
                data.put("id", mShopsBean.getId());
                data.put("address", addressBean.getId());
                switch (account_Type) {
                    case 0:
                        mfIntagralOrder(data);
                        break;
                    case 1:
                        drIntagralOrder(data);
                        break;
                    case 2:
                        cgIntagralOrder(data);
                        break;
                }
            }
        });
    }


    private void drIntagralOrder(Map<String, Object> data) {
        // On success, the UPDATE_INTEGRAL_MALL event lets ExchangeRealActivity close itself, since
        // it is still subscribed beneath this page. This page then opens the record list and
        // finishes.
        new HttpUtil(ConfirmOrderRealActivity.this, true).api(Api.getApiService().onDrIntagralOrder(data)).call(new HttpResult<String>() {
            @Override
            protected void onSuccess(String bean) {
                ToastUtils.showShort("兑换成功");
                EventBus.getDefault().post(new EventBusMessage(EventBusMessage.UPDATE_INTEGRAL_MALL));
                startActivity(IntegralRecordActivity.class);
                finish();
            }

            @Override
            protected void onFail(String message) {
                ToastUtils.showShort(message);
            }
        });

    }

    /**
     * 厂长积分兑换
     */
    private void mfIntagralOrder(Map<String, Object> data) {
        new HttpUtil(ConfirmOrderRealActivity.this, true).api(Api.getApiService().onMfIntagralOrder(data)).call(new HttpResult<String>() {
            @Override
            protected void onSuccess(String bean) {
                ToastUtils.showShort("兑换成功");
                EventBus.getDefault().post(new EventBusMessage(EventBusMessage.UPDATE_INTEGRAL_MALL));
                startActivity(IntegralRecordActivity.class);
                finish();
            }

            @Override
            protected void onFail(String message) {
                ToastUtils.showShort(message);
            }
        });

    }

    /**
     * 采购积分兑换
     */
    private void cgIntagralOrder(Map<String, Object> data) {
        // Follows the same flow as the other two order methods; only the endpoint differs.
        new HttpUtil(ConfirmOrderRealActivity.this, true).api(Api.getApiService().onCgIntagralOrder(data)).call(new HttpResult<String>() {
            @Override
            protected void onSuccess(String bean) {
                ToastUtils.showShort("兑换成功");
                EventBus.getDefault().post(new EventBusMessage(EventBusMessage.UPDATE_INTEGRAL_MALL));
                startActivity(IntegralRecordActivity.class);
                finish();
            }

            @Override
            protected void onFail(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is used only for this request code, with RESULT_OK and a non-null intent.
        // Backing out of the address list therefore keeps the current address.
        if (REQUEST_CODE == requestCode && resultCode == RESULT_OK && data != null) {
            //选择的地址
            addressBean = (IntegralAddressBean) data.getExtras().getSerializable("data");
            LogUtils.aTag(TAG, "选择地址返回：" + new Gson().toJson(addressBean));

            mBinding.tvArrowName.setText(String.format(getResources().getString(R.string.format_arrow_name), addressBean.getName() + "\t" + addressBean.getPhone()));
            String address = addressBean.getArea() + addressBean.getAddress();
            mBinding.tvArrowAddr.setText(String.format(getResources().getString(R.string.format_arrow_addr), address));
        }
    }
}
