/*
 * Process-wide defaults that Request falls back on; all start null until assigned.
 */
package http.request

import retrofit2.Retrofit

object RequestDefaults {
    @JvmField
    var baseUrl: String? = null

    @JvmField
    var retrofit: Retrofit? = null

    @JvmField
    var converter: JsonConverter?=null

    @JvmField
    var commonParams: CommonParamsProvider? = null
}
