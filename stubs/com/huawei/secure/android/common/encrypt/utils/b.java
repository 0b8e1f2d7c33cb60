// Stand-in for the Huawei push channel's obfuscated logger com.huawei.secure.android.common.encrypt.utils.b
// (Huawei HMS, not on Maven Central), written from the app's call b.b(tag, msg): an error log line.
package com.huawei.secure.android.common.encrypt.utils;

import android.util.Log;

public class b {
    public static void b(String tag, String msg) {
        Log.e(tag, msg);
    }
}
