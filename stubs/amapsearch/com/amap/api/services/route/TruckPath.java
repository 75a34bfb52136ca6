// Stand-in for AMap search's TruckPath (AMap's servers not reachable here): a route's length in
// metres, its duration in seconds and its steps.
package com.amap.api.services.route;

import java.util.List;

public class TruckPath {
    private final float distance;
    private final long duration;
    private final List<TruckStep> steps;

    public TruckPath(float distance, long duration, List<TruckStep> steps) {
        this.distance = distance;
        this.duration = duration;
        this.steps = steps;
    }

    public float getDistance() {
        return distance;
    }

    public long getDuration() {
        return duration;
    }

    public List<TruckStep> getSteps() {
        return steps;
    }
}
