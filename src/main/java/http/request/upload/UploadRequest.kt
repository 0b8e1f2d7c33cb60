/*
 * Extends Request for uploads with an optional file body and two extra maps, params3 and parts.
 * Both maps are filled through setters that skip empty keys and null values.
 */
package http.request.upload

import http.request.Request
import okhttp3.RequestBody

class UploadRequest : Request() {
    /**
     * Stays uninitialized until assigned, and reading it before then throws; requestBody avoids
     * this by checking isInitialized.
     */
    lateinit var file: RequestBody

    /** The file body once set, else null (the values then go as form parts). */
    val requestBody: RequestBody? get() = if (::file.isInitialized) file else null

    @JvmField
    val params3: HashMap<String, Any> = hashMapOf()

    @JvmField
    val parts:HashMap<String, Any> = hashMapOf()

    fun addPart(key: String, value: Any?) {
        if (key.isNotEmpty() && value!=null) {
            parts[key] = value
        }
    }

    fun getService(): UploadService = createService(UploadService::class.java)


    fun addParam3(key: String?, value: Any?) {
        if (!key.isNullOrEmpty() && value!=null) {
            params3[key] = value
        }
    }

    fun addParams(map: Map<String, Any?>) {
        map.forEach {
            addParam3(it.key, it.value)
        }
    }
}
