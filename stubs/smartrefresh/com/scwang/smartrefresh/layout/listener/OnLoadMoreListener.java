// Stand-in for SmartRefreshLayout 1.1.0-alpha's OnLoadMoreListener (not served for the
// android.support era).
package com.scwang.smartrefresh.layout.listener;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {

    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
