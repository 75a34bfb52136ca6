/*
 * Shows the details of one cargo order passed in through the launch bundle, filling the layout
 * once in initViews and wiring the back button and a call button. getBundleData is the only place
 * that sets the order and the extension that initViews reads. Quantity and money fields treat "0",
 * "0.0", "0.00" and "" as no value, either leaving the view unset or showing "无". The payment type
 * picks between cash on delivery, which shows the price row, and receipt settlement, which hides
 * it.
 */
package com.tx.echain.view.driver.source;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tx.echain.R;
import com.tx.echain.base.BaseActivity;
import com.tx.echain.bean.OrderBean;
import com.tx.echain.databinding.ActivityDrSourceDetailsBinding;
import com.tx.echain.utils.CommonDialogUtils;

/**
 * @Name 货源详情
 */
public class DrSourceDetailsActivity extends BaseActivity<ActivityDrSourceDetailsBinding> {

    /**
     * Order shown on this screen; it is only assigned in getBundleData, so initViews dereferences
     * it on the assumption that the bundle carried it under "orderBean".
     */
    OrderBean orderbean;


    private String extension = "";

    @Override
    protected int layoutId() {
        return R.layout.activity_dr_source_details;
    }

    @Override
    protected void getBundleData(Bundle bundle) {
        orderbean = (OrderBean) bundle.getSerializable("orderBean");
        // Replaces the empty default with the bundle value, which becomes part of the dialog text
        // built in the call button listener.
        extension = bundle.getString("extension");
    }

    @Override
    protected void initTitlebar() {
        mBinding.titleBar.ivBack.setOnClickListener(v -> finish());
        mBinding.titleBar.tvTitle.setText("货源详情");
    }

    @Override
    protected void loadData() {


    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initViews() {


        // No image address is supplied, so the avatar falls back to the error drawable configured
        // on the request.
        Glide.with(this).load("")
                .apply(new RequestOptions().error(R.drawable.icon_manufacturer)).into(mBinding.rivAvatar);

        mBinding.tvName.setText(orderbean.getConsigneeName());

        mBinding.tvTruckLoadingTime.setText("装车时间：" + orderbean.getTruckLoadingTime());

        mBinding.tvDeliveryTime.setText("交货时间：" + orderbean.getDeliveryTime());

        mBinding.tvOrderNo.setText(orderbean.getCargoNo());

        mBinding.llCall.setOnClickListener(v -> {

            // callPhone gets a fixed number plus a hint text that lists the extension and tells
            // the user to try another one if the line is busy.
            CommonDialogUtils.callPhone(this, "13900000000","可用分机号：\n"+extension+"\n如果占线!\n请更换分机号拨打!");

        });

        // Pay type "1" shows the price row and fills it only when the receipt amount is not
        // zero-like, e.g. "350" becomes "350元" while "0.00" leaves the layout text; "0" hides the
        // row; any other value, null included, changes neither the text nor the visibility.
        if (TextUtils.equals(orderbean.getOrderPayType(), "1")) {
            mBinding.tvOrderPayMode.setText("货到付款");
            mBinding.llPrice.setVisibility(View.VISIBLE);
            if (!"0".equals(orderbean.getProReceipt()) && !"0.0".equals(orderbean.getProReceipt()) && !"0.00".equals(orderbean.getProReceipt()) && !"".equals(orderbean.getProReceipt())) {
                mBinding.tvPrice.setText(orderbean.getProReceipt() + "元");
            }
        } else if (TextUtils.equals(orderbean.getOrderPayType(), "0")) {
            mBinding.tvOrderPayMode.setText("回单结算");
            mBinding.llPrice.setVisibility(View.GONE);
        }

        // The settlement amount uses the same zero-like filter; for a zero or empty amount the
        // view keeps its layout text instead of showing "无".
        if (!"0".equals(orderbean.getProSettlementAmount()) && !"0.0".equals(orderbean.getProSettlementAmount()) && !"0.00".equals(orderbean.getProSettlementAmount()) && !"".equals(orderbean.getProSettlementAmount())) {
            mBinding.tvSettlementAmount.setText(orderbean.getProSettlementAmount() + "元");
        }


        mBinding.tvRemarks.setText(orderbean.getRemark());

        mBinding.tvAddress.setText(orderbean.getShipAddress() + " — " + orderbean.getDeliveryAddress());

        mBinding.tvCarType.setText(orderbean.getCarType());

        mBinding.tvCarLength.setText(orderbean.getCarSize() + "m");

        mBinding.tvType.setText(orderbean.getCargoType());


        // Zero-like weights show "无"; any other value gets a unit, e.g. "12.5" becomes "12.5t".
        // Piece count and volume below follow the same rule with "件" and "m³".
        if (orderbean.getWeight().equals("0") || orderbean.getWeight().equals("0.0")
                || orderbean.getWeight().equals("0.00") || orderbean.getWeight().equals("")) {
            mBinding.tvWeight.setText("无");
        } else {
            mBinding.tvWeight.setText(orderbean.getWeight() + "t");

        }


        if (orderbean.getNums().equals("0") || orderbean.getNums().equals("0.0")
                || orderbean.getNums().equals("0.00") || orderbean.getNums().equals("")) {
            mBinding.tvNum.setText("无");

        } else {
            mBinding.tvNum.setText(orderbean.getNums() + "件");

        }


        if (orderbean.getVolume().equals("0") || orderbean.getVolume().equals("0.0")
                || orderbean.getVolume().equals("0.00") || orderbean.getVolume().equals("")) {
            mBinding.tvVolume.setText("无");

        } else {
            mBinding.tvVolume.setText(orderbean.getVolume() + "m³");

        }


    }

}
