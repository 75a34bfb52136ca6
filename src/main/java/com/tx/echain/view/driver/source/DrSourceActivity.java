/*
 * Shows a paged list of freight orders for a driver, filtered by a route and by chosen vehicle
 * length, vehicle type and cargo type options. Two tabs open drop-down panels. The route panel
 * loads the driver's lines from the server, and the type panel loads option groups. Choosing a
 * route, or pressing confirm, closes both panels and calls loadData, which resets paging and asks
 * for the list again. getGoodsSourceList reads the shared filter fields startArea, endArea and
 * cargoTypes and fills datas, which the order adapter shows. Extension numbers fetched at startup
 * are joined into one string that each order row shows in its call dialog and passes on to the
 * details screen.
 */
package com.tx.echain.view.driver.source;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tx.echain.R;
import com.tx.echain.base.BaseActivity;
import com.tx.echain.base.BaseAdapter;
import com.tx.echain.bean.ExtensionNumberBean;
import com.tx.echain.bean.GoodsListBean;
import com.tx.echain.bean.GoodsTypeBean;
import com.tx.echain.bean.LineBean;
import com.tx.echain.bean.OrderBean;
import com.tx.echain.bean.PageBean;
import com.tx.echain.bean.TypeGroupBean;
import com.tx.echain.databinding.ActivityDrSourceBinding;
import com.tx.echain.http.base.Api;
import com.tx.echain.http.base.HttpResult;
import com.tx.echain.http.base.HttpUtil;
import com.tx.echain.utils.CommonDialogUtils;
import com.tx.echain.utils.user.DrUserUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 货源
 */

public class DrSourceActivity extends BaseActivity<ActivityDrSourceBinding> {
    /**
     * Used as the log tag when a loaded page is logged in getGoodsSourceList.
     */
    private static final String TAG = DrSourceActivity.class.getSimpleName();

    /**
     * Backing list of the order adapter; the adapter holds this same instance, so it is only
     * cleared and refilled, never replaced.
     */
    List<OrderBean> datas = new ArrayList<>();
    /**
     * An empty string means no route filter; a chosen line sets this to its start province and
     * city joined with no separator.
     */
    String startArea = "";
    String endArea = "";
    // 选中的筛选条件
    List<GoodsListBean> cargoTypes = new ArrayList<>();

    /**
     * Raw extension records from the last successful fetch; extension below holds the joined text
     * that is actually shown.
     */
    List<ExtensionNumberBean> mExtensionNumberBeans = new ArrayList<>();

    /**
     * Comma-joined extension numbers, built once in getExtensionNumbers and read when an order
     * row's call button or the row itself is tapped.
     */
    String extension = "";


    @Override
    protected void getBundleData(Bundle bundle) {

    }

    @Override
    protected int layoutId() {
        return R.layout.activity_dr_source;
    }

    @Override
    protected void initTitlebar() {
        // The back icon closes the screen.
        mBinding.titleBar.ivBack.setOnClickListener(v -> finish());
        mBinding.titleBar.tvTitle.setText("货源");
    }

    /**
     * Only the extension list is fetched here; the order list is loaded from loadData.
     */
    @Override
    protected void initViews() {
        //获取分机号
        getExtensionNumbers();
    }

    @Override
    protected void setListeners() {

        // Toggles the route panel: if either panel is open, both are closed; otherwise the route
        // panel is opened and its lines are requested.
        mBinding.llStartArea.setOnClickListener(v -> {
            if (mBinding.llSelectType.getVisibility() == View.VISIBLE ||
                    mBinding.llSelectArea.getVisibility() == View.VISIBLE) {
                hideAllSelectViews();
            } else {
                mBinding.llSelectArea.setVisibility(View.VISIBLE);
                mBinding.tvStartArea.setTextColor(getResources().getColor(R.color.colorPrimary));
                mBinding.ivStartArea.setImageResource(R.drawable.ic_dr_up);
                showSelectAraaView();
            }
        });

        // Same toggle as the route tab; the type panel itself only becomes visible once
        // showSelectTypesView's request succeeds.
        mBinding.llTypes.setOnClickListener(v -> {
            if (mBinding.llSelectType.getVisibility() == View.VISIBLE ||
                    mBinding.llSelectArea.getVisibility() == View.VISIBLE) {
                hideAllSelectViews();
            } else {
                mBinding.llSelectArea.setVisibility(View.GONE);
                mBinding.tvTypes.setTextColor(getResources().getColor(R.color.colorPrimary));
                mBinding.ivTypes.setImageResource(R.drawable.ic_dr_up);
                showSelectTypesView();
            }
        });
    }

