/*
 * Sends a linkage-value query as a multipart upload built from the given map, decodes the reply as
 * a Gson JsonObject and converts it to an org.json JSONObject. A nonzero "code" field turns the
 * result into null.
 */
package app.customform.dc.repository

import app.net.http.ApiEndpoint
import app.core.module.popup.options.SelectOptionsHolder
import http.request.upload.UploadRequest
import com.google.gson.JsonObject
import retrofit2.Response
import com.mitara.base.ext.hasKey
import org.json.JSONObject
import java.lang.reflect.GenericArrayType

class CustomFormLinkageValueRepository : SelectOptionsHolder() {

    suspend fun getLinkageValue(map: HashMap<String, Any?>): JSONObject? {
        val path = ApiEndpoint.GET_CUSTOM_FORM_LINKAGE_VALUE.path
        // Each map entry, null values included, is handed to addPart.
        UploadRequest().apply { map.forEach { (key, value) -> addPart(key, value) } }.let {
            val file = it.requestBody
            // A single request body goes through uploadFile; otherwise the collected parts go
            // through uploadParts.
            val result = if (file != null) {
                it.getService().uploadFile("${it.getBaseUrl()}$path", it.getParams(), it.params3, file)
            } else {
                it.getService().uploadParts("${it.getBaseUrl()}$path", it.getParams(), it.params3, it.parts)
            }
            val json = it.getConverter().encode(result)
            val type = LinkageValueTypeToken().type
            // Decodes the response according to the token's type
            return JSONObject(
                (when {
                    type == String::class.java -> json?.string()
                    type is GenericArrayType && type.genericComponentType == Byte::class.java && result.isSuccessful ->
                        json?.bytes()
                    type == Response::class.java -> result
                    else -> it.getConverter().parse(json, type)
                } as JsonObject).toString()
            ).apply {
                // This return exits the whole function: {"code":3} gives null, while {"code":0} or
                // a body without "code" is returned.
                return if (this.hasKey("code") && this.getInt("code") != 0)
                    null
                else
                    this
            }
        }
    }

}
