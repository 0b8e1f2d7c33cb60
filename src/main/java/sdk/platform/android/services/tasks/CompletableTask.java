/*
 * Task whose outcome is set from outside exactly once, by setResult, setException or
 * trySetCanceled, with its listeners and continuations kept in a ListenerQueue. Each add method
 * queues a registration and then calls notifyListeners, which drains the queue only if the task is
 * already complete. Each setter marks the task complete under the lock and then drains. A listener
 * added before completion therefore waits in the queue, one added after runs at once, and either
 * way each queued entry is delivered once. The fields complete, result and exception are read and
 * written under lock.
 */
package sdk.platform.android.services.tasks;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import sdk.platform.android.services.common.internal.Preconditions;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

public final class CompletableTask<TResult> extends Task<TResult> {
    /**
     * The object used to acquire a lock on all internal fields.
     */
    public final Object lock = new Object();
    /**
     * Holds pending registrations; each entry is polled off as it is delivered.
     */
    public final ListenerQueue<TResult> listeners = new ListenerQueue<>();


    @GuardedBy("mLock")
    public boolean complete;

    /**
     * Volatile so isCanceled can read it without the lock. It is only set true together with
     * complete, inside the lock.
     */
    public volatile boolean canceled;

    @Nullable
    @GuardedBy("mLock")
    public TResult result;

    @GuardedBy("mLock")
    public Exception exception;

    /**
     * Drains only once completion is known. Before that, queued entries stay put until a setter
     * drains them.
     */
    public void notifyListeners() {
        synchronized (lock) {
            if (!complete) return;
        }

        // Draining happens outside the task lock, so listener code never runs while holding it.
        listeners.drainListeners(this);
    }

    /**
     * Throws an {@link IllegalStateException} if this Task is complete. Returns early if it's not
     * complete. Should only be used inside synchronized contexts.
     */
    @GuardedBy("mLock")
    public void throwIfCompleted() {
        // The state queries below take the lock again, which works because Java monitors are
        // reentrant. Failure is checked first, so a task holding an exception is reported as
        // failure. For example, calling setResult(5) and then setResult again throws with the
        // message "Complete with: result 5".
        if (complete) {
            IllegalStateException error;
            if (isComplete()) {
                Exception failure = getException();
                String state;
                if (failure != null) {
                    state = "failure";
                } else if (isSuccessful()) {
                    state = "result " + String.valueOf(getResult());
                } else if (isCanceled()) {
                    state = "cancellation";
                } else {
                    state = "unknown issue";
                }
                error = new DuplicateTaskCompletionException("Complete with: " + state, failure);
            } else {
                error = new IllegalStateException("DuplicateTaskCompletionException can only be created from completed Task.");
            }
            throw error;
        }
    }


    @Override
    public @NonNull Task<TResult> addOnCompleteListener(@NonNull OnCompleteListener<TResult> listener) {
        // Without an explicit executor, the listener runs on TaskExecutors.DEFAULT_EXECUTOR.
        return addOnCompleteListener(TaskExecutors.DEFAULT_EXECUTOR, listener);
    }

    @Override
    public @NonNull Task<TResult> addOnCompleteListener(@NonNull Executor executor, @NonNull OnCompleteListener<TResult> listener) {
        // Returns this so calls can be chained; a complete listener fires on every outcome.
        listeners.add(new CompleteListenerRegistration<>(executor, listener));
        notifyListeners();
        return this;
    }

