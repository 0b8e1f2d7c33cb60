/*
 * Runnable that passes the task's exception to a failure registration's listener, skipping the
 * call when the listener is null.
 */
package sdk.platform.android.services.tasks;

import java.util.Objects;

public final class FailureNotifier implements Runnable {

    public final FailureListenerRegistration registration;
    public final Task task;

    public FailureNotifier(FailureListenerRegistration failureListenerRegistration, Task task) {
        this.registration = failureListenerRegistration;
        this.task = task;
    }

    @Override
    public void run() {
        synchronized (this.registration.lock) {
            OnFailureListener listener = this.registration.listener;
            if (listener == null) {
                return;
            }
            // The registration schedules this only for a task with an exception, so the non-null
            // check passes on that path. The listener runs while the registration's lock is held.
            Exception exception = this.task.getException();
            Objects.requireNonNull(exception, "null reference");
            listener.onFailure(exception);
        }
    }
}
