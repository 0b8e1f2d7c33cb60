/*
 * Certificate holding the caller's byte array as given; only its first 25 bytes feed the hash.
 */
package app.certificates;

import java.util.Arrays;

public final class ByteArrayCertificate extends BaseCertificate {

    public final byte[] certBytes;

    public ByteArrayCertificate(byte[] bytes) {
        super(Arrays.copyOfRange(bytes, 0, 25));
        this.certBytes = bytes;
    }

    @Override
    public final byte[] getCertBytes() {
        return this.certBytes;
    }
}
