package http.request.post

import http.request.Request

class PostRequest : Request() {
    @JvmField
    val params2:HashMap<String, Any>

    init {
        params2 = hashMapOf()
    }

    /** Query values sent beside the fields or the body. */
    @JvmField
    val queries = HashMap<String, Any>()

    /** A built body (JSON), sent as is instead of the fields when set. */
    @JvmField
    var body: okhttp3.RequestBody? = null

    fun getService(): PostService = createService(PostService::class.java)


    /**
     * Null or empty keys and null values are skipped.
     */
    fun addParam2(key: String?, value: Any?) {
        if (!key.isNullOrEmpty() && value!=null) {
            params2[key] = value
        }
    }

    /**
     * Routes each entry through addParam2, so null values and empty keys from the map are dropped.
     */
    fun addParams(map: Map<String, Any?>) {
        map.forEach {
            addParam2(it.key, it.value)
        }
    }
}
