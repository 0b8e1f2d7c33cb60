/*
 * Handler bound to the given Looper, so its messages and any optional Callback run on that
 * looper's thread.
 */
package vendor.google.android.gms.internal.compat;

import android.os.Handler;
import android.os.Looper;

public class WorkerHandler extends Handler {
    public WorkerHandler(Looper looper) {
        super(looper);
    }

    public WorkerHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }
}
