// Stand-in for Umeng's com.umeng.commonsdk.debug.UMLogUtils (analytics are not run here), written
// from the app's call makeUrl(path): the path is returned as the URL.
package com.umeng.commonsdk.debug;

public class UMLogUtils {
    public static String makeUrl(String path) {
        return path;
    }
}
