/*
 * A list dialog where tapping a string row checks it, then after half a second closes the dialog
 * and reports the row. The constructor builds a BaseQuickAdapter over the items list the dialog
 * owns, so setDatas refills that same list and notifies the adapter. setTitle, setEmptyText and
 * setOnChoiceCallback are chained before show(), and the callback must be set before a row is
 * tapped.
 */
package com.tx.echain.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tx.echain.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 单选弹窗
 */

public class SingleChoiceDialog extends Dialog {

    TextView tvTitle;
    RecyclerView recyclerView;
    BaseQuickAdapter<String, BaseViewHolder> adapter;
    /**
     * Shared with the adapter by reference. Change its contents through setDatas and never replace
     * the list itself, or the adapter keeps the old one.
     */
    List<String> items = new ArrayList<>();
    OnChoiceCallback callback;

    public SingleChoiceDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_single_choice);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_recycler_dialog_single_choice, items) {

            @Override
            protected void convert(BaseViewHolder helper, final String item) {
                CheckedTextView ctv = helper.getView(R.id.ctv);
                ctv.setText(item);
                // Set anew each time a row is bound, so the listener carries that row's item and
                // holder.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ctv.setChecked(true);
                        // The 500 ms delay leaves the check mark visible before the dialog closes.
                        helper.getView(R.id.ctv).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // If the dialog was already closed, for example by an earlier tap
                                // whose delayed run came first, this run stops, so the callback
                                // fires once per showing.
                                if (!SingleChoiceDialog.this.isShowing()) return;
                                SingleChoiceDialog.this.dismiss();
                                // getAdapterPosition is read when the delay ends, giving the row's
                                // current index; for example, tapping the third row reports 2 with
                                // its text.
                                callback.onChoice(SingleChoiceDialog.this, helper.getAdapterPosition(), item);
                            }
                        }, 500);
                    }
                });

            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // setEmptyView by layout id inflates against the bound RecyclerView, so binding comes
        // first; the empty layout shows while items is empty.
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(R.layout.empty_view_recycler);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public SingleChoiceDialog setTitle(String title){
        tvTitle.setText(title);
        return this;
    }
    /**
     * Relies on the empty layout containing tv_empty. The empty view exists from the constructor,
     * so this works before or after setDatas.
     */
    public SingleChoiceDialog setEmptyText(String s){
        ((TextView)adapter.getEmptyView().findViewById(R.id.tv_empty)).setText(s);
        return this;
    }
    public SingleChoiceDialog setDatas(List<String> list){
        // Clearing and then adding keeps the adapter's list instance; an empty list brings up the
        // empty view.
        items.clear();
        items.addAll(list);
        adapter.notifyDataSetChanged();
        return this;
    }

    public SingleChoiceDialog setOnChoiceCallback(OnChoiceCallback callback){
        this.callback=callback;
        return this;
    }

    public interface OnChoiceCallback{
        void onChoice(SingleChoiceDialog dialog, int idx, String item);
    }
}
