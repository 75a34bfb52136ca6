// Stand-in for AMap search's GeocodeQuery (AMap's servers not reachable here): an address to
// locate; the city restriction is not applied.
package com.amap.api.services.geocoder;

public class GeocodeQuery {
    private final String locationName;

    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
    }

    public String getLocationName() {
        return locationName;
    }
}
