/*
 * Fetches one agreement from the server, chosen by the "type" extra, and renders its HTML body in
 * the WebView. The agreement's own title replaces the placeholder. HttpUtil runs the request and
 * hands the reply to onSuccess or onFail.
 */
package com.tx.echain;

import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.tx.echain.base.BaseActivity;
import com.tx.echain.bean.AgreementBean;
import com.tx.echain.databinding.LayoutWebviewBinding;
import com.tx.echain.http.base.Api;
import com.tx.echain.http.base.HttpResult;
import com.tx.echain.http.base.HttpUtil;

/**
 * Shows the agreement of the Bundle's "type" ("0", "1" or "2") as the server gives it.
 */
public class WebViewActivity extends BaseActivity<LayoutWebviewBinding> {

    private String type;

    @Override
    protected int layoutId() {
        return R.layout.layout_webview;
    }

    @Override
    protected void getBundleData(Bundle extras) {
        // Without extras this hook is never called, so type stays null and is passed unchanged to
        // getUserAgreement.
        type = extras.getString("type");
    }

    @Override
    protected void initTitlebar() {
        // Placeholder title shown until the agreement arrives, or kept if none does.
        mBinding.titleBar.tvTitle.setText("用户协议");
        mBinding.titleBar.ivBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void loadData() {
        new HttpUtil(this, true)
                .api(Api.getApiService().getUserAgreement(type))
                .call(new HttpResult<AgreementBean>() {
                    @Override
                    protected void onSuccess(AgreementBean bean) {
                        // A null body means there is no agreement for this type; the placeholder
                        // title and an empty WebView remain.
                        if (bean == null) {
                            ToastUtils.showShort("暂无协议");
                            return;
                        }
                        mBinding.titleBar.tvTitle.setText(bean.getTitle());
                        // The content is HTML text rather than a URL, so it is loaded as data with
                        // no base URL.
                        mBinding.webView.loadDataWithBaseURL(null, bean.getContent(), "text/html", "utf-8", null);
                    }

                    @Override
                    protected void onFail(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
