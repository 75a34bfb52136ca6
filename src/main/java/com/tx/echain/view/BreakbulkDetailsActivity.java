/*
 * Shows one transport item's weight, volume and piece count and its list of positions as a
 * vertical trace. getBundleData fills the fields from the extras put by BreakbulkAdapter, and
 * initViews then writes the labels and binds the positions to an inline adapter. In the trace the
 * first row is drawn as the start point and every later row as a checked step.
 */
package com.tx.echain.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.tx.echain.R;
import com.tx.echain.base.BaseActivity;
import com.tx.echain.base.BaseAdapter;
import com.tx.echain.bean.Position;
import com.tx.echain.databinding.ActivityBreakbulkDetailsBinding;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("SetTextI18n")
public class BreakbulkDetailsActivity extends BaseActivity<ActivityBreakbulkDetailsBinding> {

    /**
     * Replaced by whatever list arrives under "position"; if that key is missing it becomes null.
     */
    private List<Position> position = new ArrayList<>();
    private String weight, volume, nums;

    @Override
    protected int layoutId() {
        return R.layout.activity_breakbulk_details;
    }

    @Override
    protected void initTitlebar() {
        mBinding.titleBar.ivBack.setOnClickListener(v -> finish());
        mBinding.titleBar.tvTitle.setText("运单");
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void getBundleData(Bundle extras) {
        // Unchecked cast; it holds because BreakbulkAdapter stores the item's positions list under
        // this key.
        position = (List<Position>) extras.getSerializable("position");
        weight = extras.getString("weight");
        volume = extras.getString("volume");
        nums = extras.getString("nums");
    }

    @Override
    protected void initViews() {
        // String concatenation prints "null" if the weight extra was missing, e.g. "重量：nullkg".
        mBinding.tvWeight.setText("重量：" + weight + "kg");
        mBinding.tvVolume.setText("体积：" + volume + "m³");
        mBinding.tvNum.setText("件数：" + nums + "件");

        mBinding.recyclerView
                .setLayoutManager(new LinearLayoutManager(this));
        BaseAdapter<Position> adapter = new BaseAdapter<Position>(
                R.layout.item_recycler_trace,
                position) {
            @Override
            protected void convert(BaseViewHolder holder, Position data) {
                // Row 0 hides the connector above the dot and uses the plain circle image, so the
                // trace visibly begins at the first entry. Other rows show the connector and the
                // check image.
                if (holder.getAdapterPosition() == 0) {
                    holder.getView(R.id.view_trace_top).setVisibility(View.INVISIBLE);
                    holder.setImageResource(R.id.iv_trace_dot, R.drawable.ic_circularpoint);
                } else {
                    // Both branches set the connector and the image because row views are
                    // recycled, and a reused first row would otherwise keep its hidden connector.
                    holder.getView(R.id.view_trace_top).setVisibility(View.VISIBLE);
                    holder.setImageResource(R.id.iv_trace_dot, R.drawable.ic_check);
                }
                holder.getView(R.id.tv_trace_date).setVisibility(View.VISIBLE);
                // TextUtils.isEmpty treats null and "" alike, so either case falls through to the
                // "未知" text.
                if (!TextUtils.isEmpty(data.getPositionTime())) {
                    // Swapping spaces for line breaks turns a "date time" string into two lines,
                    // with the date above the time.
                    holder.setText(R.id.tv_trace_date, data.getPositionTime().replace(" ", "\n"));
                } else {
                    holder.setText(R.id.tv_trace_date, "未知");
                }
                holder.setText(R.id.tv_trace_status, data.getPosition());


            }
        };
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.recyclerView.getAdapter().notifyDataSetChanged();
    }
}
