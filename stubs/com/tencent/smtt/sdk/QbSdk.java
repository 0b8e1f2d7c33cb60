// Stand-in for Tencent X5 (TBS) WebView's com.tencent.smtt.sdk.QbSdk (its engine is a native
// download, not usable on the JVM), written from the app's calls: the settings are kept, and
// initialising reports at once that the system WebView is used (X5 core not loaded).
package com.tencent.smtt.sdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class QbSdk {
    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Core);
    }

    private static final Map<String, Object> settings = new HashMap<>();
    private static boolean downloadWithoutWifi;

    public static void initTbsSettings(Map<String, Object> map) {
        settings.putAll(map);
    }

    public static void setDownloadWithoutWifi(boolean enabled) {
        downloadWithoutWifi = enabled;
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback != null) {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        }
    }
}
