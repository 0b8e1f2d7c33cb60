/*
 * Executor that posts each command to a Handler on the main Looper, so the command runs later on
 * the main thread rather than on the caller's thread.
 */
package sdk.platform.android.services.tasks;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

import o0000OO.OooOO0o.OooO00o.OooO0OO.OooO0o.OooO0o0.LooperHandler;

public final class MainThreadExecutor implements Executor {
    public MainThreadExecutor() {
    }

    public final Handler handler = new LooperHandler(Looper.getMainLooper());

    @Override
    public void execute(@NonNull Runnable command) {
        // post queues the command and returns without waiting for it to run.
        handler.post(command);
    }
}
