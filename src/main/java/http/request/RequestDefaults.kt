package http.request

import o0000o.o000OOo

/**
 * Process-wide defaults shared by every Request; converter is read only when a request is
 * constructed.
 */
object RequestDefaults {
    @JvmField
    var baseUrl: String? = null

    @JvmField
    var retrofit: o000OOo? = null

    @JvmField
    var converter: JsonConverter?=null

    @JvmField
    var commonParams: CommonParamsProvider? = null
}
