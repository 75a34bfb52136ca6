/*
 * Draws one waybill search result: its number, route, type, weight in tonnes, volume and loading
 * time. A tap opens a details screen chosen by whichever user type is logged in, checked in the
 * order DrUserUtils, CgUserUtils, MfUserUtils. The first match wins, and if none reports a login
 * the tap does nothing. Each branch uses the bundle keys of its own target screen.
 */
package com.tx.echain.view;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseViewHolder;
import com.tx.echain.R;
import com.tx.echain.base.BaseAdapter;
import com.tx.echain.bean.OrderBean;
import com.tx.echain.utils.user.CgUserUtils;
import com.tx.echain.utils.user.DrUserUtils;
import com.tx.echain.utils.user.MfUserUtils;
import com.tx.echain.view.consignee.order.CgOrderDetailsActivity;
import com.tx.echain.view.driver.order.DrOrderDetailsActivity;
import com.tx.echain.view.manufacturer.mine.order.MfOrderDetailsActivity;

import java.util.List;

class OrderSerachAdapter extends BaseAdapter<OrderBean> {
    /**
     * Kept so the click handler can call the base activity's startActivity(Class, Bundle) helper.
     */
    final OrderSerachActivity activity;

    OrderSerachAdapter(OrderSerachActivity activity, int layoutId, List<OrderBean> data) {
        super(layoutId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean bean) {
        helper.setText(R.id.tv_orderNo, "运单编号：" + bean.getCargoNo());
        helper.setText(R.id.tv_address, bean.getShipAddress() + " - " + bean.getDeliveryAddress());
        // This row labels the weight in "t", unlike the "kg" used on the breakbulk screens.
        helper.setText(R.id.tv_orderInfo, "类型：" + bean.getCargoType()
                + "  重量：" + bean.getWeight() + "t"
                + " 体积：" + bean.getVolume() + "m³");
        helper.setText(R.id.tv_time, "装车时间：" + bean.getTruckLoadingTime());

        helper.itemView.setOnClickListener(view -> {
            // Driver is checked first, so if more than one of the three checks reports a login,
            // the driver screen opens.
            if (DrUserUtils.hasLogin()) {
                Bundle bundle = new Bundle();
                // Only the driver branch sends statusNum, always 0, and puts the order number
                // under "orderNo" rather than "order_no".
                bundle.putInt("statusNum", 0);
                bundle.putString("cargoNo", bean.getCargoNo());
                bundle.putString("orderState", bean.getOrderState());

                bundle.putSerializable("orderNo", bean.getOrderNo());
                //司机端
                activity.startActivity(DrOrderDetailsActivity.class, bundle);
            } else if (CgUserUtils.hasLogin()) {
                Bundle bundle = new Bundle();
                // The consignee and MfUserUtils branches both use the "order_no" key for the order
                // number.
                bundle.putSerializable("order_no", bean.getOrderNo());
                bundle.putString("cargoNo", bean.getCargoNo());
                bundle.putString("orderState", bean.getOrderState());
                //当前是收货方
                activity.startActivity(CgOrderDetailsActivity.class, bundle);
            } else if (MfUserUtils.hasLogin()) {
                Bundle bundle = new Bundle();
                bundle.putString("cargoNo", bean.getCargoNo());
                bundle.putString("orderState", bean.getOrderState());
                bundle.putSerializable("order_no", bean.getOrderNo());
                activity.startActivity(MfOrderDetailsActivity.class, bundle);
            }
        });
    }
}
