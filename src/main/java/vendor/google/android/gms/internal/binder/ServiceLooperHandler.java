/*
 * Handler subclass that runs its messages, and any optional Callback, on the thread of the Looper
 * passed in.
 */
package vendor.google.android.gms.internal.binder;

import android.os.Handler;
import android.os.Looper;

public class ServiceLooperHandler extends Handler {
    public ServiceLooperHandler(Looper looper) {
        super(looper);
    }

    public ServiceLooperHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }
}
