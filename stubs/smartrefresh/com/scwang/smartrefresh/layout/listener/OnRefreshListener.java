// Stand-in for SmartRefreshLayout 1.1.0-alpha's OnRefreshListener (not served for the
// android.support era).
package com.scwang.smartrefresh.layout.listener;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {

    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
