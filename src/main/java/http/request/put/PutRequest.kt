/*
 * Extends Request with a body map and a query map for PUT calls. The setters skip empty keys and
 * null values, and addQueries applies that filter entry by entry. A map with one null value
 * therefore still adds the rest.
 */
package http.request.put

import http.request.Request

class PutRequest : Request() {
    @JvmField
    val bodyParams: HashMap<String, Any>

    @JvmField
    val queryParams: HashMap<String, Any>

    init {
        bodyParams = hashMapOf()
        queryParams = hashMapOf()
    }

    fun addBody(key: String, value: Any?) {
        if (key.isNotEmpty() && value!=null){
            bodyParams[key] = value
        }
    }

    fun getService(): PutService = createService(PutService::class.java)


    fun addQuery(key: String?, value: Any?) {
        if (!key.isNullOrEmpty() && value!=null){
            queryParams[key] = value
        }
    }

    fun addQueries(map: Map<String, Any?>){
        map.forEach {
            addQuery(it.key, it.value)
        }
    }
}
