/*
 * Builds JSSE key and trust managers. keyManagers loads a password-protected BKS client keystore
 * and returns null on missing input or any failure. trustAllManager forwards every certificate
 * check to the platform's default X509 trust manager, which it creates on first use. trustManagers
 * builds trust managers anchored only on the X.509 certificates read from the given streams, and
 * it rethrows failures instead of returning null.
 */
package app.net

import java.io.IOException
import java.io.InputStream
import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import javax.net.ssl.KeyManager
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

object SslUtils {
    /**
     * 获取KeyManager
     */
    fun keyManagers(bks: InputStream?, password: String?): Array<KeyManager>? {
        // Either argument being null skips loading entirely and yields null rather than an
        // exception.
        if (bks == null || password == null) return null
        return try {
            // BKS is the Bouncy Castle keystore format, so the stream must contain a keystore of
            // that type.
            val clientKeyStore = KeyStore.getInstance("BKS")
            clientKeyStore.load(bks, password.toCharArray())
            val kmf =
                KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
            // The same password unlocks both the keystore and the private keys inside it.
            kmf.init(clientKeyStore, password.toCharArray())
            kmf.keyManagers
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 使用系统默认证书校验的TrustManager
     */
    var trustAllManager: X509TrustManager? = object : X509TrustManager {
        // This is built lazily, so the platform trust store is read only when the first check or
        // issuer query arrives.
        private val systemTrustManager: X509TrustManager by lazy {
            val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // A null KeyStore makes the factory use the platform's default trusted CA set.
            factory.init(null as KeyStore?)
            // first() throws NoSuchElementException if the factory yields no X509TrustManager.
            factory.trustManagers.filterIsInstance<X509TrustManager>().first()
        }

        override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {
            systemTrustManager.checkClientTrusted(chain, authType)
        }

        override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
            systemTrustManager.checkServerTrusted(chain, authType)
        }

        override fun getAcceptedIssuers(): Array<X509Certificate> {
            return systemTrustManager.acceptedIssuers
        }
    }

    /**
     * 获取TrustManager
     */
    fun trustManagers(vararg certificates: InputStream): Array<TrustManager>? {
        // With no streams the method returns null instead of an empty trust configuration.
        if (certificates.isEmpty()) return null
        return try {
            val certificateFactory = CertificateFactory.getInstance("X.509")
            val keyStore: KeyStore = KeyStore.getInstance(KeyStore.getDefaultType())
            // Loading with null creates an empty in-memory keystore, so only the supplied
            // certificates become trusted.
            keyStore.load(null)
            for (index in certificates.indices) {
                val certificate: InputStream = certificates[index]
                // Aliases are the array positions ("0", "1", ...), so each certificate gets a
                // distinct entry.
                val certificateAlias: String = index.toString()
                keyStore.setCertificateEntry(
                    certificateAlias,
                    certificateFactory.generateCertificate(certificate)
                )
                // Each stream is closed as soon as it has been parsed, and a close failure is
                // printed but does not stop the loop.
                try {
                    certificate.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            val trustManagerFactory: TrustManagerFactory =
                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // The factory is initialised from the custom keystore, so peers are accepted only if
            // their chain leads to one of these certificates.
            trustManagerFactory.init(keyStore)
            trustManagerFactory.trustManagers
        } catch (e: Exception) {
            // Any parse failure rejects the whole set; every stream is closed first.
            e.printStackTrace()
            certificates.forEach {
                try {
                    it.close()
                } catch (ignored: IOException) {
                }
            }
            throw e
        }
    }
}
