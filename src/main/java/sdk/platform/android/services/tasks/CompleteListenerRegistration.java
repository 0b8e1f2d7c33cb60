/*
 * Queue entry for a listener that wants every outcome. On completion it hands a CompleteNotifier
 * carrying the task to its executor, unless the listener is null.
 */
package sdk.platform.android.services.tasks;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

public final class CompleteListenerRegistration<TResult> implements CompletionListener<TResult> {
    public final Executor executor;

    @Nullable
    @GuardedBy("mLock")
    public OnCompleteListener<TResult> listener;

    public final Object lock = new Object();

    public CompleteListenerRegistration(@NonNull Executor executor, @NonNull OnCompleteListener<TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(@NonNull Task<TResult> task) {
        // Only the null check holds the lock; execute runs outside it, and CompleteNotifier checks
        // again.
        synchronized (lock) {
            if (listener == null) {
                return;
            }
        }

        executor.execute(new CompleteNotifier(this, task));
    }
}
