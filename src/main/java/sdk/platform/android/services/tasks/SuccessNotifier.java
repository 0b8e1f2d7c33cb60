/*
 * Runnable that hands the task's result to a success registration's listener. It reads the
 * listener under the registration's lock and does nothing if the listener is null.
 */
package sdk.platform.android.services.tasks;

public final class SuccessNotifier implements Runnable {

    public final SuccessListenerRegistration registration;
    public final Task task;

    public SuccessNotifier(SuccessListenerRegistration successListenerRegistration, Task task) {
        this.registration = successListenerRegistration;
        this.task = task;
    }

    @Override
    public void run() {
        synchronized (this.registration.lock) {
            OnSuccessListener listener = this.registration.listener;
            if (listener == null) {
                return;
            }
            // Runs with the lock held. On the path from SuccessListenerRegistration the task is
            // successful, so getResult returns the stored result, which may be null.
            listener.onSuccess(this.task.getResult());
        }
    }
}
