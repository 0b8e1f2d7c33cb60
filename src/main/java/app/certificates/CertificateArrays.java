/*
 * Collects the two KnownCertificates entries into one shared array.
 */
package app.certificates;

public final class CertificateArrays {

    public static final BaseCertificate[] CERTIFICATES = {KnownCertificates.FIRST, KnownCertificates.SECOND};
}