    @Override
    protected void loadData() {
        // Resetting to 0 makes the next request ask for page 1, so that onSuccess clears the old
        // rows before adding new ones.
        page = 0;
        getGoodsSourceList();
        mBinding.refreshLayout.autoRefresh();
        // A pull to refresh restarts from the first page, while load more keeps the current page
        // so the next one is fetched.
        mBinding.refreshLayout.setOnRefreshListener((refreshLayout) -> {
            page = 0;
            getGoodsSourceList();
        });
        mBinding.refreshLayout.setOnLoadMoreListener((refreshLayout) -> {
            getGoodsSourceList();
        });

    }
    //获取分机号
    private void getExtensionNumbers() {
        new HttpUtil(this, false)
                .api(Api.getApiService().getExtensionNumber())
                .call(new HttpResult<List<ExtensionNumberBean>>() {
                    @Override
                    protected void onSuccess(List<ExtensionNumberBean> data) {
                        mExtensionNumberBeans.clear();
                        // Because this list now has the same size as data, the test below puts a
                        // comma after every entry but the last; for example, extensions 101 and
                        // 102 give "101,102".
                        mExtensionNumberBeans.addAll(data);
                        for (int i = 0; i < data.size(); i++) {
                            if (i != mExtensionNumberBeans.size() - 1) {
                                extension = extension + data.get(i).getExtension() + ",";
                            } else {
                                extension = extension + data.get(i).getExtension();
                            }
                            LogUtils.e(extension);
                        }
                    }

                    @Override
                    protected void onFail(String msg) {

                    }
                });
    }

    /**
     * Number of the last page requested; it is advanced before each list request and stepped back
     * when that request fails.
     */
    private int page = 0;

