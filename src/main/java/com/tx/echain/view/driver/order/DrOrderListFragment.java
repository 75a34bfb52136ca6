/*
 * Shows a paged list of the driver's orders, either in progress or completed according to the
 * "state" argument. Pull-to-refresh reloads from page 1 and pull-up fetches the next page, both
 * through loadOrderList. That method picks the endpoint by state, merges the result into
 * drOrderBeans and tells the refresh layout whether more pages remain. Tapping an order opens
 * DrOrderDetailsActivity, and an empty list swaps the recycler view for an empty-state view.
 */
package com.tx.echain.view.driver.order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tx.echain.R;
import com.tx.echain.base.BaseAdapter;
import com.tx.echain.base.BaseFragment;
import com.tx.echain.bean.DrOrderBean;
import com.tx.echain.bean.DrOrderPageBean;
import com.tx.echain.databinding.FragmentDriverOrderListBinding;
import com.tx.echain.http.base.Api;
import com.tx.echain.http.base.BaseBean;
import com.tx.echain.http.base.HttpResult;
import com.tx.echain.http.base.HttpUtil;
import com.tx.echain.utils.user.DrUserUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class DrOrderListFragment extends BaseFragment<FragmentDriverOrderListBinding> {

    /**
     * getInstance should receive one of these two values; loadOrderList matches on them to pick
     * the endpoint.
     */
    public static final String ORDER_STATE_PROCESSING = "ORDER_STATE_PROCESSING";
    public static final String ORDER_STATE_COMPLETED = "ORDER_STATE_COMPLETED";

    private String state;

    public static DrOrderListFragment getInstance(String state){
        DrOrderListFragment fragment = new DrOrderListFragment();
        Bundle args = new Bundle();
        args.putString("state", state);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * page is 1-based and holds the last page requested. limit is both the page size sent and the
     * threshold for detecting the last page.
     */
    int page = 1;
    int limit = 10;
    /**
     * This list is shared between the adapter and the request callbacks. It is cleared and
     * refilled in place rather than replaced, so the adapter keeps seeing it.
     */
    private List<DrOrderBean> drOrderBeans = new ArrayList<>();

    @Override
    protected void getBundleData(Bundle bundle) {
        state = bundle.getString("state");
    }

    @Override
    protected void initViews() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView.setAdapter(new BaseAdapter<DrOrderBean>(R.layout.item_recycler_driver_order,drOrderBeans) {
            @Override
            protected void convert(BaseViewHolder holder, DrOrderBean bean) {
                // The row header shows the cargo number, while the tap below passes both the order
                // number and the cargo number on to the details screen.
                holder.setText(R.id.tv_orderNo,"运单编号："+bean.getCargoNo());
                holder.setText(R.id.tv_address,bean.getShipAddress()+" - "+bean.getDeliveryAddress());
                holder.setText(R.id.tv_orderInfo,"类型:"+bean.getCargoType()+" 重量:"+bean.getWeight()+"t 数量:"+bean.getNums()+"件 体积:"+bean.getVolume()+"m³");
                holder.setText(R.id.tv_time,"装车时间："+bean.getTruckLoadingTime());
                holder.itemView.setOnClickListener(view -> {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("orderNo",bean.getOrderNo());
                    bundle.putString("cargoNo",bean.getCargoNo());
                    startActivity(DrOrderDetailsActivity.class,bundle);
                });
            }
        });
    }

    @Override
    protected void initTitlebar() {

    }

    @Override
    protected void setListeners() {
        // Both gestures reuse loadOrderList; the flag only decides the page arithmetic and whether
        // old rows are kept.
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> loadOrderList(false));
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> loadOrderList(true));
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_driver_order_list;
    }

    @Override
    protected void loadData() {
        // autoRefresh starts a refresh with no delay, which fires the refresh listener from
        // setListeners, so the first page loads only if that listener is already registered.
        mBinding.refreshLayout.autoRefresh(0,0,1f);
    }

    private void loadOrderList(boolean isLoadMore){
        // A refresh resets to page 1, while load more advances the page, for example from 2 to 3,
        // before the request is sent.
        page = isLoadMore ? page + 1 : 1;
        Observable<BaseBean<DrOrderPageBean>> observable = null;
        // Both endpoints take the same page, limit and driver id; only the order state differs.
        switch (state){
            case ORDER_STATE_PROCESSING://进行中
                observable = Api.getApiService().getDrProcessingOrder(page,limit,DrUserUtils.getId());
                break;
            case ORDER_STATE_COMPLETED://已完成
                observable = Api.getApiService().getDrCompletedOrder(page,limit,DrUserUtils.getId());
                break;
        }

        new HttpUtil(getActivity(),false).api(observable).call(new HttpResult<DrOrderPageBean>() {
            @Override
            protected void onSuccess(DrOrderPageBean bean) {
                // A refresh discards earlier rows before adding page 1, while load more appends
                // after them.
                if (!isLoadMore) {
                    drOrderBeans.clear();
                }

                drOrderBeans.addAll(bean.getList());
                mBinding.recyclerView.getAdapter().notifyDataSetChanged();

                if (isLoadMore) {
                    mBinding.refreshLayout.finishLoadMore();
                } else {
                    mBinding.refreshLayout.finishRefresh();
                }

                // A short page marks the end. With limit 10, a page of 7 rows disables further
                // load more, while exactly 10 keeps it on, so a final full page is followed by one
                // request that returns fewer rows.
                if (bean.getList().size()<limit){
                    mBinding.refreshLayout.setNoMoreData(true);
                }else {
                    mBinding.refreshLayout.setNoMoreData(false);
                }
            }

            @Override
            protected void onFail(String error) {
                ToastUtils.showShort(error);
                if (isLoadMore) {
                    // The page was advanced before the request, so it is stepped back: after a
                    // failed load of page 3, page is 2 again and the next pull retries page 3. A
                    // failed refresh keeps the existing rows.
                    page--;
                    mBinding.refreshLayout.finishLoadMore();
                } else {
                    mBinding.refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onComplete() {
                // Visibility is decided from the whole accumulated list, not the last page, so an
                // empty load-more result never hides rows already shown.
                if (drOrderBeans.size()==0){
                    mBinding.llEmpty.setVisibility(View.VISIBLE);
                    mBinding.recyclerView.setVisibility(View.GONE);
                }else {
                    mBinding.llEmpty.setVisibility(View.GONE);
                    mBinding.recyclerView.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
