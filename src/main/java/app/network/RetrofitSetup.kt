/*
 * Fills a RequestPair with an OkHttp client builder and a Retrofit builder, both left unbuilt. It
 * makes a TLS context from SslUtils key and trust managers, then sets timeouts, a hostname
 * verifier and interceptors on the client. The base URL comes from MMKV storage, or the release
 * environment when nothing is stored. A Gson converter is then attached.
 */
package app.network

import app.net.HostnameVerifiers
import app.net.SslUtils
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
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitSetup(
    private val loggingInterceptor: HttpLoggingInterceptor
):(RequestPair) -> Unit{
    override fun invoke(requestPair: RequestPair) {
        val clientBuilder = OkHttpClient.Builder()
        // No certificate streams are passed, so the trust managers come from SslUtils with an
        // empty certificate list.
        val trustedCertificatesInputStream = arrayOf<InputStream>()
        var trustManager: X509TrustManager
        var sslSocketFactory: SSLSocketFactory
        val sslContext: SSLContext
        try {
            val keyManagers = SslUtils.keyManagers(null, null)
            val certificates: Array<InputStream> = trustedCertificatesInputStream
            // Uses the first X509TrustManager SslUtils returns, or its fallback manager when the
            // result is null or holds none.
            trustManager = SslUtils.trustManagers(*certificates)
                ?.firstOrNull { it is X509TrustManager } as X509TrustManager?
                ?: SslUtils.trustAllManager!!
            sslContext = SSLContext.getInstance("TLS")
            sslContext.init(keyManagers, arrayOf<TrustManager>(trustManager), null)

        }catch (exception: NoSuchAlgorithmException) {
            // Missing TLS support or a bad key setup is rethrown as an Error, so invoke declares
            // no checked exceptions.
            throw AssertionError(exception)
        }catch (exception: KeyManagementException) {
            throw AssertionError(exception)
        }
        sslSocketFactory = sslContext.socketFactory

        clientBuilder.connectTimeout(12L, TimeUnit.SECONDS)
        clientBuilder.readTimeout(24L, TimeUnit.SECONDS)
        clientBuilder.writeTimeout(24L, TimeUnit.SECONDS)
        clientBuilder.sslSocketFactory(sslSocketFactory, trustManager)
        clientBuilder.hostnameVerifier(HostnameVerifiers)

        // These later calls replace the 12 s and 24 s values above, so the effective timeouts are
        // 180 s connect and 360 s read and write.
        clientBuilder.connectTimeout(180L, TimeUnit.SECONDS)
        clientBuilder.readTimeout(360L, TimeUnit.SECONDS)
        clientBuilder.writeTimeout(360L, TimeUnit.SECONDS)
        // As a network interceptor, the logger sees each actual network exchange, redirects
        // included; the two application interceptors run once per call, user agent first, then
        // error status.
        clientBuilder.networkInterceptors().add(loggingInterceptor)
        clientBuilder.interceptors().add(UserAgentInterceptor())
        clientBuilder.interceptors().add(ErrorStatusInterceptor())

        // The builder itself is stored, so the caller can still change the client before building
        // it.
        requestPair.client = clientBuilder

        val service = Retrofit.Builder()
        // A non-empty value stored under EdgeCloudBaseUrl overrides the release URL; null or empty
        // falls back.
        val configCode = MMKV.defaultMMKV()?.decodeString("EdgeCloudBaseUrl", "")
        val baseUrl = if (!configCode.isNullOrEmpty())
            configCode
        else
            ServerEnvironment.RELEASE.apiUrl

        Objects.requireNonNull(baseUrl, "baseUrl == null")

        // toHttpUrl throws IllegalArgumentException when the string is not a valid http or https
        // URL.
        val okHttpUrl: HttpUrl = baseUrl.toHttpUrl()

        //添加base url
        if ("" != okHttpUrl.pathSegments[okHttpUrl.pathSegments.size - 1]) {
            throw IllegalArgumentException("baseUrl must end in /: $okHttpUrl")
        }
        service.baseUrl(okHttpUrl)

        val gson = GsonUtil.gson
        Objects.requireNonNull(gson, "gson == null")
        val factory = GsonConverterFactory.create(gson)
        service.addConverterFactory(factory)

        requestPair.service = service
    }
}
