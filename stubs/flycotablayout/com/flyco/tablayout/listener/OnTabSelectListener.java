// Stand-in for FlycoTabLayout's OnTabSelectListener (not served for the android.support era).
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {

    void onTabSelect(int position);

    void onTabReselect(int position);
}
