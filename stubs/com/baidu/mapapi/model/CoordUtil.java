// Stand-in for the Baidu map SDK (com.baidu.mapapi; native code, not on Maven Central),
// written from the app's calls: coordinates to plane points (spherical Mercator metres) and the
// distance between two such points.
package com.baidu.mapapi.model;

public class CoordUtil {
    /** A point on the Mercator plane, in metres. */
    public static final class GeoPoint {
        public final double x;
        public final double y;

        GeoPoint(double x, double y) {
            this.x = x;
            this.y = y;
        }
    }

    private static final double R = 6378137.0;

    public static GeoPoint ll2point(LatLng latLng) {
        if (latLng == null) {
            return null;
        }
        double x = Math.toRadians(latLng.longitude) * R;
        double y = Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latLng.latitude) / 2)) * R;
        return new GeoPoint(x, y);
    }

    public static double getDistance(GeoPoint a, GeoPoint b) {
        return Math.hypot(a.x - b.x, a.y - b.y);
    }
}
