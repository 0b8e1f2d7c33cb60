// Stand-in for the Baidu location SDK (com.baidu.location; native code, not on Maven Central),
// written from the app's calls: receives the client's location fixes.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
