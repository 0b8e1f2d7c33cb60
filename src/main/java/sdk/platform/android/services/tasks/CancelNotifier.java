/*
 * Executor-side half of a cancel registration: it reads the registration's listener under its lock
 * and calls onCanceled, doing nothing if the listener is null.
 */
package sdk.platform.android.services.tasks;

public final class CancelNotifier implements Runnable {

    public final CancelListenerRegistration registration;

    public CancelNotifier(CancelListenerRegistration cancelListenerRegistration) {
        this.registration = cancelListenerRegistration;
    }

    @Override
    public void run() {
        synchronized (this.registration.lock) {
            OnCanceledListener listener = this.registration.listener;
            if (listener == null) {
                return;
            }
            // The listener runs while the registration's lock is still held.
            listener.onCanceled();
        }
    }
}
