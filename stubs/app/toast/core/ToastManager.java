// Stand-in for the Toaster library (com.hjq.toast, not on Maven Central): its global state (the
// Toaster class's static fields) under the names that the app's DefaultLogger reads.
package app.toast.core;

import android.app.Application;

public final class ToastManager {
    public static Application application;
    public static Object strategy;
    /** The toast's look; the system's own toast stands in for the library's styled view. */
    public static Object style;
    public static ToastInterceptor interceptor;
    public static Boolean debugMode;

    /** Toaster.init: keeps the application and takes the default strategy and style. */
    public static void init(Application app) {
        application = app;
        strategy = new ToastStrategy();
        style = new Object();
    }
}
