/*
 * Process-wide static state: a shared lock object, an initialized flag, and a session counter.
 */
package app.client.internal;

import javax.annotation.concurrent.GuardedBy;

public final class SharedLocks {
    public static final Object LOCK = new Object();

    @GuardedBy("sLock")
    public static boolean initialized;

    public static int sessionCount;

}
