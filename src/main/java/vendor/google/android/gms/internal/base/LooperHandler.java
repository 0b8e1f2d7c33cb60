/*
 * Handler bound to a Looper the caller chooses, so its messages and any optional Callback run on
 * that looper's thread.
 */
package vendor.google.android.gms.internal.base;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends Handler {
    public LooperHandler(Looper looper) {
        super(looper);
    }

    public LooperHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }
}
