/*
 * Declares the support check, read and write that each mid storage backend implements around a
 * shared Context.
 */
package analytics.mid;

import android.content.Context;

public abstract class MidStorage {
    public Context context = null;

    public MidStorage(Context context) {
        this.context = context;
    }

    public abstract boolean isSupported();

    public abstract String readMid();

    public abstract void writeMid(String value);
}
