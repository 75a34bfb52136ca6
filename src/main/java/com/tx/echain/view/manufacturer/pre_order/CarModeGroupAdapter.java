/*
 * Binds each vehicle-type group row by showing its name and info and filling the nested
 * four-column grid with a CarModeItemAdapter over the group's options. Unlike the length group
 * adapter, it changes no activity state.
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
 * 车型列表适配器
 */
class CarModeGroupAdapter extends BaseAdapter<TypeGroupBean> {
    /**
     * Kept so item adapters can reach the activity through callback.activity.
     */
    final SourceTypeListCallback callback;

    CarModeGroupAdapter(SourceTypeListCallback callback, int layId, List<TypeGroupBean> list) {
        super(layId, list);
        this.callback = callback;
    }

    @Override
    protected void convert(BaseViewHolder holder, TypeGroupBean item) {
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_info, item.getInfo());

        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        CarModeItemAdapter adapter = new CarModeItemAdapter(this, R.layout.item_recycler_dr_source_type, item.getList());
        recyclerView.setAdapter(adapter);
    }
}
