/*
 * Renders each order row for the consignee's unfinished-order list and wires its buttons back to
 * the owning fragment. For each bean, convert maps the order-state code to a status label, formats
 * cargo fields through the fragment's string resources, and picks the right-hand button by state.
 * Clicks never call the network themselves: they delegate to the fragment's conversationWrapper,
 * receivedOrder or reminderMfOrder.
 */
package com.tx.echain.view.consignee.order;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.chad.library.adapter.base.BaseViewHolder;
import com.tx.echain.R;
import com.tx.echain.base.BaseAdapter;
import com.tx.echain.bean.OrderListBean;
import com.tx.echain.utils.ClickUtils;
import com.tx.echain.widget.dialog.PromptDialog;

import java.util.List;

class CgStayGoodsAdapter extends BaseAdapter<OrderListBean> {
    /**
     * Owning fragment: the source of resources and the activity for dialogs, and the target of
     * every button callback.
     */
    final CgStayGoodsFragment fragment;
    CgStayGoodsAdapter(CgStayGoodsFragment fragment,int layoutResId, @Nullable List<OrderListBean> data) {
        super(layoutResId, data);
        this.fragment=fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean bean) {
        helper.getView(R.id.ll_oder_state).setVisibility(View.VISIBLE);
        // Codes map to labels in groups: "2", "4" and "5" share the in-transit label, and "6" and
        // "7" share the awaiting-settlement label. Any code not listed, such as "3", falls to the
        // unknown label.
        switch ( bean.getOrderState()) {
            case "0":
                helper.setText(R.id.tv_oder_state, "运单状态:待接单");
                break;
            case "1":
                helper.setText(R.id.tv_oder_state, "运单状态:待装货");
                break;
            case "2":
            case "4":
            case "5":
                helper.setText(R.id.tv_oder_state, "运单状态:运输中");
                break;
            case "6":
            case "7":
                helper.setText(R.id.tv_oder_state, "运单状态:待结算");
                break;
            case "8":
                helper.setText(R.id.tv_oder_state, "运单状态:卸货异常");
                break;
            case "9":
                helper.setText(R.id.tv_oder_state, "运单状态:已取消");
                break;
            default:
                helper.setText(R.id.tv_oder_state, "运单状态:未知");
                break;
        }
        helper.getView(R.id.ll_driver).setVisibility(View.GONE);
        // An empty cargo number is replaced by "" before formatting, so the row shows an empty
        // number instead of the text "null".
        helper.setText(R.id.tv_order_no, String.format(fragment.getResources().getString(R.string.format_order_num), TextUtils.isEmpty(bean.getCargoNo()) ? "" : bean.getCargoNo()));
        helper.setText(R.id.tv_departure_destination, String.format(fragment.getResources().getString(R.string.format_departure_destination), bean.getShipAddress(), bean.getDeliveryAddress()));
        helper.setText(R.id.tv_type, String.format(fragment.getResources().getString(R.string.format_type), TextUtils.isEmpty(bean.getCargoType()) ? "" : bean.getCargoType()));

        // Zero is tested on the text, so only the exact forms "0" and "0.0" show the "none" label.
        // Any other value gets a unit suffix, for example "12.5" becomes "12.5t".
        if (bean.getWeight().equals("0") || bean.getWeight().equals("0.0")) {
            helper.setText(R.id.tv_weight, "重量:无");
        } else {
            helper.setText(R.id.tv_weight, String.format(fragment.getResources().getString(R.string.format_weight), bean.getWeight() + "t"));
        }

        if (bean.getVolume().equals("0") || bean.getVolume().equals("0.0")) {
            helper.setText(R.id.tv_volume, "体积:无");
        } else {
            helper.setText(R.id.tv_volume, String.format(fragment.getResources().getString(R.string.format_volume), bean.getVolume()+ "m³"));
        }
        // The count is an int, so 0 shows the "none" label and 3 becomes "3件".
        if (bean.getNums() == 0) {
            helper.setText(R.id.tv_num, "数量:无");
        } else {
            helper.setText(R.id.tv_num, String.format(fragment.getResources().getString(R.string.format_num), bean.getNums() + "件"));
        }
        helper.setText(R.id.tv_driver, String.format(fragment.getResources().getString(R.string.format_driver), bean.getMotormanName()));
        helper.setText(R.id.tv_car_plate, bean.getLicenseNumber());
        helper.setText(R.id.tv_pre_order_time, String.format(fragment.getResources().getString(R.string.format_pre_order_time), bean.getCreateTime()));
        Button btnRightOne = helper.getView(R.id.btn_right_one);
        Button btnRightTwo = helper.getView(R.id.btn_right_two);
        Button ibCustomer = helper.getView(R.id.ib_customer);
        // The customer-service button goes through the fragment, which may first ask for storage
        // permission before opening the chat.
        ibCustomer.setOnClickListener(view -> fragment.conversationWrapper());
        // The second button is never used in this list, so it is hidden on every bind.
        btnRightTwo.setVisibility(View.GONE);
        // Only state "6" gets the receive action; "7", although labelled the same, gets the
        // reminder button like every other state.
        if ("6".equals(bean.getOrderState())) {
            btnRightOne.setText("收货");
            btnRightOne.setOnClickListener(v -> {
                // Both click handlers act only when ClickUtils.isFastClick() returns true.
                if (ClickUtils.isFastClick()) {
                    // Without an order number the receive click does nothing. Otherwise confirming
                    // the prompt calls receivedOrder, and dismissing it does nothing.
                    if (!TextUtils.isEmpty(bean.getOrderNo())) {
                        new PromptDialog(fragment.getActivity())
                                .setTvContent("是否确认收货")
                                .setBtnClose("否")
                                .setBtnOk("是")
                                .setBtnOkClickListener(v1 -> fragment.receivedOrder(bean.getOrderNo()))
                                .show();
                    }
                }
            });
        } else {
            btnRightOne.setText("催单");
            btnRightOne.setOnClickListener(view -> {
                if (ClickUtils.isFastClick()) {
                    // The order number is passed even when empty; reminderMfOrder shows a message
                    // in that case and sends no request.
                    fragment.reminderMfOrder(bean.getOrderNo());
                }
            });
        }
    }
}
