// Stand-in for Tencent Bugly's com.tencent.bugly.crashreport.CrashReport (crash reports are not
// uploaded here), written from the app's calls: a caught exception is written to the log.
package com.tencent.bugly.crashreport;

import android.util.Log;

public class CrashReport {
    public static void postCatchedException(Throwable throwable) {
        Log.w("CrashReport", "caught exception", throwable);
    }
}
