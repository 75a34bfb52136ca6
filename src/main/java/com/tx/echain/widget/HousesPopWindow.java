/*
 * Shows a popup as wide as the screen that lists HousesInfoBean addresses in a RecyclerView.
 * setUpdateData swaps the rows in. A tap on a row passes the view and its adapter position to the
 * registered listener, then dismisses the popup. Touches outside the popup dismiss it as well.
 * Both setters return the window, so calls can be chained before it is shown.
 */
package com.tx.echain.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseViewHolder;
import com.tx.echain.R;
import com.tx.echain.base.BaseAdapter;
import com.tx.echain.bean.HousesInfoBean;

import java.util.ArrayList;
import java.util.List;

public class HousesPopWindow extends PopupWindow {

    private RecyclerView rv;
    private Context mContext;
    /**
     * The adapter is built on this same list instance, so updates change its contents in place
     * rather than replacing the reference.
     */
    private List<HousesInfoBean> dataList = new ArrayList<>();
    private BaseAdapter<HousesInfoBean> adapter;
    OnIitemClickListener listener;

    public HousesPopWindow(Context mContext) {
        super(mContext);
        this.mContext = mContext;
        View view = LayoutInflater.from(this.mContext).inflate(R.layout.popwindow_houses, null);
        setContentView(view);
        // Width is the display width in pixels.
        setWidth(mContext.getResources().getDisplayMetrics().widthPixels);
        setOutsideTouchable(true);//点击其他地方消失
        setBackgroundDrawable(new ColorDrawable(0));
        setOnDismissListener(() -> this.dismiss());
        setTouchInterceptor((v, event) -> {
            //点击外部隐藏
            if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                dismiss();
                return true;
            }
            return false;
        });
        rv = view.findViewById(R.id.rv_pop);
        adapter = new BaseAdapter<HousesInfoBean>(R.layout.item_rv_popwindow_houses, dataList) {
            @Override
            protected void convert(BaseViewHolder holder, HousesInfoBean bean) {
                holder.setText(R.id.tv_text, bean.getAddress());
                // The listener is attached at each bind, and the position is read when the click
                // happens, so it reflects the row's current adapter position. The popup is
                // dismissed only when a listener is set.
                holder.itemView.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onIitemClickListener(v, holder.getAdapterPosition());
                        dismiss();
                    }
                });
            }
        };
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(adapter);
    }

    public HousesPopWindow setUpdateData(List<HousesInfoBean> list) {
        // Clearing and refilling the shared list, then notifying the adapter, redraws every row
        // from the new data.
        dataList.clear();
        dataList.addAll(list);
        adapter.notifyDataSetChanged();
        return this;
    }

    public HousesPopWindow setOnIitemClickListener(OnIitemClickListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnIitemClickListener {
        void onIitemClickListener(View v, int position);

    }


}
