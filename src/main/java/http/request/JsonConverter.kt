/*
 * Parses a response body into a requested reflective type, and builds a ResponseBody from a full
 * Retrofit response.
 */
package http.request

import java.io.IOException
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Response

interface JsonConverter {
    @Throws(IOException::class)
    fun <R> parse(source: ResponseBody?, type: Type): R

    fun encode(source: Response<ResponseBody>): ResponseBody
}
