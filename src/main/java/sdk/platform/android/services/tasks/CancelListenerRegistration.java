/*
 * Queue entry that reacts only to cancellation. When the completed task is canceled, it hands a
 * CancelNotifier to the chosen executor, and the notifier then calls the listener.
 */
package sdk.platform.android.services.tasks;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

public final class CancelListenerRegistration<TResult> implements CompletionListener<TResult> {
    public final Executor executor;

    @Nullable
    @GuardedBy("mLock")
    public OnCanceledListener listener;

    public final Object lock = new Object();

    public CancelListenerRegistration(@NonNull Executor executor, @NonNull OnCanceledListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(@NonNull Task<TResult> task) {
        // Success and failure outcomes are ignored, so this listener fires only for a canceled
        // task.
        if (task.isCanceled()) {
            // Only the null check holds the lock, and the executor is called outside it.
            // CancelNotifier checks the listener again when it actually runs.
            synchronized (lock) {
                if (listener == null) {
                    return;
                }
            }

            executor.execute(new CancelNotifier(this));
        }
    }
}
