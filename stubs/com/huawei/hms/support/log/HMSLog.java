// Stand-in for the Huawei push channel's logger com.huawei.hms.support.log.HMSLog (Huawei HMS, not
// on Maven Central), written from the app's call: writes to android.util.Log.
package com.huawei.hms.support.log;

import android.util.Log;

public class HMSLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
