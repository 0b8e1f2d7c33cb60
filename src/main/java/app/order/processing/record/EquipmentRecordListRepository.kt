/*
 * Fetches one page of equipment maintenance records by POSTing to a tenant-scoped path.
 * PostRequest collects the token, paging, keyword, equipment ids and any extra params, and
 * supplies the service, base URL and converter. The raw response is then turned into the result
 * according to the Java type captured by RecordListTypeToken.
 */
package app.order.processing.record

import app.base.BaseRepository
import app.net.http.ApiEndpoint
import app.user.session.UserInfoStore
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.EquipmentMaintenanceRecord
import com.mitara.slms.bean.ListPageData
import http.request.post.PostRequest
import com.google.gson.reflect.TypeToken
import retrofit2.Response as RetrofitResponse
import okhttp3.Response
import java.lang.reflect.GenericArrayType

class EquipmentRecordListRepository : BaseRepository() {

    suspend fun getList(
        pageNum: Int,
        pageSize: Int,
        keyWord: String?,
        equipmentIds: List<String>,
        params: HashMap<String, Any>?
    ): ApiResponse<ListPageData<EquipmentMaintenanceRecord>?> {
        // For example, a tenantId of t1 gives "/dc/t1" followed by the endpoint constant; the base
        // URL is prefixed later.
        val path = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.GET_EQUIPMENT_MAINTENANCE_RECORD_LIST)
            .toString()
        val builder = PostRequest()
        builder.addParam2("token", UserInfoStore.getToken())
        builder.addParam2("page_num", pageNum)
        builder.addParam2("page_size", pageSize)
        builder.addParam2("key_word", keyWord)
        // Ids are joined with commas, so ["a", "b"] is sent as "a,b".
        builder.addParam2("equipment_ids", equipmentIds.joinToString(",") { id -> id })
        // Caller-supplied params are added after the fixed ones, and a null map adds nothing.
        builder.addParams(params.orEmpty())
        val executor = builder.getService()
        val url = "${builder.getBaseUrl()}$path"
        // Both getParams() and params2 are passed to post, so parameters added by both addParams
        // and addParam2 reach the call.
        val response: RetrofitResponse<okhttp3.ResponseBody> = executor.post(url, builder.getParams(), builder.params2)
        val converter = builder.getConverter()
        val body = converter.encode(response)
        val type = RecordListTypeToken().type
        // Raw string, raw bytes and the response itself are returned as they are; anything else goes through the converter
        return when {
            type == String::class.java ->
                body?.string() as ApiResponse<ListPageData<EquipmentMaintenanceRecord>?>
            // The byte branch also needs response.isSuccessful to be true, otherwise the converter
            // handles it.
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful ->
                body?.bytes() as ApiResponse<ListPageData<EquipmentMaintenanceRecord>?>
            type == Response::class.java ->
                response as ApiResponse<ListPageData<EquipmentMaintenanceRecord>?>
            else -> converter.parse(body, type)
        }
    }

    /**
     * A TypeToken subclass keeps the full generic type at runtime, which lets the converter parse
     * the nested ListPageData of records despite erasure.
     */
    class RecordListTypeToken : TypeToken<ApiResponse<ListPageData<EquipmentMaintenanceRecord>>>()

}
