/*
 * Lists the driver's usual routes from the server and lets the driver add, edit, reorder and
 * delete them. Every change goes through saveLine or deleteLine, and on success the whole list is
 * reloaded with getLineList, which refills dataList and refreshes the adapter. The screen never
 * edits the list locally. moveToTop reads the sort values currently in dataList, so it depends on
 * the last reload.
 */
package com.tx.echain.view.driver;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.tx.echain.R;
import com.tx.echain.base.BaseActivity;
import com.tx.echain.base.BaseAdapter;
import com.tx.echain.bean.LineBean;
import com.tx.echain.constant.Constant;
import com.tx.echain.databinding.StartActivityAddressListBinding;
import com.tx.echain.http.base.Api;
import com.tx.echain.http.base.HttpResult;
import com.tx.echain.http.base.HttpUtil;
import com.tx.echain.utils.ClickUtils;
import com.tx.echain.utils.user.DrUserUtils;
import com.tx.echain.widget.dialog.LineDialog;
import com.tx.echain.widget.dialog.PromptDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * 常用线路: the driver's usual routes. Tap a route to edit it, "置顶" to move it first, hold it to delete it, "添加" to add one.
 */
public class UsedLineActivity extends BaseActivity<StartActivityAddressListBinding> {

    /**
     * The adapter holds this same list object, so getLineList clears and refills it in place and
     * then notifies the adapter.
     */
    private final List<LineBean> dataList = new ArrayList<>();

    private BaseAdapter<LineBean> adapter;

    @Override
    protected int layoutId() {
        return R.layout.start_activity_address_list;
    }

    @Override
    protected void initTitlebar() {
        mBinding.titleBar.tvTitle.setText("常用线路");
        mBinding.titleBar.ivBack.setOnClickListener(v -> finish());
        mBinding.titleBar.tvRight.setText("添加");
    }

    @Override
    protected void initViews() {
        // convert runs on every bind, so the listeners are set again each time and capture the
        // item currently bound to that row.
        adapter = new BaseAdapter<LineBean>(R.layout.item_recycler_drsource_line_list, dataList) {
            @Override
            protected void convert(BaseViewHolder helper, LineBean item) {
                helper.setText(R.id.tv_item_start_area, item.getLineStartProvince() + " " + item.getLineStartCity());
                helper.setText(R.id.tv_item_end_area, item.getLineEndProvince() + " " + item.getLineEndCity());
                helper.itemView.setOnClickListener(v -> {
                    // The shared throttle in ClickUtils drops a second tap within 500 ms, so two
                    // dialogs don't open.
                    if (ClickUtils.isFastClick()) {
                        showLineDialog(item);
                    }
                });
                helper.getView(R.id.tv_item_top).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_item_top).setOnClickListener(v -> moveToTop(item));
                helper.itemView.setOnLongClickListener(v -> {
                    new PromptDialog(UsedLineActivity.this)
                            .setTvContent("是否删除")
                            .setBtnOk("是")
                            .setBtnClose("否")
                            .setTvContentTextSize(16)
                            .setBtnOkClickListener((view, dialog) -> {
                                dialog.dismiss();
                                deleteLine(item.getId());
                            })
                            .show();
                    // Returning true consumes the long press, so the row's click listener does not
                    // also fire and open the edit dialog.
                    return true;
                });
            }
        };
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(adapter);
        // Only pull-to-refresh is used, and the whole list comes in one request with no paging.
        mBinding.slayout.setEnableLoadMore(false);
        mBinding.slayout.setOnRefreshListener(refreshLayout -> getLineList());
        mBinding.titleBar.tvRight.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                showLineDialog(null);
            }
        });
    }

    @Override
    protected void loadData() {
        getLineList();
    }

    private void getLineList() {
        new HttpUtil(this, false)
                .api(Api.getApiService().onUsedLines(DrUserUtils.getId()))
                .call(new HttpResult<List<LineBean>>() {
                    @Override
                    protected void onSuccess(List<LineBean> result) {
                        // Called on both outcomes, so the refresh layout is finished whether or
                        // not the request worked.
                        onAnimationFinish(mBinding.slayout);
                        dataList.clear();
                        // A null result is treated as an empty list, which clears the rows and
                        // shows 暂无数据.
                        if (result != null) {
                            dataList.addAll(result);
                        }
                        adapter.notifyDataSetChanged();
                        if (dataList.isEmpty()) {
                            ToastUtils.showShort("暂无数据");
                        }
                    }

                    @Override
                    protected void onFail(String msg) {
                        onAnimationFinish(mBinding.slayout);
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /** Adds a route (line null) or edits the given one. */
    private void showLineDialog(LineBean line) {
        // For an edit, the dialog opens with the current start and end, each as province and city
        // joined without a space, while the rows show them with a space.
        LineDialog dialog = line == null ? new LineDialog(this) : new LineDialog(this,
                line.getLineStartProvince() + line.getLineStartCity(), line.getLineEndProvince() + line.getLineEndCity());
        // line is captured, so the dialog's OK decides between add and update in saveLine.
        dialog.setOkOnClickListener((v, lineData, lineDialog) -> saveLine(line, lineData)).show();
    }

    /** Gives the route a weight above every route's, so the list shows it first. */
    private void moveToTop(LineBean line) {
        // Picks one more than the largest sort in the list: with sorts 2, 5 and 3 it sends 6.
        // Because it starts at 0, a list of only negative sorts still gives 0.
        int sort = 0;
        for (LineBean l : dataList) {
            sort = Math.max(sort, l.getSort() + 1);
        }
        // Sent as an update that carries the route's current fields plus the new sort, so the
        // success toast reads 修改成功.
        saveLine(line, Collections.singletonMap("sort", String.valueOf(sort)));
    }

    /**
     * Builds one JSON body for both add and update. For an existing line, its id and areas go in
     * first, then lineData overrides any of those keys. The driver's id and uuid are set last, so
     * lineData can never replace them.
     */
    private void saveLine(LineBean line, Map<String, String> lineData) {
        Map<String, Object> params = new HashMap<>();
        if (line != null) {
            params.put("id", line.getId());
            params.put("lineStartProvince", line.getLineStartProvince());
            params.put("lineStartCity", line.getLineStartCity());
            params.put("lineEndProvince", line.getLineEndProvince());
            params.put("lineEndCity", line.getLineEndCity());
        }
        params.putAll(lineData);
        params.put("motormanId", DrUserUtils.getId());
        params.put("uuid", DrUserUtils.getUuid());
        RequestBody body = RequestBody.create(Constant.MEDIA_TYPE_JSON, new Gson().toJson(params));
        // A null line means add. Anything else updates the route identified by the id put above.
        Observable<?> call = line == null ? Api.getApiService().addUsedLines(body) : Api.getApiService().updateUsedLines(body);
        new HttpUtil(this, true)
                .api(call)
                .call(new HttpResult<Object>() {
                    @Override
                    protected void onSuccess(Object result) {
                        ToastUtils.showShort(line == null ? "添加成功" : "修改成功");
                        // The list is reloaded from the server instead of being patched, so the
                        // new order and fields come from the response.
                        getLineList();
                    }

                    @Override
                    protected void onFail(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    private void deleteLine(long id) {
        // The id is sent as text, and the list is fetched again after a delete just as after a
        // save.
        new HttpUtil(this, true)
                .api(Api.getApiService().deleteUsedLines(String.valueOf(id)))
                .call(new HttpResult<Object>() {
                    @Override
                    protected void onSuccess(Object result) {
                        ToastUtils.showShort("删除成功");
                        getLineList();
                    }

                    @Override
                    protected void onFail(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
