/*
 * Reuses the agreement screen's layout and back button but replaces both hooks. It reads "orderNo"
 * instead of "type" and loads the contract page by URL, so no agreement request is made.
 */
package com.tx.echain;

import android.os.Bundle;

/**
 * Shows the contract of the order in the Bundle's "orderNo", as the server renders it.
 */
public class WebViewsActivity extends WebViewActivity {

    private String orderNo;

    @Override
    protected void getBundleData(Bundle extras) {
        orderNo = extras.getString("orderNo");
    }

    @Override
    protected void loadData() {
        mBinding.titleBar.tvTitle.setText("运输合同");
        // The page URL is the base_url string, then the contract path, then the order number.
        mBinding.webView.loadUrl(getString(R.string.base_url) + "elwl/elwlorder/contract/" + orderNo);
    }
}
