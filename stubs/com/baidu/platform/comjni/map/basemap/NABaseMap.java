// Stand-in for the Baidu map SDK's native map holder com.baidu.platform.comjni.map.basemap.NABaseMap
// (native code, not on Maven Central), written from the app's call NABaseMap.a(map): the map's
// read-write lock.
package com.baidu.platform.comjni.map.basemap;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public class NABaseMap {
    private final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    public static ReentrantReadWriteLock a(NABaseMap map) {
        return map.lock;
    }
}
