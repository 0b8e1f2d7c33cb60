/*
 * Queue entry for a failure listener. When the completed task neither succeeded nor was canceled,
 * and so holds an exception, it hands a FailureNotifier to the executor.
 */
package sdk.platform.android.services.tasks;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

public final class FailureListenerRegistration<TResult> implements CompletionListener<TResult> {
    public final Executor executor;

    @Nullable
    @GuardedBy("mLock")
    public OnFailureListener listener;

    public final Object lock = new Object();

    public FailureListenerRegistration(@NonNull Executor executor, @NonNull OnFailureListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(@NonNull Task<TResult> task) {
        // For a complete task, "not successful and not canceled" leaves only the exception case.
        if (!task.isSuccessful() && !task.isCanceled()) {
            // Same pattern as the other registrations: check under the lock, execute outside it.
            synchronized (lock) {
                if (listener == null) {
                    return;
                }
            }

            executor.execute(new FailureNotifier(this, task));
        }
    }
}
