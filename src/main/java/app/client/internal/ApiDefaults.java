/*
 * Abstract AccountAccessor stub base that defines a NONE constant of zero.
 */
package app.client.internal;

public abstract class ApiDefaults extends AccountAccessor.Stub {
    public static final int NONE;

    static {
        NONE = 0;
    }
}
