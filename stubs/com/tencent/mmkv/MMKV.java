// Stand-in for Tencent MMKV (com.tencent.mmkv.MMKV), whose real store is a native library that
// cannot run on the JVM. Written from the app's calls only: it keeps every value in one
// SharedPreferences file, so values really persist.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {
    private static final String FILE = "mmkv.default";
    private static Context appContext;
    private static MMKV defaultInstance;

    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** Remembers the application context; returns the root directory name, as the caller ignores it. */
    public static String initialize(Context context) {
        synchronized (MMKV.class) {
            Context app = context.getApplicationContext();
            appContext = app != null ? app : context;
            defaultInstance = null;
        }
        return FILE;
    }

    /**
     * The default store, or null when no context is known (callers handle null). Before
     * initialize, the current Application (found through ActivityThread) is used if there is one.
     */
    public static MMKV defaultMMKV() {
        synchronized (MMKV.class) {
            Context context = appContext;
            if (context == null) {
                context = currentApplication();
            }
            if (context == null) {
                return null;
            }
            if (defaultInstance == null || context != appContext) {
                appContext = context;
                defaultInstance = new MMKV(context.getSharedPreferences(FILE, Context.MODE_PRIVATE));
            }
            return defaultInstance;
        }
    }

    private static Context currentApplication() {
        try {
            Object app = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return (Context) app;
        } catch (Throwable t) {
            return null;
        }
    }

    public boolean encode(String key, String value) {
        return prefs.edit().putString(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return prefs.edit().putInt(key, value).commit();
    }

    public String decodeString(String key, String defaultValue) {
        try {
            return prefs.getString(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public int decodeInt(String key, int defaultValue) {
        try {
            return prefs.getInt(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public boolean containsKey(String key) {
        return prefs.contains(key);
    }

    public void removeValuesForKeys(String[] keys) {
        SharedPreferences.Editor editor = prefs.edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.commit();
    }

    public boolean encode(String key, boolean value) {
        return prefs.edit().putBoolean(key, value).commit();
    }
}
