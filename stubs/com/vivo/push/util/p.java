// Stand-in for the Vivo push channel's obfuscated logger com.vivo.push.util.p (not on Maven
// Central), written from the app's call p.a(tag, msg): an error log line.
package com.vivo.push.util;

import android.util.Log;

public class p {
    public static void a(String tag, String msg) {
        Log.e(tag, msg);
    }
}
