/*
 * Shows the signed-in user's messages and opens the matching order details when a message is
 * tapped. loadData fetches one page of messages over HTTP and copies it into datas. datas is the
 * same list the RecyclerView adapter built in initViews reads from, and the adapter is then told
 * to redraw. The details screen that opens depends on which user kind reports being logged in,
 * checked driver first, then Cg, then Mf.
 */
package com.tx.echain.view.manufacturer.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tx.echain.R;
import com.tx.echain.base.BaseActivity;
import com.tx.echain.base.BaseAdapter;
import com.tx.echain.bean.MessageBean;
import com.tx.echain.bean.PageBean;
import com.tx.echain.databinding.ActivityMessageBinding;
import com.tx.echain.http.base.Api;
import com.tx.echain.http.base.HttpResult;
import com.tx.echain.http.base.HttpUtil;
import com.tx.echain.utils.user.CgUserUtils;
import com.tx.echain.utils.user.DrUserUtils;
import com.tx.echain.utils.user.MfUserUtils;
import com.tx.echain.view.consignee.order.CgOrderDetailsActivity;
import com.tx.echain.view.driver.order.DrOrderDetailsActivity;
import com.tx.echain.view.manufacturer.mine.order.MfOrderDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseActivity<ActivityMessageBinding>{

    /**
     * Backing list shared with the adapter by reference; loadData changes it in place instead of
     * replacing it, so the adapter always sees the current rows.
     */
    private volatile List<MessageBean> datas = new ArrayList<>();

    @Override
    protected void initTitlebar() {
        mBinding.titleBar.tvTitle.setText("消息");
        mBinding.titleBar.ivBack.setOnClickListener(view -> finish());
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void initViews() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each row shows creation time, title and content from MessageBean; the adapter starts
        // with the empty datas list until loadData fills it.
        mBinding.recyclerView.setAdapter(new BaseAdapter<MessageBean>(R.layout.item_driver_message, datas) {
            @Override
            protected void convert(BaseViewHolder helper, MessageBean item) {
                helper.setText(R.id.tv_createTime, item.getCreateTime());
                helper.setText(R.id.tv_title, item.getTitle());
                helper.setText(R.id.tv_content, item.getContent());

                helper.itemView.setOnClickListener(view -> {
                    // Only the first logged-in user kind in this chain counts: if the driver login
                    // holds, the Cg and Mf branches are never reached. A message with an empty
                    // order id opens nothing for any user kind.
                    if (DrUserUtils.hasLogin()){
                        if (!TextUtils.isEmpty(item.getOrderId())){
                            Bundle bundle = new Bundle();
                            // The driver details screen gets the keys orderNo and cargoNo, while
                            // the other two screens get a single order_no key.
                            bundle.putString("orderNo",item.getOrderId());
                            bundle.putString("cargoNo",item.getCargoNo());
                            startActivity(DrOrderDetailsActivity.class,bundle);
                        }
                    }else if (CgUserUtils.hasLogin()){
                        if (!TextUtils.isEmpty(item.getOrderId())){
                            Bundle bundle = new Bundle();
                            bundle.putString("order_no",item.getOrderId());
                            startActivity(CgOrderDetailsActivity.class,bundle);
                        }
                    }else if (MfUserUtils.hasLogin()){
                        if (!TextUtils.isEmpty(item.getOrderId())){
                            Bundle bundle = new Bundle();
                            bundle.putString("order_no",item.getOrderId());
                            startActivity(MfOrderDetailsActivity.class,bundle);
                        }
                    }
                });
            }
        });

    }

    @Override
    protected void loadData() {
        new HttpUtil(this, true)
                .api(Api.getApiService().getNewList("1","100"))
                .call(new HttpResult<PageBean<MessageBean>>() {
            @Override
            protected void onSuccess(PageBean<MessageBean> data) {

                Log.i("aaaaaaaaaa", data + "");
                List<MessageBean> list = data.getList();
                // A non-empty page replaces the old rows with clear and then addAll on the shared
                // list, followed by notifyDataSetChanged so the adapter rebinds. An empty page
                // only hides the list and shows the empty view, leaving datas as it was.
                if (list.size() > 0) {
                    mBinding.recyclerView.setVisibility(View.VISIBLE);
                    mBinding.tvEmpty.setVisibility(View.GONE);
                    datas.clear();
                    datas.addAll(list);
                    mBinding.recyclerView.getAdapter().notifyDataSetChanged();
                } else {
                    mBinding.recyclerView.setVisibility(View.GONE);
                    mBinding.tvEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            protected void onFail(String errMsg) {
                // On failure the error text appears as a short toast and the screen falls back to
                // the empty view, the same state as an empty page.
                ToastUtils.showShort(errMsg);
                mBinding.recyclerView.setVisibility(View.GONE);
                mBinding.tvEmpty.setVisibility(View.VISIBLE);
            }
        });
    }
}
