/*
 * Binds each car-length group row by setting its name and info text and filling its nested grid
 * with a CarLengthItemAdapter over the group's options, four per row. Each bind also points the
 * activity's carLengths at the group's option list, which the custom-length dialog then reads.
 */
package com.tx.echain.view.manufacturer.pre_order;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.tx.echain.R;
import com.tx.echain.base.BaseAdapter;
import com.tx.echain.bean.TypeGroupBean;

import java.util.List;

/**
 * 车长列表适配器
 */
class CarLengthGroupAdapter extends BaseAdapter<TypeGroupBean> {
    /**
     * Kept so item adapters can reach the activity's shared selection state through
     * callback.activity.
     */
    final SourceTypeListCallback callback;

    CarLengthGroupAdapter(SourceTypeListCallback callback, int layId, List<TypeGroupBean> list) {
        super(layId, list);
        this.callback = callback;
    }

    @Override
    protected void convert(BaseViewHolder holder, TypeGroupBean item) {
        // Reassigned on every bind, so carLengths always refers to the list of the last length
        // group bound.
        callback.activity.carLengths = item.getList();

        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_info, item.getInfo());

        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        CarLengthItemAdapter adapter = new CarLengthItemAdapter(this, R.layout.item_recycler_dr_source_type, item.getList());
        recyclerView.setAdapter(adapter);
    }
}
