// Stand-in for the Tencent MTA statistics SDK's obfuscated settings store
// com.tencent.wxop.stat.common.g (not on Maven Central), written from the app's calls:
// g.a(context) gives the store, a(key) reads and a(key, value) writes a string. Kept in a
// SharedPreferences file instead of Settings.System.
package com.tencent.wxop.stat.common;

import android.content.Context;
import android.content.SharedPreferences;

public class g {
    private static g instance;
    private final SharedPreferences prefs;

    private g(Context context) {
        prefs = context.getSharedPreferences("wxop_settings", Context.MODE_PRIVATE);
    }

    public static synchronized g a(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new g(app != null ? app : context);
        }
        return instance;
    }

    public String a(String key) {
        return prefs.getString(key, null);
    }

    public boolean a(String key, String value) {
        return prefs.edit().putString(key, value).commit();
    }
}
