/*
 * Final Handler bound to a given Looper; it has no Callback constructor.
 */
package vendor.google.android.gms.internal.handler;

import android.os.Handler;
import android.os.Looper;

public final class LooperHandler extends Handler {
    public LooperHandler(Looper looper) {
        super(looper);
    }
}
