/*
 * Shows each transport item's load weight, volume and piece count as one row. Tapping a row opens
 * BreakbulkDetailsActivity with that item's positions and the same three values, using the key
 * names that screen reads.
 */
package com.tx.echain.view;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseViewHolder;
import com.tx.echain.R;
import com.tx.echain.base.BaseAdapter;
import com.tx.echain.bean.TransportItem;

import java.io.Serializable;
import java.util.List;

class BreakbulkAdapter extends BaseAdapter<TransportItem> {
    /**
     * Kept so the click handler can call the base activity's startActivity(Class, Bundle) helper.
     */
    final BreakbulkActivity activity;

    BreakbulkAdapter(BreakbulkActivity activity, int layoutId, List<TransportItem> data) {
        super(layoutId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, TransportItem item) {
        helper.setText(R.id.tv_weight, item.getLoadWeight() + "kg");
        helper.setText(R.id.tv_volume, item.getLoadVolume() + "m³");
        helper.setText(R.id.tv_nums, item.getLoadNums() + "件");
        helper.itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The cast requires the positions list object to implement Serializable at runtime, or
            // the click throws ClassCastException.
            bundle.putSerializable("position", (Serializable) item.getPositions());
            // The keys "weight", "volume" and "nums" must match those read in
            // BreakbulkDetailsActivity.getBundleData.
            bundle.putString("weight", item.getLoadWeight());
            bundle.putString("volume", item.getLoadVolume());
            bundle.putString("nums", item.getLoadNums());
            activity.startActivity(BreakbulkDetailsActivity.class, bundle);
        });
    }
}
