// Stand-in for the Baidu map SDK (com.baidu.mapapi; native code, not on Maven Central),
// written from the app's calls: something drawn over the map.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
}
