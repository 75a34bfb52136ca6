/*
 * Lets a manufacturer cancel a waybill. The user picks the cargo state from a two-item dialog and
 * types a reason. Both values are sent with the order number in one request. On success the code
 * opens MfAuditOderActivity and closes this form.
 */
package com.tx.echain.view.manufacturer.mine.order;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.tx.echain.R;
import com.tx.echain.base.BaseActivity;
import com.tx.echain.databinding.ActivityMfCancelOrderBinding;
import com.tx.echain.http.base.Api;
import com.tx.echain.http.base.HttpResult;
import com.tx.echain.http.base.HttpUtil;

/**
 * 我的 --（生产商）取消运单
 */

public class MfCancelActivity extends BaseActivity<ActivityMfCancelOrderBinding> {
    private static final String TAG = "MfCancelActivity";
    private String orderNo = "";

    @Override
    protected int layoutId() {
        return R.layout.activity_mf_cancel_order;
    }

    @Override
    protected void getBundleData(Bundle extras) {
        // The order number comes from the "order_no" extra; getString yields null if it is absent.
        orderNo = extras.getString("order_no");
    }


    @Override
    protected void initTitlebar() {
        mBinding.titleBar.tvTitle.setText("取消运单");
        mBinding.titleBar.ivBack.setOnClickListener(view -> finish());
    }

    @Override
    protected void initViews() {
        mBinding.hItemCancelMode.setItemOnClickListener(v -> {
            ShowChoise();
        });
        mBinding.btnCancel.setOnClickListener(view -> {
            String cancelReason = mBinding.etCancel.getText().toString().trim();
            // This text stays empty until the user picks an item in ShowChoise, so the state check
            // fails until then.
            String cargoState = mBinding.hItemCancelMode.getCompontText().trim();
            if (TextUtils.isEmpty(cargoState)) {
                ToastUtils.showShort("请选择货物当前状态!");
                return;
            }
            if (TextUtils.isEmpty(cancelReason)) {
                ToastUtils.showShort("请填写取消理由!");
                return;
            }
            // The reason and the state travel as one string joined by "-". For example, a reason
            // of "车辆故障" with the state "未装货" becomes "车辆故障-未装货".
            new HttpUtil(MfCancelActivity.this, true).api(Api.getApiService().cancelOrderNo(orderNo, cancelReason + "-" + cargoState))
                    .call(new HttpResult<String>() {
                        @Override
                        protected void onSuccess(String contentBean) {
                            // Finishing after opening the success page keeps back navigation from
                            // returning to the filled-in form.
                            startActivity(MfAuditOderActivity.class);
                            finish();
                        }

                        @Override
                        protected void onFail(String failMsg) {

                        }
                    });
        });
    }

    @Override
    protected void loadData() {

    }

    /**
     * 选择货物当前状态
     */
    private void ShowChoise() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.create().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        builder.setTitle("选择货物状态");
        // The item index `which` selects from these two texts, and the chosen text is written into
        // the item for the submit check.
        final String[] cargoStates = {"未接单", "未装货"};
        builder.setItems(cargoStates, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                mBinding.hItemCancelMode.setCompontText(cargoStates[which]);
            }
        });
        builder.show();
    }

}
