// Stand-in for Alibaba Cloud push (com.alibaba.sdk.android.push; not on Maven Central),
// written from the app's calls: the push service, which names this device.
package com.alibaba.sdk.android.push;

public interface CloudPushService {
    String getDeviceId();
}
