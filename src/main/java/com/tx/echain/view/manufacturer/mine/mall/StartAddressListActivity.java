/*
 * Shows the user's saved shipping addresses in a pull-to-refresh list and lets the user add, edit,
 * delete or pick one. Each save, update and delete ends by calling startAddressList. That method
 * refetches the full list, refills dataList in place and notifies the adapter, so dataList stays
 * the adapter's backing list. Picking a row puts the address into a result Intent with RESULT_OK
 * and finishes, so the calling screen reads it from the result. The first load comes from
 * loadData's autoRefresh, which runs the same refresh listener as a manual pull.
 */
package com.tx.echain.view.manufacturer.mine.mall;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.tx.echain.R;
import com.tx.echain.base.BaseActivity;
import com.tx.echain.base.BaseAdapter;
import com.tx.echain.bean.ApplistBean;
import com.tx.echain.bean.PageBean;
import com.tx.echain.constant.Constant;
import com.tx.echain.databinding.StartActivityAddressListBinding;
import com.tx.echain.http.base.Api;
import com.tx.echain.http.base.HttpResult;
import com.tx.echain.http.base.HttpUtil;
import com.tx.echain.utils.ClickUtils;
import com.tx.echain.widget.dialog.MineAddressDialog;
import com.tx.echain.widget.dialog.PromptDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * description:地址列表
 */
public class StartAddressListActivity extends BaseActivity<StartActivityAddressListBinding> {
    /**
     * The log tag is the simple name of AddressListActivity, not of this class, so addressUpdate's
     * log lines appear under that name.
     */
    private static final String TAG = AddressListActivity.class.getSimpleName();
    /**
     * Backing list given to the adapter; it is cleared and refilled rather than replaced, so the
     * adapter keeps the same instance.
     */
    private List<ApplistBean> dataList = new ArrayList<>();
    private BaseAdapter<ApplistBean> adapter;
    private int mPage = 0;

    @Override
    protected int layoutId() {
        return R.layout.start_activity_address_list;
    }

    @Override
    protected void initTitlebar() {
        mBinding.titleBar.tvTitle.setText("地址列表");
        mBinding.titleBar.ivBack.setOnClickListener(view -> finish());
    }

