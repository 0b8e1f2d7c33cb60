/*
 * Extends Request with separate query and body maps for DELETE calls. Both maps are filled through
 * setters that drop empty keys and null values. The service comes from the shared Retrofit
 * instance.
 */
package http.request.delete

import http.request.Request

class DeleteRequest : Request() {
    @JvmField
    val bodyParams: HashMap<String, Any>

    @JvmField
    val queryParams: HashMap<String, Any>

    init {
        bodyParams = hashMapOf()
        queryParams = hashMapOf()
    }

    fun getService(): DeleteService = createService(DeleteService::class.java)


    fun addQuery(key: String?, value: Any?) {
        if (!key.isNullOrEmpty() && value!=null){
            queryParams[key] = value
        }
    }

    fun addBody(key: String, value: Any?) {
        if (key.isNotEmpty() && value!=null) {
            bodyParams[key] = value
        }
    }

}
