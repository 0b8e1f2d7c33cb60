/*
 * Supplies threads that all carry one name and run each task through PriorityRunnable, which sets
 * priority 0 before the task's own run.
 */
package app.certificates.util.concurrent;

import androidx.annotation.NonNull;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import o0000OO.OooOO0o.OooO00o.OooO0OO.OooO0Oo.o00000o0.OooOOOO;

/** Creates threads with a fixed name that run their tasks at default priority. */
public class NamedThreadFactory implements ThreadFactory {

    public final String threadName;

    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();

    public NamedThreadFactory(@NonNull String s) {
        OooOOOO.o00Oo0(s, "Name must not be null");
        threadName = s;
    }

    @NonNull
    @Override
    public final Thread newThread(@NonNull Runnable runnable) {
        // The default factory creates the thread around the wrapper, and setName then replaces the
        // name that factory gave it. Every thread from one factory therefore shares threadName.
        Thread newThread = defaultFactory.newThread(new PriorityRunnable(runnable));
        newThread.setName(threadName);
        return newThread;
    }
}
