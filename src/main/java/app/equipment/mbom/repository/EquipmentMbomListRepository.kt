/*
 * Builds and sends the equipment MBOM network calls: deleting an MBOM entry, fetching a page of
 * fitting records and fetching the group list. Each suspend method forms the path as "/dc/" plus
 * UserInfoStore.tenantId plus an ApiEndpoint constant. It puts the session token and its own
 * fields on a fresh request object, calls that request's service with the base URL joined to the
 * path, and decodes the raw reply with the request's converter. No state is kept between calls;
 * tenant and token are read from UserInfoStore each time.
 */
package app.equipment.mbom.repository

import app.net.http.ApiEndpoint
import app.core.module.popup.options.SelectOptionsHolder
import app.user.session.UserInfoStore
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.ListPageData
import com.mitara.slms.bean.MbomFittingBean
import com.mitara.slms.bean.MbomGroup
import http.request.delete.DeleteRequest
import http.request.post.PostRequest
import com.google.gson.reflect.TypeToken
import java.lang.reflect.GenericArrayType
import retrofit2.Response as RetrofitResponse
import okhttp3.Response

class EquipmentMbomListRepository : SelectOptionsHolder() {

    /**
     * Deletes the MBOM record with the given id by adding the token and id as body fields; a null
     * id is handed to addBody as it is.
     */
    suspend fun deleteMBOM(
        id: String?
    ): ApiResponse<Any?> {
        // For a tenantId of "t1" the path is "/dc/t1" followed by the DELETE_M_BOM constant; the
        // request's base URL is put in front when the call is made.
        val url = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.DELETE_M_BOM)
            .toString()
        val request = DeleteRequest()
        request.addBody("token", UserInfoStore.getToken())
        request.addBody("id", id)
        // Pick the delete variant by which of the maps carry data
        val response = if (request.bodyParams.isNotEmpty() && request.queryParams.isNotEmpty()) {
            // With both query and body entries, deleteWithFields sends the two maps together; with
            // only body entries, deleteWithBody is used; with neither, fetch sends just the query
            // map.
            request.getService().deleteWithFields(
                StringBuilder().append(request.getBaseUrl()).append(url).toString(),
                request.getParams(),
                request.queryParams,
                request.bodyParams
            )
        } else if (request.bodyParams.isNotEmpty()) {
            request.getService().deleteWithBody(
                StringBuilder().append(request.getBaseUrl()).append(url).toString(),
                request.getParams(),
                request.bodyParams
            )
        } else {
            request.getService().fetch(
                StringBuilder().append(request.getBaseUrl()).append(url).toString(),
                request.getParams(),
                request.queryParams
            )
        }
        val converter = request.getConverter()
        val body = converter.encode(response)
        // The token gives a parameterized ApiResponse type, so it never equals String or the
        // okhttp3 Response class and is not a GenericArrayType. Of the branches below, only
        // converter.parse is reached.
        val responseType = object : TypeToken<ApiResponse<Any?>>() {}.type
        // Decode the raw response according to the requested type
        return if (responseType == String::class.java) {
            body?.string() as ApiResponse<Any?>
        } else if (responseType is GenericArrayType
            && responseType.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful
        ) {
            body?.bytes() as ApiResponse<Any?>
        } else if (responseType == Response::class.java) {
            response as ApiResponse<Any?>
        } else {
            converter.parse(body, responseType)
        }
    }

    /**
     * Requests one page of fitting records for an equipment item. pageNum, pageSize and the
     * untyped filter values are forwarded without conversion under snake_case keys such as
     * page_num and quick_wear.
     */
    suspend fun getMbomFittingList(
        equipmentInfoId: String?,
        pageNum: Any?,
        pageSize: Any?,
        keyWord: String?,
        partId: String?,
        quickWear: Any?,
        source: Any?,
        image: Any?,
        type: Any?,
    ): ApiResponse<ListPageData<MbomFittingBean>?> {
        val url = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.GET_M_BOM_FITTING_LIST)
            .toString()
        val request = PostRequest()
        request.addParam2("token", UserInfoStore.getToken())
        request.addParam2("equipment_info_id", equipmentInfoId)
        request.addParam2("page_num", pageNum)
        request.addParam2("page_size", pageSize)
        request.addParam2("key_word", keyWord)
        request.addParam2("part_id", partId)
        request.addParam2("quick_wear", quickWear)
        request.addParam2("source", source)
        request.addParam2("image", image)
        request.addParam2("type", type)
        // The params2 map filled above is sent as the post payload next to getParams(); the group
        // list call below follows the same pattern.
        val response = request.getService().post(
            StringBuilder().append(request.getBaseUrl()).append(url).toString(),
            request.getParams(),
            request.params2
        )
        val converter = request.getConverter()
        val body = converter.encode(response)
        // As in deleteMBOM, this parameterized type matches only the final branch, so the
        // converter parses the body into ApiResponse<ListPageData<MbomFittingBean>?>.
        val responseType = object : TypeToken<ApiResponse<ListPageData<MbomFittingBean>?>>() {}.type
        // Decode the raw response according to the requested type
        return if (responseType == String::class.java) {
            body?.string() as ApiResponse<ListPageData<MbomFittingBean>?>
        } else if (responseType is GenericArrayType
            && responseType.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful
        ) {
            body?.bytes() as ApiResponse<ListPageData<MbomFittingBean>?>
        } else if (responseType == Response::class.java) {
            response as ApiResponse<ListPageData<MbomFittingBean>?>
        } else {
            converter.parse(body, responseType)
        }
    }

    /**
     * Fetches MBOM groups for one equipment item, sending resultType unchanged as result_type
     * together with the token and equipment id.
     */
    suspend fun getMBOMGroupList(
        resultType: Int,
        equipmentInfoId: String?
    ): ApiResponse<ListPageData<MbomGroup>?> {
        val url = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.GET_M_BOM_GROUP_LIST)
            .toString()
        val request = PostRequest()
        request.addParam2("token", UserInfoStore.getToken())
        request.addParam2("result_type", resultType)
        request.addParam2("equipment_info_id", equipmentInfoId)
        val response = request.getService().post(
            StringBuilder().append(request.getBaseUrl()).append(url).toString(),
            request.getParams(),
            request.params2
        )
        val converter = request.getConverter()
        val body = converter.encode(response)
        // Again a parameterized type, so the reply is always decoded by converter.parse into
        // ApiResponse<ListPageData<MbomGroup>?>.
        val responseType = object : TypeToken<ApiResponse<ListPageData<MbomGroup>?>>() {}.type
        // Decode the raw response according to the requested type
        return if (responseType == String::class.java) {
            body?.string() as ApiResponse<ListPageData<MbomGroup>?>
        } else if (responseType is GenericArrayType
            && responseType.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful
        ) {
            body?.bytes() as ApiResponse<ListPageData<MbomGroup>?>
        } else if (responseType == Response::class.java) {
            response as ApiResponse<ListPageData<MbomGroup>?>
        } else {
            converter.parse(body, responseType)
        }
    }
}
