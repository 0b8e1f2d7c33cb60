/*
 * Certificate whose full bytes come lazily from computeCertBytes and are held only weakly, so they
 * are recomputed after garbage collection clears them.
 */
package app.certificates;

import java.lang.ref.WeakReference;

public abstract class CachedCertificate extends BaseCertificate {
    public static final WeakReference<byte[]> EMPTY_REF = new WeakReference<>(null);
    public WeakReference<byte[]> cachedBytes = CachedCertificate.EMPTY_REF;

    public CachedCertificate(byte[] bytes) {
        super(bytes);
    }

    public abstract byte[] computeCertBytes();

    @Override
    public final byte[] getCertBytes() {
        byte[] bytes;
        // The lock stops two threads from computing at once; the strong local keeps the result
        // reachable until returned.
        synchronized (this) {
            bytes = this.cachedBytes.get();
            if (bytes == null) {
                bytes = computeCertBytes();
                this.cachedBytes = new WeakReference<>(bytes);
            }

        }
        return bytes;
    }
}
