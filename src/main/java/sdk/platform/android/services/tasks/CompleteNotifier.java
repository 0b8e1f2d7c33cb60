/*
 * Runnable that calls a complete registration's listener with the finished task. It re-reads the
 * listener under the registration's lock and skips the call if the listener is null.
 */
package sdk.platform.android.services.tasks;

public final class CompleteNotifier implements Runnable {

    public final CompleteListenerRegistration registration;
    public final Task task;

    public CompleteNotifier(CompleteListenerRegistration completeListenerRegistration, Task task) {
        this.registration = completeListenerRegistration;
        this.task = task;
    }

    @Override
    public void run() {
        synchronized (this.registration.lock) {
            OnCompleteListener listener = this.registration.listener;
            if (listener == null) {
                return;
            }
            // The listener is called with the lock still held.
            listener.onComplete(this.task);
        }
    }
}
