/*
 * Queue entry for a success listener. It schedules a SuccessNotifier on its executor only when the
 * task completed with neither a cancellation nor an exception.
 */
package sdk.platform.android.services.tasks;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

public final class SuccessListenerRegistration<TResult> implements CompletionListener<TResult> {
    public final Executor executor;

    @Nullable
    @GuardedBy("mLock")
    public OnSuccessListener<? super TResult> listener;

    public final Object lock = new Object();

    public SuccessListenerRegistration(@NonNull Executor executor, @NonNull OnSuccessListener<? super TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(@NonNull Task<TResult> task) {
        // Failed and canceled tasks are skipped, so the getResult call in SuccessNotifier does not
        // throw on this path.
        if (task.isSuccessful()) {
            // Only the null check holds the lock; the notifier checks again when it runs.
            synchronized (lock) {
                if (listener == null) {
                    return;
                }
            }

            executor.execute(new SuccessNotifier(this, task));
        }
    }
}
