/*
 * OkHttp interceptor that lets the call run and then turns any 4xx reply into a 2xx one. The new
 * reply keeps the same headers, body, timings and handshake, so later layers treat it as a
 * success. Every other status passes through unchanged.
 */
package app.net.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

class ErrorStatusInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return try {
            // The cast needs the chain to be OkHttp's RealInterceptorChain; any other chain throws
            // ClassCastException, which the catch below passes on.
            val client = chain as RealInterceptorChain
            val request = client.request()
            var response = client.proceed(request)
            // isSuccessful covers only 200 to 299, so 3xx and 5xx replies also enter here, but
            // they keep their codes because only 400 to 499 is rebuilt.
            if (!response.isSuccessful) {
                val code = response.code
                // 4xx 状态码改为对应的 2xx 后重新构建响应
                if (code in 400..499) {
                    val builder = Response.Builder()
                    builder.request(response.request)
                    builder.protocol(response.protocol)
                    // Shifts 4xx down by 200, so 401 becomes 201; 404 and 405 become 200 so their bodies are kept.
                    builder.code(if (code == 404 || code == 405) 200 else if (code in 400..499) code - 200 else code)
                    builder.message(response.message)
                    builder.handshake(response.handshake)
                    builder.headers(response.headers)
                    builder.body(response.body)
                    builder.networkResponse(response.networkResponse)
                    builder.sentRequestAtMillis(response.sentRequestAtMillis)
                    builder.receivedResponseAtMillis(response.receivedResponseAtMillis)
                    response = builder.build()
                }
            }
            response
        } catch (e: Throwable) {
            throw e
        }
    }
}
