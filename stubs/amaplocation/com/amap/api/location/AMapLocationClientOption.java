// Stand-in for AMap location's AMapLocationClientOption (no location device here): the options
// the client is given, which change nothing as each start reports one fix.
package com.amap.api.location;

public class AMapLocationClientOption {

    public enum AMapLocationMode {
        Hight_Accuracy
    }

    /**
     * These setters store nothing, unlike the AMap SDK's option.
     */
    public AMapLocationClientOption setLocationMode(AMapLocationMode locationMode) {
        return this;
    }

    public AMapLocationClientOption setOnceLocationLatest(boolean onceLocationLatest) {
        return this;
    }

    public AMapLocationClientOption setInterval(long interval) {
        return this;
    }
}
