// Stand-in for the EZVIZ camera SDK (com.videogo / com.ezvizuikit; native video code, not on Maven Central),
// written from the app's calls: writes to android.util.Log.
package com.videogo.util;

import android.util.Log;

public class LogUtil {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
