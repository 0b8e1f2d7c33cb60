// Stand-in for the Meizu push channel's logger com.meizu.cloud.pushinternal.DebugLogger (not on
// Maven Central), written from the app's call: writes to android.util.Log.
package com.meizu.cloud.pushinternal;

import android.util.Log;

public class DebugLogger {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
