/*
 * Decides whether a named package is present and usable. isPackageAvailable first counts any
 * install session for that package as available, then asks the package manager: the package must
 * exist and be enabled, and for names other than com.google.android.gms the calling app must also
 * not be marked as a restricted profile in its own application restrictions.
 */
package app.certificates;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.UserManager;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public class PackageChecker {

    public static final AtomicBoolean sessionChecked = new AtomicBoolean();
    public static final AtomicBoolean restrictedChecked = new AtomicBoolean();


    @TargetApi(21)
    public static boolean isPackageAvailable(Context context, String str) {
        boolean isGmsPackage = str.equals("com.google.android.gms");
        List<PackageInstaller.SessionInfo> allSessions;
        // Any exception while listing sessions returns false at once, without consulting the
        // package manager.
        try {
            allSessions = context.getPackageManager().getPackageInstaller().getAllSessions();
        } catch (Exception e) {
            return false;
        }
        for (PackageInstaller.SessionInfo sessionInfo : allSessions) {
            // A matching session counts even if the package is not yet installed.
            if (str.equals(sessionInfo.getAppPackageName())) {
                return true;
            }
        }
        PackageManager packageManager = context.getPackageManager();
        try {
            // 8192: also match packages that are not installed for the current user
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(str, 8192);
            if (!isGmsPackage) {
                if (applicationInfo.enabled) {
                    Object systemService = context.getSystemService("user");
                    Objects.requireNonNull(systemService, "null reference");
                    Bundle applicationRestrictions = ((UserManager) systemService).getApplicationRestrictions(context.getPackageName());
                    // Restrictions are read for the calling app's package, not for str; a null
                    // bundle or a value other than "true" counts as unrestricted.
                    boolean restrictedProfile = applicationRestrictions != null && "true".equals(applicationRestrictions.getString("restricted_profile"));
                    if (!restrictedProfile) {
                        return true;
                    }
                }
                return false;
            } else if (!applicationInfo.enabled) {
                return false;
            } else {
                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


}
