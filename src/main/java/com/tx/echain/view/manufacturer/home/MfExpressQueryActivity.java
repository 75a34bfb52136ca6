/*
 * Lets the user enter a tracking number and pick a carrier, then opens MfLookLogisticsActivity
 * with both. Tapping the carrier row fetches the carrier list from the server and shows the names
 * in a single-choice dialog. The picked entry is kept in mExpressCompanyBean, and its name is
 * shown in tvLogisticsCompany. The query button checks that the number and the shown carrier name
 * are non-empty, then passes the number and the picked bean on in a Bundle.
 */
package com.tx.echain.view.manufacturer.home;

import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.tx.echain.R;
import com.tx.echain.base.BaseActivity;
import com.tx.echain.bean.ExpressCompanyBean;
import com.tx.echain.bean.ExpressCompanyListBean;
import com.tx.echain.databinding.ActivityMfExpressQueryBinding;
import com.tx.echain.http.base.Api;
import com.tx.echain.http.base.HttpResult;
import com.tx.echain.http.base.HttpUtil;
import com.tx.echain.utils.ClickUtils;
import com.tx.echain.widget.dialog.SingleChoiceDialog;

import java.util.ArrayList;
import java.util.List;

public class MfExpressQueryActivity extends BaseActivity<ActivityMfExpressQueryBinding> {
    static final String TAG = MfExpressQueryActivity.class.getSimpleName();
    /**
     * Rebuilt on each successful fetch in the same order as the fetched list, so a position in
     * this list is also a position in that list.
     */
    List<String> companyNameList = new ArrayList<>();
    /**
     * Set only by the dialog callback, so it stays null until a carrier has been picked.
     */
    ExpressCompanyBean mExpressCompanyBean;
    @Override
    protected int layoutId() {
        return R.layout.activity_mf_express_query;
    }

    @Override
    protected void getBundleData(Bundle bundle) {
        mBinding.titleBar.ivBack.setOnClickListener(v -> finish());
        mBinding.titleBar.tvTitle.setText(getResources().getString(R.string.express_query));
    }

    @Override
    protected void initTitlebar() {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void setListeners() {
        mBinding.llLogisticsCompany.setOnClickListener(v -> {
            // The handler goes on only when ClickUtils.isFastClick() returns true; otherwise the
            // tap is ignored.
            if (ClickUtils.isFastClick()) {
                // 物流公司
            logisticsCompany();
            }
        });
        mBinding.btnQuery.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                String expressNumber = mBinding.etMfOrderNo.getText().toString().trim();
                if (TextUtils.isEmpty(expressNumber)) {
                    ToastUtils.showShort("请输入快递单号");
                    return;
                }
                // Checks the displayed carrier name rather than mExpressCompanyBean; both are set
                // in the same dialog callback, so a non-empty name means a bean was picked.
                if (TextUtils.isEmpty(mBinding.tvLogisticsCompany.getText().toString().trim())) {
                    ToastUtils.showShort("请选择物流公司");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("expressNumber", expressNumber);
                bundle.putSerializable("bean",mExpressCompanyBean);
                startActivity(MfLookLogisticsActivity.class,bundle);
            }
        });
    }

    @Override
    protected void loadData() {

    }

    // 物流公司列表查询
    private void logisticsCompany() {
        // Each tap sends a new request and builds a new dialog; nothing is cached between taps.
        new HttpUtil(this, false).api(Api.getApiService().onLogisticsCompany()).call(new HttpResult<ExpressCompanyListBean>() {
            @Override
            protected void onSuccess(ExpressCompanyListBean bean) {
                LogUtils.aTag(TAG, new Gson().toJson(bean));
                // 公司列表
                if (bean == null || bean.getList() == null || bean.getList().size() <= 0)
                    return;
                // Cleared first so that repeated taps do not add the same names again.
                companyNameList.clear();
                for (ExpressCompanyBean companyBean: bean.getList()){
                    companyNameList.add(companyBean.getCompanyName());
                }
                new SingleChoiceDialog(MfExpressQueryActivity.this)
                        .setDatas(companyNameList)
                        .setEmptyText("暂无数据")
                        .setTitle("物流公司")
                        .setOnChoiceCallback((dialog, index, data) -> {
                            // The index is a position in companyNameList, which matches
                            // bean.getList(); for example, picking the third name selects get(2).
                            mExpressCompanyBean = bean.getList().get(index);
                            mBinding.tvLogisticsCompany.setText(data);
                        }).show();
            }

            @Override
            protected void onFail(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
}
