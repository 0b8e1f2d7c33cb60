/*
 * Runs a ContinuationSource's continuation on the antecedent task's result and ties the outcome to
 * the source's completable task. When the continuation returns a Task, the source itself is
 * registered on that Task for success, failure and cancellation.
 */
package sdk.platform.android.services.tasks;

import java.util.concurrent.CancellationException;

public final class ContinuationRunnable implements Runnable {
    public final ContinuationSource registration;
    public final Task task;

    public ContinuationRunnable(ContinuationSource registration, Task task) {
        this.registration = registration;
        this.task = task;
    }

    @Override
    public void run() {
        Task then;
        try {
            // getResult throws if the antecedent did not succeed. In that case its failure or
            // cancellation takes the catch paths below, and the continuation is never called.
            then = this.registration.continuation.then(task.getResult());
        } catch (ExecutionException2 e) {
            // The wrapped cause is passed on. An antecedent that failed with an IOException leaves
            // the completable failing with that IOException, not with the wrapper.
            if (e.getCause() instanceof Exception) {
                this.registration.completable.setException((Exception) e.getCause());
            } else {
                this.registration.completable.setException(e);
            }
            return;
        } catch (CancellationException e) {
            // A cancellation, whether from the antecedent or thrown by the continuation, cancels
            // the completable rather than failing it.
            this.registration.completable.trySetCanceled();
            return;
        } catch (Exception e) {
            this.registration.completable.setException(e);
            return;
        }
        if (then == null) {
            this.registration.completable.setException(new NullPointerException("Continuation returned null"));
            return;
        }

        // DIRECT_EXECUTOR delivers the inner task's outcome on the thread that completes it.
        then.addOnSuccessListener(TaskExecutors.DIRECT_EXECUTOR, registration);
        then.addOnFailureListener(TaskExecutors.DIRECT_EXECUTOR, registration);
        then.addOnCanceledListener(TaskExecutors.DIRECT_EXECUTOR, registration);
    }
}
