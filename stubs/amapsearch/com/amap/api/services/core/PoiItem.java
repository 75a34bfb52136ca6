// Stand-in for AMap search's PoiItem (AMap's servers not reachable here): a point of interest.
package com.amap.api.services.core;

public class PoiItem {
    private final String title;
    private final String provinceName;
    private final String cityName;
    private final String adName;
    private final String snippet;

    /**
     * Unlike the AMap SDK's PoiItem, built from names alone rather than an id, point, title and
     * snippet.
     */
    public PoiItem(String title, String provinceName, String cityName, String adName, String snippet) {
        this.title = title;
        this.provinceName = provinceName;
        this.cityName = cityName;
        this.adName = adName;
        this.snippet = snippet;
    }

    public String getTitle() {
        return title;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAdName() {
        return adName;
    }

    public String getSnippet() {
        return snippet;
    }
}
