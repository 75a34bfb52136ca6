/*
 * Shows the user's exchange delivery addresses in a paged list, and each row can be edited,
 * deleted or picked. The refresh and load-more callbacks of slayout both go through
 * integralAddressList, which keeps mPage and dataList in step with the server's pages of 20 items.
 * The adapter renders dataList directly, so every change to the list is followed by a notify call.
 * The edit and delete buttons open a dialog and then call addressUpdate or addressDelete, which
 * change dataList only after the server reports success. Tapping a row ends the activity and
 * returns the chosen address as the result extra "data".
 */
package com.tx.echain.view.manufacturer.mine.mall;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.tx.echain.R;
import com.tx.echain.base.BaseActivity;
import com.tx.echain.base.BaseAdapter;
import com.tx.echain.bean.IntegralAddressBean;
import com.tx.echain.bean.PageBean;
import com.tx.echain.constant.Constant;
import com.tx.echain.databinding.ActivityAddressListBinding;
import com.tx.echain.http.base.Api;
import com.tx.echain.http.base.HttpResult;
import com.tx.echain.http.base.HttpUtil;
import com.tx.echain.utils.ClickUtils;
import com.tx.echain.widget.dialog.NewGoodsAddressDialog;
import com.tx.echain.widget.dialog.PromptDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class AddressListActivity extends BaseActivity<ActivityAddressListBinding> {

    private static final String TAG = AddressListActivity.class.getSimpleName();
    private BaseAdapter<IntegralAddressBean> adapter;
    /**
     * This is the adapter's backing list. The shown code never reassigns it; rows change by
     * mutating this list and then notifying the adapter.
     */
    private List<IntegralAddressBean> dataList = new ArrayList<>();
    /**
     * Holds the last page number requested. A value of 0 means nothing has been loaded yet, so the
     * first request after a reset asks for page 1.
     */
    private int mPage = 0;

    @Override
    protected void getBundleData(Bundle bundle) {

    }

    @Override
    protected int layoutId() {
        return R.layout.activity_address_list;
    }

    @Override
    protected void initTitlebar() {
        mBinding.titleBar.tvTitle.setText("地址列表");
        mBinding.titleBar.ivBack.setOnClickListener(view -> AddressListActivity.this.finish());
    }

    @Override
    protected void initViews() {
        adapter = new BaseAdapter<IntegralAddressBean>(R.layout.item_recycler_address_list, dataList) {
            @Override
            protected void convert(BaseViewHolder holder, IntegralAddressBean bean) {
                holder.setText(R.id.tv_item_address_name, bean.getName());
                holder.setText(R.id.tv_item_address_phone, bean.getPhone());
                holder.setText(R.id.tv_item_address, bean.getArea() + bean.getAddress());
                //修改地址
                holder.getView(R.id.tv_item_address_edit).setOnClickListener(view1 -> {
                    if (ClickUtils.isFastClick()) {
                        NewGoodsAddressDialog goodsAddressDialog = new NewGoodsAddressDialog(AddressListActivity.this);
                        goodsAddressDialog.setTitle("修改收货地址");
                        goodsAddressDialog.setData(bean);
                        // The dialog's map carries the edited fields. The row's id is added so the
                        // server knows which address to change. The position is read when OK is
                        // pressed, not when the row was bound.
                        goodsAddressDialog.setOkOnClickListener((view, data, dialog) -> {
                            //根据地址id修改地址
                            data.put("id", bean.getId());
                            addressUpdate(data, holder.getAdapterPosition(), bean);
                        });
                        goodsAddressDialog.show();
                    }
                });
                //删除地址
                holder.getView(R.id.tv_item_address_delete).setOnClickListener(view1 -> {
                    if (ClickUtils.isFastClick()) {
                        PromptDialog promptDialog = new PromptDialog(AddressListActivity.this);
                        promptDialog.setTvContent("是否删除");
                        promptDialog.setBtnOk("是");
                        promptDialog.setBtnClose("否");
                        promptDialog.setTvContentTextSize(16);
                        // The dialog closes before the request starts. The row itself stays in the
                        // list until addressDelete's request succeeds.
                        promptDialog.setBtnOkClickListener((view, dialog) -> {
                            dialog.dismiss();
                            addressDelete(bean.getId(), holder.getAdapterPosition());
                        });
                        promptDialog.show();
                    }
                });
            }
        };
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(adapter);
        // Pull-to-refresh resets the counter, so the following request fetches page 1 and its
        // results replace the list.
        mBinding.slayout.setOnRefreshListener(refreshLayout -> {
            mPage = 0;
            integralAddressList();
        });
        // Load-more leaves mPage as it is, so the request asks for the next page and its rows are
        // appended.
        mBinding.slayout.setOnLoadMoreListener(refreshLayout -> {
            integralAddressList();
        });
    }

    @Override
    protected void setListeners() {
        //选择地址并返回
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Intent intent = new Intent();
            // The bean goes back as a Serializable extra under "data", the key that
            // ConfirmOrderRealActivity reads in onActivityResult.
            intent.putExtra("data", dataList.get(position));
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    protected void loadData() {
        // Starting a refresh runs the refresh listener set in initViews, so the first load takes
        // the page-1 path.
        mBinding.slayout.autoRefresh();
    }

    /**
     * 获取积分地址列表
     */
    private void integralAddressList() {
        // The page number is raised before the call and rolled back on failure, so after a
        // failed load-more the next attempt asks for the same page again.
        mPage++;
        new HttpUtil(AddressListActivity.this, false).api(Api.getApiService().onIntegralAddressList(mPage, 20)).call(new HttpResult<PageBean<IntegralAddressBean>>() {
            @Override
            protected void onSuccess(PageBean<IntegralAddressBean> bean) {
                // onAnimationFinish is called on both the success path and the failure path,
                // before the list is touched.
                onAnimationFinish(mBinding.slayout);
                if (bean != null) {
                    if (bean.getList() != null && bean.getList().size() > 0) {
                        //仅刷新第一页时清空，加载更多时追加
                        if (mPage == 1) {
                            dataList.clear();
                        }
                        // A page shorter than 20 items is the last one. With 45 addresses, pages 1
                        // and 2 hold 20 each and page 3 holds 5, which turns off further
                        // load-more.
                        if(20>bean.getList().size()){
                            mBinding.slayout.finishLoadMoreWithNoMoreData();
                        }
                        dataList.addAll(bean.getList());
                        adapter.notifyDataSetChanged();
                    } else {
                        // An empty page neither clears nor extends dataList, so the rows already
                        // shown remain.
                        ToastUtils.showShort("暂无数据");
                    }
                }
            }

            @Override
            protected void onFail(String message) {
                mPage--;
                onAnimationFinish(mBinding.slayout);
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * 删除地址
     */
    final void addressDelete(int id, int position) {
        Map<String, Object> data = new HashMap<>();
        data.put("id", 1L * id);
        // The id is widened to long because the delete endpoint takes a long.
        new HttpUtil(AddressListActivity.this, true).api(Api.getApiService().onIntagralAddressDelete(1L * id)).call(new HttpResult<String>() {
            @Override
            protected void onSuccess(String bean) {
                ToastUtils.showShort("删除成功");
                // position is the row's adapter index captured when the user confirmed. The item
                // is removed from dataList first, so the adapter sees the new size when it is
                // notified.
                dataList.remove(position);
                adapter.notifyItemRemoved(position);
                // Rebinds every remaining row. For example, after deleting row 2 of 5, the four
                // rows left at positions 0 to 3 are bound again from dataList.
                adapter.notifyItemRangeChanged(0, dataList.size());
            }

            @Override
            protected void onFail(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * 更新地址
     */
    final void addressUpdate(Map<String, Object> data, int position, IntegralAddressBean oldBean) {
        LogUtils.aTag(TAG, new Gson().toJson(data));
        // The edited map, which includes the id added by the row's click handler, is sent as a
        // JSON body.
        RequestBody body = RequestBody.create(Constant.MEDIA_TYPE_JSON, new Gson().toJson(data));
        new HttpUtil(AddressListActivity.this, true).api(Api.getApiService().onIntargralAddressUpdate(body)).call(new HttpResult<String>() {
            @Override
            protected void onSuccess(String bean) {
                // The bean shown in the row is updated in place from the map that was sent. The
                // values under name, phone, area and address must be Strings, or these casts
                // throw.
                oldBean.setName((String) data.get("name"));
                oldBean.setPhone((String) data.get("phone"));
                oldBean.setArea((String) data.get("area"));
                oldBean.setAddress((String) data.get("address"));
                // Setting the slot to the same object keeps dataList consistent, and
                // notifyItemChanged rebinds only that row.
                dataList.set(position, oldBean);
                adapter.notifyItemChanged(position);
                ToastUtils.showShort("修改成功");
            }

            @Override
            protected void onFail(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

}
