// Stand-in for the Baidu map SDK (com.baidu.mapapi; native code, not on Maven Central),
// written from the app's calls: a change of map status.
package com.baidu.mapapi.map;

public final class MapStatusUpdate {
    final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }
}