    @Override
    protected void initViews() {

        // convert runs for each bound row and wires three handlers on it: edit, delete, and a tap
        // on the whole row that selects it.
        adapter = new BaseAdapter<ApplistBean>(R.layout.item_recycler_start_address_list, dataList) {
            @Override
            protected void convert(BaseViewHolder helper, ApplistBean item) {
                // Row text joins area and address with one space, e.g. area "A District" and
                // address "No. 5 Road" show as "A District No. 5 Road".
                helper.setText(R.id.tv_item_address, item.getArea() + " " + item.getAddress()).setIsRecyclable(true);
                //修改地址
                helper.getView(R.id.tv_item_address_edit).setOnClickListener(v -> {
                    // The edit dialog opens only when ClickUtils.isFastClick() returns true.
                    if (ClickUtils.isFastClick()) {
                        // The dialog is prefilled from this row's item; its OK callback hands back
                        // a field map, and the row id is added to it so addressUpdate can send it
                        // with the edited values.
                        new MineAddressDialog(StartAddressListActivity.this)
                                .setTitle("修改发货地址")
                                .setData(item)
                                .setOkOnClickListener((v1, map, dialog) -> {
                                    //保存
                                    map.put("id", item.getId());//地址id
                                    addressUpdate(map);
                                })
                                .show();
                    }


                });
                //删除地址
                helper.getView(R.id.tv_item_address_delete).setOnClickListener(v -> {
                    //删除地址
                    if (ClickUtils.isFastClick()) {
                        // Deletion runs only after the user confirms, and the dialog is dismissed
                        // before the request starts.
                        new PromptDialog(StartAddressListActivity.this)
                                .setTvContent("是否删除").setBtnOk("是").setBtnClose("否")
                                .setTvContentTextSize(16)
                                .setBtnOkClickListener((view, dialog) -> {
                                    dialog.dismiss();
                                    // getAdapterPosition is read when OK is pressed, not when the
                                    // row was bound, so it gives the row's position at confirm
                                    // time.
                                    addressDelete(item.getId(), helper.getAdapterPosition());
                                }).show();

                    }

                });
                // Selecting a row returns its address and area as two String extras with RESULT_OK
                // and closes the screen.
                helper.itemView.setOnClickListener(v -> {
                    //选择地址
                    Intent intent = new Intent();
                    intent.putExtra("address", item.getAddress());
                    intent.putExtra("area", item.getArea());
                    StartAddressListActivity.this.setResult(RESULT_OK, intent);
                    StartAddressListActivity.this.finish();
                });
            }
        };

        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(adapter);
        //下拉刷新
        mBinding.slayout.setOnRefreshListener(layout -> {
            mPage = 0;
            startAddressList();

        });
        //上拉加载
        mBinding.slayout.setOnLoadMoreListener(layout -> {

            // Load-more sends the same request as refresh, and startAddressList clears dataList
            // before adding, so the result replaces the rows instead of appending to them.
            startAddressList();

        });

        //添加地址
        mBinding.titleBar.tvRight.setOnClickListener(view -> {
            // Adding opens an empty address dialog; its OK map goes to MineAddressSave, which
            // checks the fields before sending.
            if (ClickUtils.isFastClick()) {
                new MineAddressDialog(StartAddressListActivity.this)
                        .setTitle("添加发货地址")
                        .setOkOnClickListener((v, map, dialog) -> MineAddressSave(map))
                        .show();
            }

        });
        // This listener returns the whole ApplistBean under the "data" extra, whereas the row
        // handler set in convert returns separate address and area strings.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            //选择地址

            Intent intent = new Intent();
            intent.putExtra("data", dataList.get(position));
            setResult(RESULT_OK, intent);
            finish();
        });

    }

    @Override
    protected void loadData() {
        // autoRefresh triggers the refresh listener set in initViews, so the first fetch takes the
        // same path as a manual pull.
        mBinding.slayout.autoRefresh();
    }

    /**
     * 添加地址
     */
    private void MineAddressSave(Map<String, Object> map) {
        // Both fields are read with toString and checked after trimming; an all-space area such as
        // "   " trims to length 0, so the empty-address toast shows and no request is sent.
        String address = map.get("address").toString();
        String area = map.get("area").toString();
        if (address == null || address.trim().length() <= 0 || area == null || area.trim().length() <= 0) {
            ToastUtils.showShort("地址不能为空");
        } else {
            // On success the whole list is fetched again rather than the returned bean being
            // inserted locally.
            new HttpUtil(this, true)
                    .api(Api.getApiService().MineAddressSave(address, area))
                    .call(new HttpResult<ApplistBean>() {

                        @Override
                        protected void onSuccess(ApplistBean result) {
                            ToastUtils.showShort("添加成功");
                            //更新地址列表
                            startAddressList();
                        }

                        @Override
                        protected void onFail(String msg) {
                            ToastUtils.showShort(msg);
                        }
                    });
        }


    }


    /**
     * Fetches the full address list and refills dataList with it; refresh, load-more, save, update
     * and delete all end up here.
     */
    private void startAddressList() {
        //获取地址列表
        new HttpUtil(this, false)
                .api(Api.getApiService().getonappList())
                .call(new HttpResult<PageBean<ApplistBean>>() {
                    @Override
                    protected void onSuccess(PageBean<ApplistBean> result) {
                        // Called on both success and failure, before any data handling, so the
                        // same call runs whichever way the request ends.
                        onAnimationFinish(mBinding.slayout);
                        if (result != null) {
                            //地址列表不为空
                            if (result.getList() != null && result.getList().size() > 0) {
                                dataList.clear();
                                // Fewer than 20 entries marks load-more as finished: 12 entries
                                // trigger finishLoadMoreWithNoMoreData, while exactly 20 leave
                                // load-more enabled.
                                if (20 > result.getList().size()) {
                                    mBinding.slayout.finishLoadMoreWithNoMoreData();
                                }

                                dataList.addAll(result.getList());

                                adapter.notifyDataSetChanged();
                            } else {
                                //没有数据
                                ToastUtils.showShort("暂无数据");
                                adapter.notifyDataSetChanged();

                            }
                        }
                    }

                    @Override
                    protected void onFail(String msg) {
                        onAnimationFinish(mBinding.slayout);
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * 删除地址
     */
    final void addressDelete(int id, int adapterPosition) {
        // The int id is widened to long for the request; on success the row at adapterPosition is
        // removed locally and then the list is fetched again from the server.
        new HttpUtil(StartAddressListActivity.this, true).api(Api.getApiService().MineappDelete((long) id))
                .call(new HttpResult<String>() {
                    @Override
                    protected void onSuccess(String result) {
                        ToastUtils.showShort("删除成功");
                        adapter.remove(adapterPosition);
                        startAddressList();
                    }

                    @Override
                    protected void onFail(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }



    /**
     * 修改地址
     */
    final void addressUpdate(Map<String, Object> postMap) {
        // The map is logged as JSON, and the request sends address, area and id as separate
        // arguments read from the map.
        LogUtils.aTag(TAG, new Gson().toJson(postMap));
        RequestBody requestBody = RequestBody.create(Constant.MEDIA_TYPE_JSON, new Gson().toJson(postMap));
        String address = postMap.get("address").toString();
        String area = postMap.get("area").toString();
        // The id was put in as the row's int, so it is turned into a Long through its string form,
        // e.g. 42 becomes "42" and then 42L.
        Long id = Long.valueOf(postMap.get("id").toString());
        new HttpUtil(StartAddressListActivity.this, true).api(Api.getApiService().MineappUpdate(address, area, id))
                .call(new HttpResult<String>() {
                    @Override
                    protected void onSuccess(String result) {
                        ToastUtils.showShort("修改成功");
                        //更新地址列表
                        startAddressList();
                    }

                    @Override
                    protected void onFail(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
