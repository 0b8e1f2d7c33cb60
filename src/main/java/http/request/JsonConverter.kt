package http.request

import java.io.IOException
import java.lang.reflect.Type
import o0000o.o0O0O00
import o0000o0.o0000O00

/**
 * parse may throw IOException; encode turns a response object into a single body value.
 */
interface JsonConverter {
    @Throws(IOException::class)
    fun <R> parse(source: o0000O00, type: Type): R

    fun encode(source: o0O0O00<o0000O00>): o0000O00
}