    @Override
    public @Nullable Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }


    @Override
    public @NonNull Task<TResult> addOnFailureListener(@NonNull Executor executor, @NonNull OnFailureListener listener) {
        listeners.add(new FailureListenerRegistration<>(executor, listener));
        notifyListeners();
        return this;
    }


    @Override
    public @NonNull Task<TResult> addOnSuccessListener(@NonNull Executor executor, @NonNull OnSuccessListener<? super TResult> listener) {
        listeners.add(new SuccessListenerRegistration<>(executor, listener));
        notifyListeners();
        return this;
    }


    @Override
    public @NonNull Task<TResult> addOnCanceledListener(@NonNull Executor executor, @NonNull OnCanceledListener listener) {
        listeners.add(new CancelListenerRegistration<>(executor, listener));
        notifyListeners();
        return this;
    }

    @Override
    public @NonNull <TContinuationResult> Task<TContinuationResult> continueWith(@NonNull Executor executor, @NonNull Continuation<TResult, TContinuationResult> continuation) {
        // Unlike the listener methods, the continuation methods return a new task that the queued
        // entry completes, not this one.
        CompletableTask<TContinuationResult> task = new CompletableTask<>();
        listeners.add(new ResultSink<>(executor, continuation, task));
        notifyListeners();
        return task;
    }

    @Override
    public @NonNull <TContinuationResult> Task<TContinuationResult> continueWithTask(@NonNull Executor executor, @NonNull Continuation<TResult, Task<TContinuationResult>> continuation) {
        CompletableTask<TContinuationResult> task = new CompletableTask<>();
        listeners.add(new ContinuationWithTaskSource<>(executor, continuation, task));
        notifyListeners();
        return task;
    }

    @Override
    public @NonNull <TContinuationResult> Task<TContinuationResult> continueWith(Executor executor, ContinuationWithTask<TResult, TContinuationResult> continuation) {
        CompletableTask<TContinuationResult> composite = new CompletableTask<>();
        listeners.add(new ContinuationSource<>(executor, continuation, composite));
        notifyListeners();
        return composite;
    }

    @Override
    public @NonNull <TContinuationResult> Task<TContinuationResult> continueWith(@NonNull ContinuationWithTask<TResult, TContinuationResult> continuation) {
        // Without an explicit executor, the continuation runs on TaskExecutors.DEFAULT_EXECUTOR.
        return continueWith(TaskExecutors.DEFAULT_EXECUTOR, continuation);
    }

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            // Successful only when complete with neither a cancellation nor an exception; an
            // incomplete task reports false.
            boolean v = complete && !canceled && exception == null;
            return v;
        }
    }

    @Override
    public boolean isCanceled() {
        return canceled;
    }


    @Override
    public TResult getResult() {
        synchronized (lock) {
            // Calling before completion fails this precondition check.
            Preconditions.checkState(complete, "Task is not yet complete");

            // Cancellation is checked before the exception, so a canceled task throws
            // CancellationException here. A stored exception is wrapped in ExecutionException2.
            if (canceled) {
                throw new CancellationException("Task is already canceled.");
            }

            if (this.exception != null) {
                throw new ExecutionException2(exception);
            }

            return result;
        }
    }

    @Override
    public <X extends Throwable> TResult getResult(@NonNull Class<X> exceptionType) throws X {
        synchronized (lock) {
            Preconditions.checkState(complete, "Task is not yet complete");
            if (canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            // A stored exception of the requested type is thrown as is. isInstance is false for
            // null, so a task without an exception falls through to return its result.
            if (exceptionType.isInstance(exception)) {
                throw exceptionType.cast(exception);
            }
            if (this.exception != null) {
                throw new ExecutionException2(exception);
            }
            return result;
        }
    }

    /**
     * Sets the result of the task.
     * <p>
     * If the result has already been set, this method will throw an {@link IllegalStateException}.
     *
     * @param result The result of the task, which will be reported via {@link #getResult()}.
     */
    public void setResult(@Nullable TResult result) {
        synchronized (lock) {
            // A second completion of any kind throws here before any field changes, so the first
            // outcome stays in place.
            throwIfCompleted();
            complete = true;
            this.result = result;
        }
        // Listeners are drained after the lock is released.
        listeners.drainListeners(this);
    }

    /**
     * Sets the exception for the task.
     * <p>
     * If the result has already been set, this method will throw an {@link IllegalStateException}.
     *
     * @param exception The exception for the task, which will be reported via {@link #getException()}
     *                  and will cause {@link #getResult()} to throw an {@link ExecutionException2}.
     */
    public void setException(@NonNull Exception exception) {
        // A null exception is rejected before the task's state is touched.
        Preconditions.checkNotNull(exception, "Exception must not be null");
        synchronized (lock) {
            throwIfCompleted();
            complete = true;
            this.exception = exception;
        }
        listeners.drainListeners(this);
    }

    /**
     * Sets the Task to canceled.
     *
     * @return true if the task was not completed before, otherwise false.
     */
    public boolean trySetCanceled() {
        synchronized (lock) {
            // Unlike the other setters, an already complete task is left unchanged and false is
            // returned instead of throwing.
            if (complete) {
                return false;
            }
            complete = true;
            canceled = true;
        }

        // Both flags are set before draining, so every entry sees a canceled, complete task.
        listeners.drainListeners(this);
        return true;
    }
}
