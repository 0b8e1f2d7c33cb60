package app.certificates.util.concurrent;

/** Resets the thread priority to the default before running the wrapped task. */
public final class PriorityRunnable implements Runnable {

    public final Runnable delegate;

    public PriorityRunnable(Runnable runnable) {
        this.delegate = runnable;
    }

    @Override
    public final void run() {
        // This runs on the worker thread, so only that thread's priority changes.
        android.os.Process.setThreadPriority(0);
        Runnable runnable = this.delegate;
        // A null delegate is accepted by the constructor but fails here.
        runnable.run();
    }
}
