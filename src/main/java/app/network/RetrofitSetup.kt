package app.network

import app.core.client.HostnameVerifiers
import app.core.client.TlsManagers
import http.client.pair.RequestPair
import app.net.http.ServerEnvironment
import app.net.interceptor.ErrorStatusInterceptor
import app.net.interceptor.UserAgentInterceptor
import com.mitara.base.utils.gson.GsonUtil
import com.tencent.mmkv.MMKV
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import java.util.Objects
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager
import java.io.InputStream
import o0000o.o000OOo
import o0000o0.o000000
import o0000o0.o0000O.OooO00o
import o0000o0.o0OO00O

/**
 * Each invoke builds a new client builder and service and overwrites both on requestPair.
 */
class RetrofitSetup(
    private val loggingInterceptor: OooO00o
):(RequestPair) -> Unit{
    override fun invoke(requestPair: RequestPair) {
        val clientBuilder = o000000.OooO00o()
        // No certificates are supplied, so trust rests on what prepareTrustManagers returns for an
        // empty set.
        val trustedCertificatesInputStream = arrayOf<InputStream>()
        var trustManager: X509TrustManager
        var sslSocketFactory: SSLSocketFactory
        val sslContext: SSLContext
        try {
            val keyManagers = TlsManagers.prepareKeyManagers(null, null)
            val certificates: Array<InputStream> = trustedCertificatesInputStream
            // Takes the first X509TrustManager and uses fallbackTrustManager when the result is
            // null or holds none.
            trustManager = TlsManagers.prepareTrustManagers(*certificates)
                ?.firstOrNull { it is X509TrustManager } as X509TrustManager?
                ?: TlsManagers.fallbackTrustManager
            sslContext = SSLContext.getInstance("TLS")
            sslContext.init(keyManagers, arrayOf<TrustManager>(trustManager), null)

        }catch (exception: NoSuchAlgorithmException) {
            // An AssertionError is an Error, so handlers catching Exception will not swallow it.
            throw AssertionError(exception)
        }catch (exception: KeyManagementException) {
            throw AssertionError(exception)
        }
        // Both catch branches throw, so sslContext is always initialised here.
        sslSocketFactory = sslContext.socketFactory

        clientBuilder.OooO00o(12L, TimeUnit.SECONDS)
        clientBuilder.OooO0o(24L, TimeUnit.SECONDS)
        clientBuilder.OooO0OO(24L, TimeUnit.SECONDS)
        clientBuilder.OooO0o0(sslSocketFactory, trustManager)
        clientBuilder.OooO0O0(HostnameVerifiers.defaultVerifier)

        clientBuilder.OooO00o(180L, TimeUnit.SECONDS)
        clientBuilder.OooO0o(360L, TimeUnit.SECONDS)
        clientBuilder.OooO0OO(360L, TimeUnit.SECONDS)
        clientBuilder.OooO0Oo.add(loggingInterceptor)
        clientBuilder.OooO0OO_3.add(UserAgentInterceptor())
        clientBuilder.OooO0OO_3.add(ErrorStatusInterceptor())

        requestPair.client = clientBuilder

        val service = o000OOo.OooO0O0()
        // A non-empty stored override wins; a null MMKV or an empty value falls back to the
        // RELEASE apiUrl.
        val configCode = MMKV.defaultMMKV()?.decodeString("EdgeCloudBaseUrl", "")
        val baseUrl = if (!configCode.isNullOrEmpty())
            configCode
        else
            ServerEnvironment.RELEASE.apiUrl

        Objects.requireNonNull(baseUrl, "baseUrl == null")

        val okHttpUrl: o0OO00O = o0OO00O.OooO00o().OooO0Oo(null, baseUrl).OooO00o()

        //添加base url
        if ("" != okHttpUrl.OooO0oO[okHttpUrl.OooO0oO.size - 1]) {
            // Thrown when the last path segment is not empty, so ".../api" fails while ".../api/"
            // passes.
            throw IllegalArgumentException("baseUrl must end in /: $okHttpUrl")
        }
        service.OooO0OO = okHttpUrl

        val gson = GsonUtil.getGson()
        // This throws a NullPointerException carrying this message when getGson returns null.
        Objects.requireNonNull(gson, "gson == null")
        val factory = o0000o.o00000O.OooO00o.OooO00o(gson)
        service.OooO0Oo.add(factory)

        requestPair.service = service
    }
}
