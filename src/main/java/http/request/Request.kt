/*
 * Holds per-request settings and falls back to the shared RequestDefaults for anything left unset;
 * the lookups throw NullPointerException with a setup message when neither side supplies a value.
 * The converter is copied from the defaults once, at construction, whereas the Retrofit instance,
 * base URL and common parameters are read at each call, so later changes to the defaults reach
 * existing requests only for those three.
 */
package http.request

import java.util.Objects

abstract class Request {
    @JvmField
    var baseUrl: String? = null

    @JvmField
    var converter: JsonConverter?

    @JvmField
    var useCommonParams: Boolean

    @JvmField
    var params: HashMap<String, Any>

    @JvmField
    var excludedKeys = mutableListOf<String>()

    init {
        useCommonParams = true
        converter = RequestDefaults.converter
        params = hashMapOf()
    }

    //----- public methods ---------------------------------------------------------------------------
    fun <T> createService(tClass: Class<T>): T {
        return Objects.requireNonNull(RequestDefaults.retrofit, "请配置全局的retrofit")!!.create(tClass)
    }

    fun getBaseUrl(): String {
        // An empty string counts as unset, the same as null.
        val url = if (baseUrl.isNullOrEmpty()) RequestDefaults.baseUrl else baseUrl
        return Objects.requireNonNull(url, "请设置baseUrl")!!
    }

    fun getConverter(): JsonConverter {
        return Objects.requireNonNull(
            converter,
            "请配置全局的JSONConvert 或者 setJSONConvert单个请求的JSONConvert"
        )!!
    }

    fun addParam(key: String, values: Any?) {
        if (key.isNotEmpty() && values!=null) {
            params[key] = values
        }
    }

    // Common params first, then this request's own params; excluded keys are removed last
    fun getParams(): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        if (useCommonParams) {
            RequestDefaults.commonParams?.let {
                map.putAll(it.getCommonParams())
            }
        }
        map.putAll(params)
        // Example: common {a=1,b=2}, params {b=3}, excludedKeys [a] gives {b=3}; the result is a
        // fresh map, so params itself stays unchanged.
        excludedKeys.forEach {
            map.remove(it)
        }
        return map
    }
}
