package com.tx.echain;

import android.os.Bundle;
import android.text.TextUtils;

/**
 * Shows the transport contract of the order in the Bundle's "orderNo": the server's agreement
 * of type "3", headed by the order number.
 */
public class WebViewsActivity extends WebViewActivity {

    @Override
    protected void getBundleData(Bundle extras) {
        type = "3";
        header = "<p>运单编号：" + TextUtils.htmlEncode(extras.getString("orderNo", "")) + "</p>";
    }

    @Override
    protected void initTitlebar() {
        super.initTitlebar();
        mBinding.titleBar.tvTitle.setText("运输合同");
    }
}
