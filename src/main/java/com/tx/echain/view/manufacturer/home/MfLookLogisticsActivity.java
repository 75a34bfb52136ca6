/*
 * Shows the tracking trail of one shipment. The launching bundle supplies a tracking number and a
 * serializable ExpressCompanyBean, and these fill the header and the official phone text. loadData
 * then requests the track list using the tracking number and the bean's getExpressNo value. A
 * non-empty reply reveals the list area, maps the state code to a status label and refills the
 * adapter's shared list in place. The contact button offers to dial the bean's phone number
 * through the system dialer.
 */
package com.tx.echain.view.manufacturer.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.tx.echain.R;
import com.tx.echain.base.BaseActivity;
import com.tx.echain.base.BaseAdapter;
import com.tx.echain.bean.ExpressCompanyBean;
import com.tx.echain.bean.TraceBean;
import com.tx.echain.bean.TrackListBean;
import com.tx.echain.databinding.ActivityMfLookLogisticsBinding;
import com.tx.echain.http.base.Api;
import com.tx.echain.http.base.HttpResult;
import com.tx.echain.http.base.HttpUtil;
import com.tx.echain.utils.ClickUtils;
import com.tx.echain.widget.dialog.PromptDialog;

import java.util.ArrayList;
import java.util.List;

public class MfLookLogisticsActivity extends BaseActivity<ActivityMfLookLogisticsBinding> {
    private static final String TAG = "MfLookLogisticsActivity";
    /**
     * Backing list owned jointly with the adapter: it is cleared and refilled, never reassigned,
     * so the adapter created in initViews keeps seeing the same reference.
     */
    private List<TraceBean> dataList = new ArrayList<>();
    private BaseAdapter<TraceBean> adapter;
    private String expressNumber = "";
    private ExpressCompanyBean mExpressCompanyBean;

    @Override
    protected void getBundleData(Bundle bundle) {
        // Both values are expected here: initViews and loadData read mExpressCompanyBean without a
        // null check, and expressNumber is sent unchanged in the track request.
        expressNumber = bundle.getString("expressNumber");
        mExpressCompanyBean = (ExpressCompanyBean) bundle.getSerializable("bean");
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_mf_look_logistics;
    }

    @Override
    protected void initTitlebar() {
        mBinding.titleBar.ivBack.setOnClickListener(view -> finish());
        mBinding.titleBar.tvTitle.setText(getResources().getString(R.string.look_logistices));
    }

    @Override
    protected void initViews() {
        // The format string takes the company name first and the tracking number second.
        mBinding.tvLogisticsCompany.setText(String.format(getResources().getString(R.string.format_logistics_company),
                mExpressCompanyBean.getCompanyName(), expressNumber));
        adapter = new BaseAdapter<TraceBean>(R.layout.item_recycler_trace, dataList) {
            @Override
            protected void convert(BaseViewHolder helper, TraceBean bean) {
                // The first row hides the connector above its dot and uses the round-point image,
                // so the timeline line starts at that entry; every later row draws the connector
                // and the check icon.
                if (helper.getAdapterPosition() == 0) {
                    helper.getView(R.id.view_trace_top).setVisibility(View.INVISIBLE);
                    helper.setImageResource(R.id.iv_trace_dot, R.drawable.ic_circularpoint);
                } else {
                    helper.getView(R.id.view_trace_top).setVisibility(View.VISIBLE);
                    helper.setImageResource(R.id.iv_trace_dot, R.drawable.ic_check);
                }
                // The accept time goes into the status view and the accept station into the
                // content view.
                helper.setText(R.id.tv_trace_status, bean.getAcceptTime());
                helper.setText(R.id.tv_trace_content, bean.getAcceptStation());
            }
        };
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(adapter);
    }

    @Override
    protected void setListeners() {
        mBinding.btnContactService.setOnClickListener(view->{
            // Returns early when ClickUtils.isFastClick() is false, so the dialog only opens when
            // that check passes.
            if (!ClickUtils.isFastClick())return;
            if (mExpressCompanyBean==null)return;
            // Without a phone number no dialog is shown, which avoids building a dial URI of just
            // "tel:".
            if (TextUtils.isEmpty(mExpressCompanyBean.getTel()))return;
            PromptDialog promptDialog=new PromptDialog(this);
            promptDialog.setTvContent(mExpressCompanyBean.getTel())
                    .setBtnClose("取消").setBtnOk("呼叫")
                    .setBtnOkClickListener(v->{
                        // ACTION_DIAL only opens the dialer with the number filled in; the user
                        // still places the call.
                        Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mExpressCompanyBean.getTel()));
                        dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(dialIntent);
                    }).show();

        });
    }

    @Override
    protected void loadData() {
        mBinding.tvOfficialTelephone.setText(String.format(getResources().getString(R.string.format_official_telephone), mExpressCompanyBean.getTel()));
        HttpUtil httpUtil = new HttpUtil(this, true);
        httpUtil.api(Api.getApiService().onTrackList(expressNumber, mExpressCompanyBean.getExpressNo())).call(new HttpResult<TrackListBean>() {
            @Override
            protected void onSuccess(TrackListBean bean) {
                // A null reply or an empty trace list leaves rlManu and rv in their layout-defined
                // visibility and keeps the previous list, so nothing new appears.
                if (bean != null) {
                    if (bean.getTraces() != null && bean.getTraces().size() > 0) {
                        mBinding.rlManu.setVisibility(View.VISIBLE);
                        mBinding.rv.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(bean.getState())) {
                            // Only codes "2", "3" and "4" set a label; any other non-empty code
                            // leaves tvStatus unchanged.
                            switch (bean.getState()) {
                                case "2":
                                    mBinding.tvStatus.setText("运输中");
                                    break;
                                case "3":
                                    mBinding.tvStatus.setText("已签收");
                                    break;
                                case "4":
                                    mBinding.tvStatus.setText("问题件");
                                    break;
                            }
                        }

                        // Clearing before addAll replaces the trail rather than appending, and
                        // notifyDataSetChanged redraws every row, so row 0 gets the first-row
                        // styling again.
                        dataList.clear();
                        dataList.addAll(bean.getTraces());
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            protected void onFail(String message) {

            }
        });
    }
}
