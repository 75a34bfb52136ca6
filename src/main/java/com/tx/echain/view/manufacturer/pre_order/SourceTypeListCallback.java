/*
 * Handles the option-list response for CarLengthModeActivity and builds its screen. It groups the
 * server options by type code into the activity's map and restores carried-over custom lengths as
 * selected type "1" options. It then wraps the type "2" and type "1" lists into one group each,
 * attaches the group adapters and wires the confirm button. The adapters reach the activity's
 * shared selection state through this object.
 */
package com.tx.echain.view.manufacturer.pre_order;

import android.support.v7.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.tx.echain.R;
import com.tx.echain.bean.GoodsListBean;
import com.tx.echain.bean.GoodsTypeBean;
import com.tx.echain.bean.TypeGroupBean;
import com.tx.echain.databinding.ActivityCarLengthModeBinding;
import com.tx.echain.http.base.HttpResult;

import java.util.ArrayList;

/**
 * 货源类型列表
 */
class SourceTypeListCallback extends HttpResult<GoodsTypeBean> {
    final CarLengthModeActivity activity;

    SourceTypeListCallback(CarLengthModeActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(GoodsTypeBean data) {
        for (GoodsListBean goodsType : data.getList()) {
            String type = goodsType.getType();
            // Options are grouped in response order, and a type's list is created the first time
            // that type appears; types 2, 1, 2 give two lists, with two entries and one entry.
            if (!activity.map.containsKey(type)) {
                activity.map.put(type, new ArrayList<>());
            }
            activity.map.get(type).add(goodsType);
        }

        // Custom lengths carried over from before are rebuilt as type "1" beans and added back as
        // selected. The type "1" list is created here if the server list held no car length.
        for (int i = 0; i < activity.newCarLengths.size(); i++) {
            activity.carLengthBean = new GoodsListBean(1, "0", "1", 1, 1, "1", 1, "1", 1, activity.newCarLengths.get(i).getValue(), false);
            if (!activity.map.containsKey("1")) {
                activity.map.put("1", new ArrayList<>());
            }
            activity.map.get("1").add(activity.carLengthBean);
            // Restored beans join goodsTypeList without raising carLengthNum, which keeps the
            // count that came in the bundle.
            activity.goodsTypeList.add(activity.carLengthBean);
        }

        // A type with no options gets an empty list, so its group row still shows.
        activity.listCarMode.add(new TypeGroupBean("2", "车型", "(最多3个)", activity.map.get("2") == null ? new ArrayList<>() : activity.map.get("2")));
        activity.listCarLength.add(new TypeGroupBean("1", "车长", "(最多3个)", activity.map.get("1") == null ? new ArrayList<>() : activity.map.get("1")));

        ActivityCarLengthModeBinding binding = activity.mBinding;
        binding.rvCarModes.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvCarModes.setAdapter(new CarModeGroupAdapter(this, R.layout.item_recycler_dr_source_type_group, activity.listCarMode));

        binding.rvCarLengths.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvCarLengths.setAdapter(new CarLengthGroupAdapter(this, R.layout.item_recycler_dr_source_type_group, activity.listCarLength));

        binding.btnConfirm.setOnClickListener(v -> {
            // Confirm needs at least one type and one length, checked through the counters rather
            // than the list.
            if (activity.carModeNum == 0) {
                ToastUtils.showShort("至少选择1个车型");
            } else if (activity.carLengthNum == 0) {
                ToastUtils.showShort("至少选择1个车长");
            } else {
                activity.getGoodsSourceList();
            }
        });
    }

    @Override
    protected void onFail(String message) {
        // A failed request only shows the message, so no lists or adapters are built and confirm
        // gets no handler from this path.
        ToastUtils.showShort(message);
    }
}
