/*
 * Collects query pairs through addParam2 and builds the Retrofit GetService via Request's
 * createService.
 */
package http.request.get

import http.request.Request

/** A GET request: params2 is its query. */
class GetRequest : Request() {
    @JvmField
    val params2: HashMap<String, Any> = hashMapOf()

    fun getService(): GetService = createService(GetService::class.java)

    fun addParam2(key: String?, value: Any?) {
        // Skips a null or empty key and a null value; a repeated key overwrites the earlier value.
        if (!key.isNullOrEmpty() && value != null) {
            params2[key] = value
        }
    }
}
