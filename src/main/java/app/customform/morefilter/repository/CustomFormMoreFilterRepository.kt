/*
 * Loads the more-filter field setup of one custom form and splits it into selected and unselected
 * field lists. getMoreFilterData posts the form id held in customFormId and decodes the response
 * into an ApiResponse wrapping a JsonObject. It then unwraps the data and refills both lists by
 * parsing the selectField and unSelectField arrays with fieldParser. Callers set customFormId
 * before calling and read the lists after the suspend call returns.
 */
package app.customform.morefilter.repository

import app.customform.field.parser.DCFieldResolver
import app.core.module.popup.options.SelectOptionsHolder
import app.net.http.ApiEndpoint
import com.google.gson.JsonObject
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.DCData
import http.request.post.PostRequest
import com.google.gson.reflect.TypeToken
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type
import java.util.ArrayList
import com.mitara.base.ext.unwrapData
import com.mitara.base.ext.hasKey
import okhttp3.Response
import org.json.JSONObject

class CustomFormMoreFilterRepository : SelectOptionsHolder() {
    var customFormId: String? = null
    val selectedFields: MutableList<DCData> = ArrayList()
    val unselectedFields: MutableList<DCData> = ArrayList()

    val fieldParser = DCFieldResolver(true)

    suspend fun getMoreFilterData(): JsonObject? {
        val path = ApiEndpoint.GET_CUSTOM_FORM_SEARCH.path

        val request = PostRequest()
        request.addParam2("formId", customFormId)
        val service = request.getService()
        val response = service.post(
            "${request.getBaseUrl()}$path",
            request.getParams(),
            request.params2
        )

        // Decode the body according to the requested result type
        val converter = request.getConverter()
        val body = converter.encode(response)
        val type: Type = object : TypeToken<ApiResponse<JsonObject?>>() {
        }.type
        val apiResponse1: ApiResponse<JsonObject?> =
            if (type == String::class.java) {
                body?.string() as ApiResponse<JsonObject?>
            } else if (type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful) {
                body?.bytes() as ApiResponse<JsonObject?>
            } else if (type == Response::class.java) {
                response as ApiResponse<JsonObject?>
            } else {
                // converter.parse turns the encoded body into the ApiResponse shape described by
                // type.
                converter.parse(body, type)
            }

        val json: JsonObject? = unwrapData(apiResponse1)
        // Both lists are emptied before parsing, so each call replaces the previous fields instead
        // of appending to them. If the unwrapped data is null, both lists stay empty.
        selectedFields.clear()
        unselectedFields.clear()
        json?.let {
            // The Gson object is re-serialized as an org.json JSONObject because hasKey,
            // getJSONArray and parseArray work on org.json types.
            val jsonObject = JSONObject(it.toString())
            // Either key may be missing, and its list then stays empty.
            if (jsonObject.hasKey("selectField")) {
                val selectJsonArray = jsonObject.getJSONArray("selectField")
                selectedFields.addAll(fieldParser.parseArray(selectJsonArray))
            }
            if (jsonObject.hasKey("unSelectField")) {
                val unselectJsonArray = jsonObject.getJSONArray("unSelectField")
                unselectedFields.addAll(fieldParser.parseArray(unselectJsonArray))
            }
        }
        // The unwrapped payload is returned as well as being left split across the two lists.
        return json
    }
}
