/*
 * Shows a driver's profile passed in by the caller, plus a paged list of comments about that
 * driver for one waybill. getBundleData reads the driver bean and cargo number, initViews fills
 * the header and builds the list adapter over dataList, and loadData wires the refresh layout so
 * that pulls and scrolls both call commentList. commentList keeps mPage in step with the pages
 * received, then replaces or appends to dataList before notifying the adapter.
 */
package com.tx.echain.view.manufacturer.mine.order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tx.echain.R;
import com.tx.echain.base.BaseActivity;
import com.tx.echain.base.BaseAdapter;
import com.tx.echain.bean.CommentListBean;
import com.tx.echain.bean.DrBean;
import com.tx.echain.bean.MfPageCommentListBean;
import com.tx.echain.databinding.ActivityMfDriverInfoBinding;
import com.tx.echain.http.base.Api;
import com.tx.echain.http.base.HttpResult;
import com.tx.echain.http.base.HttpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 制造厂  司机信息及评价列表
 */
public class MfDriverInfoActivity extends BaseActivity<ActivityMfDriverInfoBinding> {

    /**
     * Driver header data; its id is also sent with every comment request, so commentList needs it
     * to be non-null.
     */
    private DrBean drBean;
    /**
     * Backing list shared with the adapter; it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<CommentListBean> dataList = new ArrayList<>();
    private BaseAdapter<CommentListBean> adapter;
    /**
     * Number of the last page requested; 0 means nothing is loaded yet, so the first increment
     * asks for page 1.
     */
    private int mPage = 0;
    //运单编号
    private String cargoNo;

    @Override
    protected void getBundleData(Bundle bundle) {
        //司机基本信息
        drBean = (DrBean) bundle.getSerializable("drBean");
        cargoNo = bundle.getString("cargoNo");
    }


    @Override
    protected void initTitlebar() {
        mBinding.titleBar.tvTitle.setText("司机信息");
        mBinding.titleBar.ivBack.setOnClickListener(view -> finish());
    }

    @Override
    protected void setListeners() {
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_mf_driver_info;
    }

    @Override
    protected void initViews() {

        if (drBean != null) {
            // Only values beginning with "http:" are loaded through Glide; empty values and any
            // other prefix, including "https:", fall back to the default header drawable.
            if (!TextUtils.isEmpty(drBean.getHeadPortrait())
                    && drBean.getHeadPortrait().startsWith("http:")) {
                Glide.with(this).load(drBean.getHeadPortrait()).into(mBinding.ivAvatar);
            } else {
                mBinding.ivAvatar.setImageResource(R.drawable.img_header_bg);
            }
            mBinding.tvName.setText(drBean.getName());
            mBinding.tvCarPlate.setText(drBean.getLicenseNumber());
            // An empty car model shows "无" (none) instead of a blank field.
            mBinding.tvCarType.setText(TextUtils.isEmpty(drBean.getCarModel()) ? "无" : drBean.getCarModel());
        }

        adapter = new BaseAdapter<CommentListBean>(R.layout.item_recycler_mf_driver_info, dataList) {

            @Override
            protected void convert(BaseViewHolder holder, CommentListBean bean) {

                // Compares the row's adapter position with the current size of dataList, so the
                // divider is hidden on the row that is last at bind time.
                if (dataList.size() - 1 == holder.getAdapterPosition()) {
                    //最后一条不显示分割线
                    holder.getView(R.id.v_item_div).setVisibility(View.GONE);
                }

                Glide.with(MfDriverInfoActivity.this).load(bean.getUserUrl()).into((ImageView) holder.getView(R.id.iv_item_avatar));
                holder.setText(R.id.tv_item_name, bean.getUserName());
                holder.setText(R.id.tv_item_content, bean.getText());
                holder.setRating(R.id.mRatingBar, bean.getStarLevel());
            }
        };
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(adapter);

    }

    @Override
    protected void loadData() {

        mBinding.refreshLayout.autoRefresh();
        // Refresh resets the counter to 0 so that the increment in commentList requests page 1 and
        // the success handler clears old rows; load-more leaves the counter alone so it fetches
        // the following page.
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPage = 0;
            commentList();
        });

        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> commentList());

    }


    /**
     * 司机评价列表
     */
    private void commentList() {
        // Incremented before sending and stepped back in onFail, so the next load-more asks for
        // a failed page again.
        mPage++;
        Map<String, Object> map = new HashMap<>();
        map.put("motormanId", drBean.getId());
        // The limit of 20 matches the 20 tested in onSuccess to detect the last page.
        map.put("limit", 20);
        map.put("page", mPage);
        map.put("cargoNo", cargoNo);
        new HttpUtil(this, false)
                .api(Api.getApiService().onCommentList(map))
                .call(new HttpResult<MfPageCommentListBean>() {

                    @Override
                    protected void onSuccess(MfPageCommentListBean bean) {

                        // The refresh or load animation is stopped first, so it also ends when
                        // bean or its list is null and nothing else runs.
                        onAnimationFinish(mBinding.refreshLayout);

                        if (bean != null && bean.getList() != null) {
                            // Only an empty first page hides the list; an empty later page keeps
                            // the rows already shown.
                            if (1 == mPage && bean.getList().size() == 0) {
                                mBinding.refreshLayout.setVisibility(View.GONE);
                                mBinding.tvDefault.setVisibility(View.VISIBLE);
                            } else {
                                mBinding.refreshLayout.setVisibility(View.VISIBLE);
                                mBinding.tvDefault.setVisibility(View.GONE);
                            }
                            if (1 == mPage) {
                                dataList.clear();
                            }
                            // A page shorter than the limit ends paging: with 27 comments, page 1
                            // returns 20 and page 2 returns 7, which triggers
                            // finishLoadMoreWithNoMoreData.
                            if (20 > bean.getList().size()) {
                                mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            dataList.addAll(bean.getList());
                            adapter.notifyDataSetChanged();

                        }

                    }

                    @Override
                    protected void onFail(String msg) {
                        mPage--;
                        ToastUtils.showShort(msg);
                        onAnimationFinish(mBinding.refreshLayout);
                    }

                });

    }
}
