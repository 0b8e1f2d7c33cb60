/*
 * Lifecycle callback that also listens for dialog cancellation, holding a Handler, a
 * ServiceAvailability and a pending ResultHolder.
 */
package app.api.callbacks;

import android.content.DialogInterface;
import android.os.Handler;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.util.concurrent.atomic.AtomicReference;

import app.certificates.ServiceAvailability;

public abstract class DialogLifecycleCallback extends LifecycleCallback implements DialogInterface.OnCancelListener {
    public Handler handler;
    public ServiceAvailability apiManager;
    /**
     * The AtomicReference lets threads set or clear the pending result atomically.
     */
    public AtomicReference<ResultHolder> pendingResult;
    /**
     * Volatile, so a cancel set on one thread is seen by others without locking.
     */
    public volatile boolean cancelled;

    public final void dismissDialog() {
        throw null;
    }

    public final void reportError(ConnectionResult result, int i) {
        throw null;
    }
}
