/*
 * Serves two lookups on one screen, chosen by the "type" Bundle value: 0 queries a waybill number
 * and 1 a less-than-truckload number. initTitlebar needs type to have been read by getBundleData
 * already, because it uses type to set the title, field label and hint. On query, the entered
 * number goes to the endpoint for that type. On success, the waybill branch opens
 * MfLogisticsDetailsActivity and the other branch opens BreakbulkActivity, each with the number in
 * the Bundle.
 */
package com.tx.echain.view.manufacturer.home;

import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.tx.echain.R;
import com.tx.echain.base.BaseActivity;
import com.tx.echain.bean.BreakbulkBean;
import com.tx.echain.bean.LogisticsDetailsListBean;
import com.tx.echain.databinding.ActivityMfLabonQueryBinding;
import com.tx.echain.http.base.Api;
import com.tx.echain.http.base.HttpResult;
import com.tx.echain.http.base.HttpUtil;
import com.tx.echain.utils.ClickUtils;
import com.tx.echain.view.BreakbulkActivity;

public class MfLabonnQueryActivity extends BaseActivity<ActivityMfLabonQueryBinding> {

    private static final String TAG = "MfLabonnQueryActivity";
    /**
     * Bundle.getInt returns 0 when the key is absent, so a missing type behaves as a whole-vehicle
     * query.
     */
    private int type = 0; //0 整车 1 零担

    @Override
    protected int layoutId() {
        return R.layout.activity_mf_labon_query;
    }

    @Override
    protected void getBundleData(Bundle bundle) {
        type = bundle.getInt("type");
    }

    @Override
    protected void initTitlebar() {
        mBinding.titleBar.ivBack.setOnClickListener(v -> finish());
        // A type other than 0 or 1 leaves the layout's own title, label and hint, and the query
        // button then does nothing.
        if (type == 0) {
            mBinding.titleBar.tvTitle.setText("整车查询");
            mBinding.tvOrderNo.setText("运单编号：");
            mBinding.etMfOrderNo.setHint("请输入完整的运单编号");
        } else if (type == 1) {
            mBinding.titleBar.tvTitle.setText("零担查询");
            mBinding.tvOrderNo.setText("零担编号：");
            mBinding.etMfOrderNo.setHint("请输入完整的零担编号");
        }
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void setListeners() {
        mBinding.btnQuery.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                String orderNo = mBinding.etMfOrderNo.getText().toString().trim();
                // Both variables read the same input field, so they hold the same text.
                String cargoNo = mBinding.etMfOrderNo.getText().toString().trim();
                if (type == 0) {
                    if (TextUtils.isEmpty(orderNo)) {
                        ToastUtils.showShort("请输入完整的运单编号");
                        return;
                    }
                    // Inside the lambda, this refers to the activity, which HttpUtil receives as
                    // its context.
                    new HttpUtil(this, false)
                            .api(Api.getApiService().onLogisticsDetails(orderNo))
                            .call(new HttpResult<LogisticsDetailsListBean>() {
                                @Override
                                protected void onSuccess(LogisticsDetailsListBean bean) {
                                    // A reply with a null order means the number was not found, so
                                    // a message is shown instead of opening the details screen.
                                    if (bean.getOrder() != null) {
                                        Bundle bundle = new Bundle();
                                        // Passed under the key "orderNo", although it comes from
                                        // the same field as orderNo.
                                        bundle.putString("orderNo", cargoNo);
                                        startActivity(MfLogisticsDetailsActivity.class, bundle);
                                    } else {
                                        ToastUtils.showShort("输入的运单编号不存在");
                                    }
                                }

                                @Override
                                protected void onFail(String msg) {
                                    ToastUtils.showShort(msg);
                                }
                            });
                } else if (type == 1) {
                    if (TextUtils.isEmpty(orderNo)) {
                        ToastUtils.showShort("请输入完整的零担编号");
                        return;
                    }
                    // Unlike the waybill branch, a successful reply here always opens the next
                    // screen without checking the reply's contents.
                    new HttpUtil(this, false)
                            .api(Api.getApiService().onBreakbulk(orderNo))
                            .call(new HttpResult<BreakbulkBean>() {
                                @Override
                                protected void onSuccess(BreakbulkBean bean) {
                                    bean.getOrderNo();
                                    Bundle bundle = new Bundle();
                                    // Passed under the key "cargoNo" for BreakbulkActivity.
                                    bundle.putString("cargoNo",cargoNo);
                                    startActivity(BreakbulkActivity.class,bundle);
                                }

                                @Override
                                protected void onFail(String msg) {
                                    ToastUtils.showShort(msg);
                                }
                            });
                }
            }
        });
    }

    @Override
    protected void loadData() {

    }


}
