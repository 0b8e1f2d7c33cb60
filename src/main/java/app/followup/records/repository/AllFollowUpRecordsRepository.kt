/*
 * Fetches a page of follow-up records. Each param becomes a part of an UploadRequest, which is
 * sent to the records endpoint. The request's converter encodes the raw response and parses it
 * into an ApiResponse wrapping ListPageData. Unsuccessful responses and missing data are passed to
 * throwError; otherwise the page is returned.
 */
package app.followup.records.repository

import com.mitara.base.ext.throwError
import retrofit2.Response
import app.net.http.ApiEndpoint
import app.core.module.popup.options.SelectOptionsHolder
import http.request.upload.UploadRequest
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.FollowUpRecords
import com.mitara.slms.bean.ListPageData
import com.google.gson.reflect.TypeToken
import java.lang.reflect.GenericArrayType

/**
 * 用于获取所有跟进记录
 */
class AllFollowUpRecordsRepository : SelectOptionsHolder() {

    suspend fun getList(
        params: HashMap<String, Any?>
    ): ListPageData<FollowUpRecords> {
        val fullPath = ApiEndpoint.GET_ALL_FOLLOW_UP_RECORDS.path
        val request = UploadRequest().apply { params.forEach { addPart(it.key, it.value) } }
        val body = request.requestBody
        val service = request.getService()
        val url = "${request.getBaseUrl()}$fullPath"
        // With a request body the call goes out as a file upload; without one, the collected parts
        // are posted as a form.
        val result = if (body != null) {
            service.uploadFile(url, request.getParams(), request.params3, body)
        } else {
            service.uploadForm(url, request.getParams(), request.params3, request.parts)
        }
        val converter = request.getConverter()
        val xml = converter.encode(result)
        // TypeToken keeps the full generic type, so the converter can build the nested
        // ApiResponse, ListPageData and FollowUpRecords types.
        val type = (object : TypeToken<ApiResponse<ListPageData<FollowUpRecords>>>() {}).type
        // 根据目标类型转换响应
        val data = if (type == String::class.java) {
            xml?.string() as ApiResponse<ListPageData<FollowUpRecords>?>
        } else if (type is GenericArrayType && type.genericComponentType === Byte::class.javaPrimitiveType && result.isSuccessful) {
            xml?.bytes() as ApiResponse<ListPageData<FollowUpRecords>?>
        } else if (type === Response::class.java) {
            result as ApiResponse<ListPageData<FollowUpRecords>?>
        } else {
            converter.parse(xml, type) as ApiResponse<ListPageData<FollowUpRecords>?>
        }
        if (!data.isSuccessful) {
            data.msg.throwError()
        } else if (data.data == null) {
            "数据data为空".throwError()
        }

        // After the checks above, data is expected to be non-null; a null here throws
        // NullPointerException.
        return data.data!!
    }
}
