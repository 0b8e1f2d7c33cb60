/*
 * Checks HTTPS hostnames: it returns false if the hostname or the session is null, and otherwise
 * defers to the platform's default HttpsURLConnection verifier.
 */
package app.net

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession

/**
 * 使用系统默认规则校验主机名
 */
object HostnameVerifiers : HostnameVerifier {
    override fun verify(arg0: String?, arg1: SSLSession?): Boolean {
        if (arg0 == null || arg1 == null) return false
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(arg0, arg1)
    }

}
