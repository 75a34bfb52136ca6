/*
 * Shows the signed-in driver's ratings and comments in a paged list with pull-to-refresh. The
 * RecyclerView adapter is given commentListBeans once. commentList fills that same list from the
 * onCommentLists API, using mPage as the page number and 20 items per page, then notifies the
 * adapter. Refresh sets the page to 1 and load-more increments it.
 */
package com.tx.echain.view.driver.mine.evaluate;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tx.echain.R;
import com.tx.echain.base.BaseActivity;
import com.tx.echain.base.BaseAdapter;
import com.tx.echain.bean.CommentListBean;
import com.tx.echain.bean.MfPageCommentListBean;
import com.tx.echain.databinding.ActivityDrEvaluateBinding;
import com.tx.echain.http.base.Api;
import com.tx.echain.http.base.HttpResult;
import com.tx.echain.http.base.HttpUtil;
import com.tx.echain.utils.StatusBarUtils;
import com.tx.echain.utils.user.DrUserUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class DrEvaluatesActivity extends BaseActivity<ActivityDrEvaluateBinding> {

    /**
     * Handed to the adapter in initViews. commentList only clears and refills it, never reassigns
     * it, before calling notifyDataSetChanged.
     */
    private volatile List<CommentListBean> commentListBeans = new ArrayList<>();
    /**
     * Starts at 0 and is set to 1 on refresh. Load-more increments it before requesting, so the
     * first load-more after a refresh asks for page 2.
     */
    private volatile int mPage = 0;

    @Override
    protected void initTitlebar() {
        StatusBarUtils.setStatusBarDarkFont(this, true);
        mBinding.titleBar.ivBack.setOnClickListener((v) -> finish());
        mBinding.titleBar.tvTitle.setText("评价");
    }

    @Override
    protected void getBundleData(Bundle extras) {
    }

    @Override
    protected void initViews() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(new BaseAdapter<CommentListBean>(R.layout.item_recycler_evaluate, commentListBeans) {
            @Override
            protected void convert(BaseViewHolder helper, CommentListBean item) {
                // Each row shows the star level, user name, comment text, avatar and creation
                // time. Glide uses icon_motorman both while the avatar loads and when its URL
                // fails.
                MaterialRatingBar ratingBar = helper.getView(R.id.RatingBar);
                ratingBar.setRating(item.getStarLevel());
                helper.setText(R.id.tv_name,item.getUserName());
                helper.setText(R.id.tv_text,item.getText());
                Glide.with(mContext)
                        .load(item.getUserUrl())
                        .apply(new RequestOptions()
                                .error(R.drawable.icon_motorman)
                                .placeholder(R.drawable.icon_motorman))
                        .into((ImageView) helper.getView(R.id.riv_image));
                helper.setText(R.id.tv_createTime,item.getCreateTime());
            }
        });
    }

    @Override
    protected void setListeners() {
    }

    @Override
    protected void loadData() {
        mBinding.refreshLayout.autoRefresh();
        mBinding.refreshLayout.setOnRefreshListener((refreshLayout) -> {
            // Pull-to-refresh reloads the first page and load-more moves one page forward; the first
            // request page depends on when the listener is attached relative to autoRefresh.
            mPage = 1;
            commentList();
        });
        mBinding.refreshLayout.setOnLoadMoreListener((refreshLayout) -> {
            // The page is advanced before the request and is not moved back if the request fails
            // or returns nothing.
            mPage++;
            commentList();
        });
    }
    private void commentList(){
        // Without a stored driver id, no request is made.
        if(DrUserUtils.getId()==null)
            return;
        // Request parameters: motormanId is the stored id string, limit is fixed at 20 and page is
        // the current mPage, for example motormanId "7", limit 20, page 2.
        Map<String,Object> map = new HashMap<>();
        map.put("motormanId",DrUserUtils.getId());
        map.put("limit",20);
        map.put("page",mPage);
        int motormanIds = Integer.parseInt(DrUserUtils.getId());
        new HttpUtil(this,true)
                .api(Api.getApiService().onCommentLists(map))
                .call(new HttpResult<MfPageCommentListBean>() {
                    @Override
                    protected void onSuccess(MfPageCommentListBean mfPageCommentListBean) {
                        List<CommentListBean> commentListBean = mfPageCommentListBean.getList();
                        // A non-empty page replaces the whole list, so after load-more only the
                        // newest page of up to 20 items is shown. An empty page shows a toast and
                        // leaves the current rows in place.
                        if(commentListBean.size()>0){
                            commentListBeans.clear();
                            commentListBeans.addAll(commentListBean);
                            mBinding.recyclerView.getAdapter().notifyDataSetChanged();
                            onAnimationFinish(mBinding.refreshLayout);
                        }else {
                            ToastUtils.showShort("暂无数据");
                            onAnimationFinish(mBinding.refreshLayout);
                        }
                    }
                    // Every response path, whether success, empty page or failure, ends the
                    // refresh or load-more animation through onAnimationFinish.
                    @Override
                    protected void onFail(String msg) {
                        ToastUtils.showShort(msg);
                        onAnimationFinish(mBinding.refreshLayout);
                    }
                });
    }
    @Override
    protected int layoutId() {
        return R.layout.activity_dr_evaluate;
    }
}
