package com.tx.echain.view.manufacturer.pre_order;

/**
 * Callbacks from a route calculation between two addresses.
 */
public interface MfPreOrderListener {
    /**
     * 计算路长成功
     *
     * @param duration 预计时间
     * @param distance 距离
     */
    void onCalcRouteSuccess(long duration, long distance);

    /**
     * 计算路长失败
     *
     * @param message 失败信息
     */
    void onCalcRouteFail(String message);
}
