/*
 * Computes a PendingIntent flag value once, at class load, for callers to OR into their flags. On
 * releases before Android S the value is zero.
 */
package vendor.google.android.gms.internal.base;

import android.os.Build;

public final class PendingIntentFlags {
    public static final int mutableFlag;

    // PendingIntent.FLAG_MUTABLE on Android S and later, including S preview builds on API 30
    static {
        int sdkInt = Build.VERSION.SDK_INT;
        int flag = 33554432;
        if (sdkInt < 31) {
            if (sdkInt >= 30) {
                String codename = Build.VERSION.CODENAME;
                // A preview build counts only when its codename is a single letter from S to Z.
                // For example, API 30 with codename S keeps the flag, while REL gives zero.
                if (codename.length() != 1 || codename.charAt(0) < 'S' || codename.charAt(0) > 'Z') {
                    flag = 0;
                }
            } else {
                flag = 0;
            }
        }
        mutableFlag = flag;
    }
}
