/*
 * Sends the delete and field-group requests for a custom form record and turns each HTTP response
 * into an ApiResponse. Both methods follow the same path. They build a request from the arguments
 * and send it through the request's service to its base URL plus the endpoint path. They then
 * encode the response with the request's converter and choose how to read the body from a generic
 * type captured by a nested type-holder class.
 */
package app.customform.detail.api

import app.customform.mode.FormMode as FormTemplate
import http.request.get.GetRequest
import com.google.gson.reflect.TypeToken as TypeHolder
import app.net.http.ApiEndpoint
import app.core.module.popup.options.SelectOptionsHolder
import http.request.upload.UploadRequest
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CustomFormData
import okhttp3.Response
import java.lang.reflect.GenericArrayType

class CustomFormDetailRepository : SelectOptionsHolder() {
    /**
     * 删除自定义表单数据
     */
    suspend fun deleteCustomForm(pairs: HashMap<String, Any?>): ApiResponse<Any?> {
        val path = ApiEndpoint.DELETE_CUSTOM_FORM.path
        // Each map entry becomes one part; with the delete button's map that is formId and a
        // dataIds list.
        val request = UploadRequest().apply { pairs.forEach { (key, value) -> addPart(key, value) } }
        val requestBody = request.requestBody
        // A request with a body is posted raw; without a body the values go as the JSON body.
        val response = if (requestBody != null) {
            val service = request.getService()
            val url = "${request.getBaseUrl()}$path"
            service.uploadFile(url, request.getParams(), request.params3, requestBody)
        } else {
            val service = request.getService()
            val url = "${request.getBaseUrl()}$path"
            // Here the parts added from the map are sent as they are, alongside the same params
            // and params3.
            service.uploadParts(url, request.getParams(), request.params3, request.parts)
        }
        val converter = request.getConverter()
        val responseBody = converter.encode(response)
        // Subclassing the type holder keeps the ApiResponse<Any?> type argument at runtime, which
        // a plain class literal would lose, so the converter can parse the generic shape.
        val type = DeleteFormResultType().type
        // 按返回类型解析响应内容
        return if (type == String::class.java) {
            responseBody?.string() as ApiResponse<Any?>
        } else if (type is GenericArrayType
            && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful
        ) {
            // Raw bytes are read only when the call succeeded; a failed call skips this case and
            // goes on to the later checks.
            responseBody?.bytes() as ApiResponse<Any?>
        } else if (type == Response::class.java) {
            response as ApiResponse<Any?>
        } else {
            // Any type not matched above is deserialized by the converter from the encoded body.
            converter.parse(responseBody, type)
        }
    }

    class DeleteFormResultType : TypeHolder<ApiResponse<Any?>>()

    /**
     * 获取表单分组字段
     * @param template 表单模板
     * @param formId 表单ID
     * @param dataId 数据ID
     */
    suspend fun getCustomFormFieldGroup(
        template: FormTemplate,
        formId: String,
        dataId: String?,
    ): ApiResponse<CustomFormData?> {
        val path = ApiEndpoint.GET_CUSTOM_FORM_FIELD_GROUP.path
        val request = GetRequest()
        request.addParam2("template", template)
        request.addParam2("formId", formId)
        request.addParam2("dataId", dataId)
        val service = request.getService()
        val url = "${request.getBaseUrl()}$path"
        /**
         * The arguments added through addParam2 travel as params2, next to the request's base
         * params.
         */
        val response = service.get(url, request.getParams(), request.params2)
        val converter = request.getConverter()
        val responseBody = converter.encode(response)
        val type = FormGroupResultType().type
        // 按返回类型解析响应内容
        return if (type == String::class.java) {
            responseBody?.string() as ApiResponse<CustomFormData?>
        } else if (type is GenericArrayType
            && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful
        ) {
            responseBody?.bytes() as ApiResponse<CustomFormData?>
        } else if (type == Response::class.java) {
            response as ApiResponse<CustomFormData?>
        } else {
            converter.parse(responseBody, type)
        }
    }

    /**
     * Holds ApiResponse<CustomFormData?> so that getCustomFormFieldGroup can hand the full generic
     * type to the converter.
     */
    class FormGroupResultType : TypeHolder<ApiResponse<CustomFormData?>>()
}
