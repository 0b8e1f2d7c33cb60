/*
 * Executor that runs each command immediately on the calling thread, so any exception from the
 * command reaches the caller.
 */
package sdk.platform.android.services.tasks;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public DirectExecutor() {
    }

    @Override
    public void execute(@NonNull Runnable command) {
        command.run();
    }
}
