/*
 * Runs a Callable and records its outcome on a CompletableTask. A returned value becomes the
 * task's result and a thrown Exception becomes its failure.
 */
package sdk.platform.android.services.tasks;

import java.util.concurrent.Callable;

public final class CallableTaskRunner implements Runnable {
    public final CompletableTask task;
    public final Callable callable;

    public CallableTaskRunner(CompletableTask completableTask, Callable callable) {
        this.task = completableTask;
        this.callable = callable;
    }

    @Override
    public void run() {
        try {
            this.task.setResult(this.callable.call());
        } catch (Exception e) {
            this.task.setException(e);
        } catch (Throwable e) {
            // Throwables that are not Exceptions, such as Errors, are wrapped in a
            // RuntimeException because setException accepts only Exception.
            this.task.setException(new RuntimeException(e));
        }
    }

}
