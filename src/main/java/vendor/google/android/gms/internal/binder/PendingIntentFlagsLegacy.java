/*
 * Computes at class load a PendingIntent flag value that callers OR into their flags. It is zero
 * on any release earlier than Android S.
 */
package vendor.google.android.gms.internal.binder;

import android.os.Build;

public final class PendingIntentFlagsLegacy {
    public static final int mutableFlag;

    // PendingIntent.FLAG_MUTABLE on Android S and later, including S preview builds on API 30
    static {
        int sdkInt = Build.VERSION.SDK_INT;
        int flag = 33554432;
        if (sdkInt < 31) {
            if (sdkInt >= 30) {
                String codename = Build.VERSION.CODENAME;
                // Only a one-letter codename from S to Z counts as a preview build. For example,
                // API 30 with codename S keeps the flag, while REL or a longer name gives zero.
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
