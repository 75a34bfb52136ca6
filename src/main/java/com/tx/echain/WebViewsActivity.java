package com.tx.echain;

import android.os.Bundle;
import android.text.TextUtils;

/**
 * Shows the agreement a driver accepts with the order in the Bundle's "orderNo": the server's
 * driver agreement (type "1"), headed by the order number.
 */
public class WebViewsActivity extends WebViewActivity {

    @Override
    protected void getBundleData(Bundle extras) {
        type = "1";
        header = "<p>运单编号：" + TextUtils.htmlEncode(extras.getString("orderNo", "")) + "</p>";
    }
}
