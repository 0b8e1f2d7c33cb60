package app.net.interceptor

import android.os.Build
import o0000o0.o0000
import o0000o0.o00000
import o0000o0.o000OO.OooO0oo.o0OOO0o
import o0000o0.oo0o0Oo
import java.util.Collections

class UserAgentInterceptor : oo0o0Oo {

    override fun OooO00o(chain: oo0o0Oo.OooO00o): o0000 {
        return try {
            val client = chain as o0OOO0o
            val request = client.OooO0o

            val headerInfo: MutableMap<String, String> = mutableMapOf()
            val baseUrl = request.OooO0O0
            val method = request.OooO0OO_3
            val body = request.OooO0o0
            val headers: MutableMap<Class<*>, Any> =
                if (request.OooO0o_3.isEmpty()) LinkedHashMap() else request
                    .OooO0o_3
                    .toMutableMap()

            // 替换原有的 User-Agent 请求头
            val headerBuilder = request.OooO0Oo.OooO0OO()
            // Removes every existing User-Agent value first, so only one value is sent.
            headerBuilder.OooO0Oo("User-Agent")
            // The result looks like "SLM/4.13.2(Android/<brand>/<model>)".
            val userAgent = StringBuffer()
                .append("SLM/").append("4.13.2").append("(Android/").append(Build.BRAND)
                .append("/").append(Build.MODEL).append(")")
                .toString()
            headerBuilder.OooO00o("User-Agent", userAgent)
            if (baseUrl == null) {
                // Caught below, so a request with no URL falls back to proceeding unchanged.
                throw IllegalStateException("url == null")
            }
            val newHeaders = headerBuilder.OooO0OO()
            val tags: Map<Class<*>, Any> =
                if (headers.isEmpty()) emptyMap() else Collections.unmodifiableMap(LinkedHashMap(headers))
            val newRequest = o00000(baseUrl, method, newHeaders, body, tags)
            client.OooO0OO(newRequest)
        } catch (e: Throwable) {
            val client = chain as o0OOO0o
            client.OooO0OO(client.OooO0o)
        }
    }
}
