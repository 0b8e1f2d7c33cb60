package app.net.interceptor

import o0000o0.o0000
import o0000o0.o000OO.OooO0oo.o0OOO0o
import o0000o0.oo0o0Oo

class ErrorStatusInterceptor : oo0o0Oo {

    override fun OooO00o(chain: oo0o0Oo.OooO00o): o0000 {
        return try {
            val client = chain as o0OOO0o
            val request = client.OooO0o
            var response = client.OooO0OO(request)
            // Only failed responses are examined; other responses pass through unchanged.
            if (!response.OooO0o0()) {
                val code = response.OooO0oo
                // 4xx 状态码改为对应的 2xx 后重新构建响应
                if (code in 400..499) {
                    val builder = o0000.OooO00o()
                    builder.OooO0oo(response.OooO0o0)
                    builder.OooO0oO(response.OooO0o)
                    // Shifts 4xx down by 200, so 404 becomes 204 and 401 becomes 201.
                    builder.OooO0OO = if (code in 400..499) code - 200 else code
                    builder.OooO0o0 = response.OooO
                    builder.OooO0Oo(response.OooOO0)
                    builder.OooO0o0(response.OooO0oO)
                    builder.OooO0o(response.OooOO0o)
                    builder.OooO0O0(response.OooOOO0)
                    builder.OooOO0O = response.OooOOOO_2
                    builder.OooOO0o = response.OooOOOo
                    builder.OooO0oO = response.OooOO0O
                    response = builder.OooO00o()
                }
            }
            response
        } catch (e: Throwable) {
            val client = chain as o0OOO0o
            client.OooO0OO(client.OooO0o)
        }
    }
}
