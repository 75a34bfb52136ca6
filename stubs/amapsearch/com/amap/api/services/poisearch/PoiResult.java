// Stand-in for AMap search's PoiResult (AMap's servers not reachable here): named by the app as a
// field type only.
package com.amap.api.services.poisearch;

public class PoiResult {
}