    /**
     * Builds the filter strings from the selected options and the route, requests the next page of
     * orders, and on the first call sets up the order list adapter.
     */
    private void getGoodsSourceList() {
        String cargoType = "";
        String  carType = "";
        String  carSize = "";
        // Selected filters are grouped by their type code into comma-joined strings, e.g. two "2"
        // entries with values "A" and "B" give carType = "A,B"; entries of any other type are
        // ignored.
        for (GoodsListBean selected : cargoTypes) {
            String selectedType = selected.getType();
            Log.e("typetype",selectedType);
            Log.e("selectedType",selected.getType());
            //4 货物类型
            if (TextUtils.equals("4", selectedType)) {
                if (TextUtils.isEmpty(cargoType)) {
                    cargoType = selected.getValue();
                } else {
                    cargoType = cargoType + "," + selected.getValue();
                }
            }
            //2 车型
            else if (TextUtils.equals("2", selectedType)) {
                if (TextUtils.isEmpty(carType)) {
                    carType = selected.getValue();
                } else {
                    carType = carType + "," + selected.getValue();
                }
            }
            //1 车长
            else if (TextUtils.equals("1", selectedType)) {
                if (TextUtils.isEmpty(carSize)) {
                    carSize = selected.getValue();
                } else {
                    carSize = carSize + "," + selected.getValue();
                }
            }
        }
        // page is advanced before the request is sent, so a first load or refresh (page reset to
        // 0) asks for page 1 and each load-more asks for the next page; a failed request steps
        // page back so the same page is asked for again.
        page++;
        new HttpUtil(this, true)
                .api(Api.getApiService().getGoodsSourceList(page, 20, startArea, endArea, cargoType, carType, carSize))
                .call(new HttpResult<PageBean<OrderBean>>() {
                    @Override
                    protected void onSuccess(PageBean<OrderBean> data) {
                        LogUtils.aTag(TAG, data);
                        onAnimationFinish(mBinding.refreshLayout);
                        // Page 1 means a fresh load or refresh, so earlier rows are dropped; later
                        // pages are appended.
                        if (1 == page) datas.clear();
                        // A page shorter than the page size of 20 is taken as the last one; for
                        // example, 13 rows stop further load-more.
                        if (20 > data.getList().size())
                            mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        datas.addAll(data.getList());
                        mBinding.recyclerView.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    protected void onFail(String errorMessage) {
                        // Undoes the increment made before the request, so the next load-more asks
                        // for the same page again.
                        page--;
                        onAnimationFinish(mBinding.refreshLayout);
                        ToastUtils.showLong(errorMessage);
                    }
                });
        // The layout manager and adapter are set on the first call only; the adapter wraps the
        // shared datas list, so results added in onSuccess show through it.
        if (mBinding.recyclerView.getAdapter() != null) return;
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(new BaseAdapter<OrderBean>(R.layout.item_recycler_source, datas) {
            @Override
            protected void convert(BaseViewHolder helper, OrderBean bean) {
                // Each row shows the route, cargo type with weight in tonnes, order number and
                // loading time.
                helper.setText(R.id.tv_address, bean.getShipAddress() + " —> " + bean.getDeliveryAddress());
                helper.setText(R.id.tv_info, "类型：" + bean.getCargoType() + " / " + bean.getWeight() + "t");
                helper.setText(R.id.tv_orderNo, "运单编号：" + bean.getCargoNo());
                helper.setText(R.id.tv_load_car_time, "装车时间：" + bean.getTruckLoadingTime());

                // The call button opens a call dialog whose message lists the joined extension
                // numbers.
                helper.getView(R.id.ll_call).setOnClickListener(view ->
                        CommonDialogUtils.callPhone(DrSourceActivity.this, "13800000000", "可用分机号：\n"+extension+"\n如果占线!\n请更换分机号拨打!")
                );

                // Tapping a row opens the details screen with this order and the same extension
                // string.
                helper.itemView.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("orderBean", bean);
                    bundle.putString("extension", extension);
                    startActivity(DrSourceDetailsActivity.class, bundle);
                });
            }
        });
    }

    /**
     * Loads the current driver's lines and shows them as route choices, with a "不限" (no limit)
     * entry appended at the end.
     */
    private void showSelectAraaView() {
        new HttpUtil(this, false)
                .api(Api.getApiService().onUsedLines(DrUserUtils.getId()))
                .call(new HttpResult<List<LineBean>>() {
                    @Override
                    protected void onSuccess(List<LineBean> data) {
                        // The route panel itself was made visible by the tab click; here the list
                        // inside it is shown and the tab colour is set back to the plain text
                        // colour.
                        mBinding.llStartArea.setVisibility(View.VISIBLE);
                        mBinding.rvProvince.setVisibility(View.VISIBLE);
                        mBinding.tvStartArea.setTextColor(getResources().getColor(R.color.dr_text_black));
                        mBinding.rvProvince.setLayoutManager(new LinearLayoutManager(DrSourceActivity.this));
                        // This placeholder line has "不限" as both its start and end province, which
                        // is how the click handler below tells it apart from real lines.
                        data.add(new LineBean(1L, "", "", 1L, "", "不限", "", "不限", 1L, 1, 1L, "", "", 1));
                        mBinding.rvProvince.setAdapter(new BaseAdapter<LineBean>(R.layout.item_recycler_drsource_line_list, data) {
                            @Override
                            protected void convert(BaseViewHolder helper, LineBean bean) {
                                helper.setText(R.id.tv_item_start_area, bean.getLineStartProvince() + " " + bean.getLineStartCity()).setIsRecyclable(true);
                                helper.setText(R.id.tv_item_end_area, bean.getLineEndProvince() + " " + bean.getLineEndCity()).setIsRecyclable(true);
                                helper.itemView.setOnClickListener(v -> {
                                    // Picking the placeholder clears both areas, so the list is
                                    // loaded with no route filter.
                                    if (TextUtils.equals("不限", bean.getLineEndProvince()) && TextUtils.equals("不限", bean.getLineStartProvince())) {
                                        startArea = "";
                                        endArea = "";
                                        hideAllSelectViews();
                                        loadData();
                                        return;
                                    }
                                    // The filter uses province and city joined with no separator,
                                    // while the row text joins them with a space.
                                    startArea = bean.getLineStartProvince() + bean.getLineStartCity();
                                    endArea = bean.getLineEndProvince() + bean.getLineEndCity();
                                    hideAllSelectViews();
                                    // loadData resets paging, so the filtered list starts again
                                    // from page 1.
                                    loadData();
                                });
                            }
                        });
                    }

                    @Override
                    protected void onFail(String errorMessage) {
                    }
                });
    }

    /**
     * Loads every option, groups it by type code, and shows one group per code with the choices
     * laid out in a grid; selections are kept in cargoTypes until confirm reloads the list.
     */
    public void showSelectTypesView() {
        new HttpUtil(this, true)
                .api(Api.getApiService().onSourceTypeList())
                .call(new HttpResult<GoodsTypeBean>() {
                    @Override
                    protected void onSuccess(GoodsTypeBean data) {
                        // Groups options by type code in the order the server lists them; the same
                        // codes are read again in getGoodsSourceList.
                        Map<String, List<GoodsListBean>> map = new HashMap<>();
                        for (GoodsListBean listBean : data.getList()) {
                            String type = listBean.getType();
                            if (!map.containsKey(type)) {
                                map.put(type, new ArrayList<>());
                            }
                            map.get(type).add(listBean);
                        }

                        List<TypeGroupBean> lists = new ArrayList<>();

                        // Only codes 1, 2 and 4 are shown, always in that order; a code with no
                        // options still gets a group with an empty list, and options with any
                        // other code are not shown.
                        lists.add(new TypeGroupBean("1", "车长", "m，可多选", (null == map.get("1")) ? new ArrayList<>() : map.get("1")));
                        lists.add(new TypeGroupBean("2", "车型", "可多选", (null == map.get("2")) ? new ArrayList<>() : map.get("2")));
                        lists.add(new TypeGroupBean("4", "货物类型", "可多选", (null == map.get("4")) ? new ArrayList<>() : map.get("4")));

                        mBinding.llSelectType.setVisibility(View.VISIBLE);
                        mBinding.tvTypes.setTextColor(getResources().getColor(R.color.colorPrimary));
                        mBinding.ivTypes.setImageResource(R.drawable.ic_dr_up);

                        mBinding.rvTypes.setLayoutManager(new LinearLayoutManager(DrSourceActivity.this));
                        mBinding.rvTypes.setAdapter(new BaseAdapter<TypeGroupBean>(R.layout.item_recycler_dr_source_type_group, lists) {
                            @Override
                            protected void convert(BaseViewHolder helper, TypeGroupBean group) {
                                helper.setText(R.id.tv_name, group.getName());
                                helper.setText(R.id.tv_info, "（" + group.getInfo() + "）");
                                RecyclerView recyclerView = helper.getView(R.id.recyclerView);
                                // Each group's options are laid out in a grid four columns wide.
                                GridLayoutManager manager = new GridLayoutManager(mContext, 4);
                                recyclerView.setLayoutManager(manager);
                                recyclerView.setAdapter(new BaseAdapter<GoodsListBean>(R.layout.item_recycler_dr_source_type, group.getList()) {
                                    @Override
                                    protected void convert(BaseViewHolder helper, GoodsListBean goodsListBean) {
                                        helper.setText(R.id.checkbox, goodsListBean.getValue());

                                        CheckBox checkBox = helper.getView(R.id.checkbox);
                                        // The old listener is removed and the checked state is set
                                        // from cargoTypes before the new listener is attached, so a
                                        // recycled view's old listener cannot add or remove items
                                        // while it is being rebound.
                                        checkBox.setOnCheckedChangeListener(null);
                                        // A box starts checked only when cargoTypes already holds
                                        // this option, so earlier choices still show when the
                                        // panel is reopened.
                                        if (cargoTypes.contains(goodsListBean))
                                            checkBox.setChecked(true);
                                        else
                                            checkBox.setChecked(false);

                                        // Checking adds the option once and unchecking removes it,
                                        // so cargoTypes never holds the same option twice.
                                        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                                            if (isChecked) {
                                                if (!cargoTypes.contains(goodsListBean)) {
                                                    cargoTypes.add(goodsListBean);
                                                }
                                            } else {
                                                if (cargoTypes.contains(goodsListBean)) {
                                                    cargoTypes.remove(goodsListBean);
                                                }
                                            }
                                        });
                                    }
                                });
                            }
                        });

                        // Confirm closes the panels and reloads from page 1 using the current
                        // selections; the listener is attached again each time the options load.
                        mBinding.btnConfirm.setOnClickListener(v -> {
                            hideAllSelectViews();
                            loadData();
                        });
                    }

                    @Override
                    protected void onFail(String errorMessage) {
                        ToastUtils.showShort(errorMessage);
                    }
                });
    }

    /**
     * Closes both filter panels and sets both tabs back to their plain colour and down arrow; it
     * is called both when a panel is toggled off and when a filter is applied.
     */
    final void hideAllSelectViews() {
        mBinding.llSelectArea.setVisibility(View.GONE);
        mBinding.tvStartArea.setTextColor(getResources().getColor(R.color.dr_text_black));
        mBinding.ivStartArea.setImageResource(R.drawable.ic_dr_down);

        mBinding.llSelectType.setVisibility(View.GONE);
        mBinding.tvTypes.setTextColor(getResources().getColor(R.color.dr_text_black));
        mBinding.ivTypes.setImageResource(R.drawable.ic_dr_down);
    }
}
