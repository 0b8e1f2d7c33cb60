/*
 * Looks up installed application and package info by package name through the held Context's
 * PackageManager. Each method fetches the manager on every call, passes the flags through
 * unchanged and lets NameNotFoundException propagate when the package is absent.
 */
package app.packageinfo;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

/**
 * Class for querying the Android system about application packages installed.
 */

public class PackageQuery {

    /** Application Context. */
    @NonNull
    public final Context context;

    /**
     * The context is held for the object's lifetime and backs every lookup.
     */
    public PackageQuery(@NonNull Context context) {
        this.context = context;
    }

    @NonNull
    public ApplicationInfo getApplicationInfo2(@NonNull String packageName,
                                int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName,flags);
    }

    @NonNull
    public PackageInfo getPackageInfo2(@NonNull String packageName,
                                       int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }
}
