/*
 * Renders each car-length option as a checkbox and keeps the activity's selection list and length
 * counter in step with the user's taps. A box starts checked when goodsTypeList already contains
 * the option. A check adds the option and raises carLengthNum, up to three; an uncheck removes it
 * and lowers the count. A change that breaks these rules is undone on the box itself.
 */
package com.tx.echain.view.manufacturer.pre_order;

import android.widget.CheckBox;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tx.echain.R;
import com.tx.echain.base.BaseAdapter;
import com.tx.echain.bean.GoodsListBean;

import java.util.List;

/**
 * 车长选项适配器
 */
class CarLengthItemAdapter extends BaseAdapter<GoodsListBean> {
    final CarLengthGroupAdapter groupAdapter;

    CarLengthItemAdapter(CarLengthGroupAdapter groupAdapter, int layId, List<GoodsListBean> list) {
        super(layId, list);
        this.groupAdapter = groupAdapter;
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsListBean item) {
        holder.setText(R.id.checkbox, item.getValue());
        CheckBox cb = holder.getView(R.id.checkbox);

        // Checked state is set on every bind from list membership, so it depends on how
        // GoodsListBean defines equality.
        if (groupAdapter.callback.activity.goodsTypeList.contains(item)) {
            cb.setChecked(true);
        } else {
            cb.setChecked(false);
        }
        cb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // A check is accepted only for a type "1" option that is not yet selected while
                // fewer than three lengths are chosen; with carLengthNum at 3, a fourth tap
                // unchecks the box and shows the limit message.
                if (!groupAdapter.callback.activity.goodsTypeList.contains(item) && item.getType().equals("1") && groupAdapter.callback.activity.carLengthNum < 3) {
                    groupAdapter.callback.activity.goodsTypeList.add(item);
                    groupAdapter.callback.activity.carLengthNum++;
                } else {
                    cb.setChecked(false);
                    ToastUtils.showShort("最多选择3个车长");
                }
            } else {
                // An uncheck removes the option only if it is selected, is type "1" and the count
                // is above zero; otherwise the box is checked again.
                if (groupAdapter.callback.activity.goodsTypeList.contains(item) && item.getType().equals("1") && groupAdapter.callback.activity.carLengthNum > 0) {
                    groupAdapter.callback.activity.goodsTypeList.remove(item);
                    groupAdapter.callback.activity.carLengthNum--;
                } else {
                    cb.setChecked(true);
                }
            }
        });
    }
}
