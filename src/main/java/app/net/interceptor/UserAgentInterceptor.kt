/*
 * OkHttp interceptor that rebuilds each request with a single User-Agent built from the app tag,
 * its version, and the device brand and model, then sends it on. If anything in the rebuild
 * throws, the original request is sent unchanged instead.
 */
package app.net.interceptor

import android.os.Build
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain
import java.util.Collections

class UserAgentInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val newRequest = try {
            val client = chain as RealInterceptorChain
            val request = client.request()

            val headerInfo: MutableMap<String, String> = mutableMapOf()
            val baseUrl = request.url
            val method = request.method
            val body = request.body
            val headers: MutableMap<Class<*>, Any> =
                // OkHttp keeps a request's tags to itself; newBuilder below carries them over.
                LinkedHashMap()

            // 替换原有的 User-Agent 请求头
            val headerBuilder = request.headers.newBuilder()
            // Clearing first leaves exactly one User-Agent, whatever the caller or an earlier
            // interceptor had set.
            headerBuilder.removeAll("User-Agent")
            // Gives a value shaped like SLM/4.13.2(Android/<brand>/<model>) from the Build fields.
            val userAgent = StringBuffer()
                .append("SLM/").append("4.13.2").append("(Android/").append(Build.BRAND)
                .append("/").append(Build.MODEL).append(")")
                .toString()
            headerBuilder.add("User-Agent", userAgent)
            if (baseUrl == null) {
                throw IllegalStateException("url == null")
            }
            val newHeaders = headerBuilder.build()
            val tags: Map<Class<*>, Any> =
                if (headers.isEmpty()) emptyMap() else Collections.unmodifiableMap(LinkedHashMap(headers))
            // The URL and method are set to their current values, so the only change is the
            // replaced header set.
            request.newBuilder().url(baseUrl).method(method, body).headers(newHeaders).build()
        } catch (e: Throwable) {
            val client = chain as RealInterceptorChain
            client.request()
        }
        return chain.proceed(newRequest)
    }
}
