// Stand-in for the Baidu map SDK (com.baidu.mapapi; native code, not on Maven Central),
// written from the app's calls.
package com.baidu.mapapi.map;

public final class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
