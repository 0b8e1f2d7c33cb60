/*
 * FIFO queue of completion entries drained against a task. Each entry is polled before it is
 * called, so it is delivered once.
 */
package sdk.platform.android.services.tasks;

import androidx.annotation.NonNull;

import java.util.ArrayDeque;
import java.util.Queue;

import javax.annotation.concurrent.GuardedBy;

public final class ListenerQueue<TResult> {
    public final Object lock = new Object();

    @GuardedBy("mLock")
    public Queue<CompletionListener<TResult>> listeners;

    @GuardedBy("mLock")
    public boolean isDraining;

    public final void add(@NonNull CompletionListener<TResult> listener) {
        synchronized (lock) {
            if (listeners == null) {
                listeners = new ArrayDeque<>();
            }

            listeners.add(listener);
        }
    }

    public final void drainListeners(@NonNull Task<TResult> task) {
        CompletionListener<TResult> listener;
        synchronized (lock) {
            // isDraining allows only one drain loop at a time. A concurrent or re-entrant call,
            // such as a listener added from inside a callback, returns at once, and the loop
            // already running picks up its entry.
            if (listeners == null || isDraining) {
                return;
            }
            isDraining = true;
        }

        while (true) {
            synchronized (lock) {
                listener = listeners.poll();
                // isDraining is cleared in the same locked block as the empty poll. A later add
                // therefore finds the flag false and can start a new drain.
                if (listener == null) {
                    isDraining = false;
                    break;
                }
            }

            // Called outside the lock so a callback can add entries without blocking.
            listener.onComplete(task);
        }
    }

}
