/*
 * Closeable whose close does nothing. The shared instance fits wherever a Closeable is required
 * but there is nothing to release.
 */
package vendor.google.android.gms.internal.util;

import java.io.Closeable;

public final class NoOpCloseable implements Closeable {
    public static final NoOpCloseable instance = new NoOpCloseable();

    @Override
    public final void close() {
    }
}
