/*
 * Unchecked exception whose message may be null, as the CheckForNull annotation allows.
 */
package vendor.google.android.gms.internal.util;

import javax.annotation.CheckForNull;

public final class NullableMessageException extends RuntimeException {
    public NullableMessageException(@CheckForNull String str) {
        super(str);
    }
}
