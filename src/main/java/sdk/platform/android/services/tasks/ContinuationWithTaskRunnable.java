/*
 * Applies a ContinuationWithTaskSource's function to the antecedent Task itself rather than to its
 * result. A thrown exception or a null return fails the source's completable. Otherwise the source
 * is registered on the returned Task for success, failure and cancellation.
 */
package sdk.platform.android.services.tasks;

public final class ContinuationWithTaskRunnable implements Runnable {
    public final ContinuationWithTaskSource composite;
    public final Task task;

    public ContinuationWithTaskRunnable(ContinuationWithTaskSource composite, Task task) {
        this.composite = composite;
        this.task = task;
    }

    @Override
    public void run() {

        Task then;
        try {
            // Because the whole task is passed, an antecedent failure surfaces here only if the
            // function itself calls getResult.
            then = (Task) composite.continuationWithTask.apply(task);
        } catch (ExecutionException2 e) {
            if (e.getCause() instanceof Exception) {
                this.composite.completable.setException((Exception) e.getCause());
            } else {
                this.composite.completable.setException(e);
            }
            return;
        } catch (Exception e) {
            this.composite.completable.setException(e);
            return;
        }
        if (then == null) {
            this.composite.completable.setException(new NullPointerException("Continuation returned null"));
            return;
        }

        then.addOnSuccessListener(TaskExecutors.DIRECT_EXECUTOR, composite);
        then.addOnFailureListener(TaskExecutors.DIRECT_EXECUTOR, composite);
        then.addOnCanceledListener(TaskExecutors.DIRECT_EXECUTOR, composite);
    }
}
