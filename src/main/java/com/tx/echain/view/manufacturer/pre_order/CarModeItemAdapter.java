/*
 * Renders vehicle-type options as checkboxes tied to the activity's goodsTypeList and carModeNum.
 * It follows the same rules as the length item adapter, but for type "2" options and the type
 * counter. Both kinds of selection share one list, while each kind is capped at three on its own.
 */
package com.tx.echain.view.manufacturer.pre_order;

import android.widget.CheckBox;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tx.echain.R;
import com.tx.echain.base.BaseAdapter;
import com.tx.echain.bean.GoodsListBean;

import java.util.List;

class CarModeItemAdapter extends BaseAdapter<GoodsListBean> {
    final CarModeGroupAdapter groupAdapter;

    CarModeItemAdapter(CarModeGroupAdapter groupAdapter, int layId, List<GoodsListBean> list) {
        super(layId, list);
        this.groupAdapter = groupAdapter;
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsListBean item) {
        holder.setText(R.id.checkbox, item.getValue());
        CheckBox cb = holder.getView(R.id.checkbox);

        // Checked state is set on every bind from membership in the shared selection list.
        if (groupAdapter.callback.activity.goodsTypeList.contains(item)) {
            cb.setChecked(true);
        } else {
            cb.setChecked(false);
        }
        cb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // A check is accepted only for an unselected type "2" option while fewer than
                // three types are chosen; any other check is undone and the limit message shows,
                // for example a fourth pick with carModeNum at 3.
                if (!groupAdapter.callback.activity.goodsTypeList.contains(item) && item.getType().equals("2") && groupAdapter.callback.activity.carModeNum < 3) {
                    groupAdapter.callback.activity.goodsTypeList.add(item);
                    groupAdapter.callback.activity.carModeNum++;
                } else {
                    cb.setChecked(false);
                    ToastUtils.showShort("最多选择3个车型");
                }
            } else {
                // An uncheck that does not match a selected type "2" option with a count above
                // zero is undone by checking the box again.
                if (groupAdapter.callback.activity.goodsTypeList.contains(item) && item.getType().equals("2") && groupAdapter.callback.activity.carModeNum > 0) {
                    groupAdapter.callback.activity.goodsTypeList.remove(item);
                    groupAdapter.callback.activity.carModeNum--;
                } else {
                    cb.setChecked(true);
                }
            }
        });
    }
}
