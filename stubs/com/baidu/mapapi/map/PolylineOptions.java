// Stand-in for the Baidu map SDK (com.baidu.mapapi; native code, not on Maven Central),
// written from the app's calls: a line through points.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions extends OverlayOptions {
    public int width = 5;
    public int color = 0xFF000000;
    public List<LatLng> points = new ArrayList<>();

    public PolylineOptions width(int width) {
        this.width = width;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions points(List<LatLng> points) {
        this.points = new ArrayList<>(points);
        return this;
    }

    /** One colour per point, in the points' order. */
    public List<Integer> colorsValues = new ArrayList<>();

    public PolylineOptions colorsValues(List<Integer> colors) {
        this.colorsValues = new ArrayList<>(colors);
        return this;
    }
}
