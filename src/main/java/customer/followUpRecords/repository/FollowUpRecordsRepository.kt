/*
 * Builds a POST request for a filtered, paged list of follow-up records for the current tenant,
 * sends it and reads the response into a typed result. The request's own service, base URL and
 * converter are used throughout, so all three come from the same request object.
 */
package customer.followUpRecords.repository

import http.request.post.PostRequest
import app.net.http.ApiEndpoint
import app.core.module.popup.options.SelectOptionsHolder
import app.user.session.UserInfoStore
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.FollowUpRecords
import com.mitara.slms.bean.ListPageData
import okhttp3.Response
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type

class FollowUpRecordsRepository: SelectOptionsHolder() {

    /**
     * Each filter is forwarded unchanged under its request key; recordType is sent as "type".
     * page_num and page_size pick the page.
     */
    suspend fun getFollowUpRecordsList(
        opportunityId:Any?,
        customerPlaneId:Any?,
        customerId: Any?,
        keyWord: Any?,
        startTime: Any?,
        end_time: Any?,
        update_start_time: Any?,
        update_end_time: Any?,
        page_size: Int,
        page_num: Int,
        follower: String?,
        recordType: Any?,
        source: Any?
    ): ApiResponse<ListPageData<FollowUpRecords>?> {
        // With tenant id t1, the path becomes "/dc/t1" followed by the endpoint constant.
        val url = StringBuffer().append("/dc/")
            .append(UserInfoStore.tenantId).append(ApiEndpoint.GET_FOLLOW_UP_RECORDS_LIST).toString()
        val request = PostRequest()
        request.addParam2("token", UserInfoStore.getToken())
        request.addParam2("opportunity_id", opportunityId)
        request.addParam2("customer_plane_id", customerPlaneId)
        request.addParam2("customer_id", customerId)
        request.addParam2("key_word", keyWord)
        request.addParam2("start_time", startTime)
        request.addParam2("end_time", end_time)
        request.addParam2("update_start_time", update_start_time)
        request.addParam2("update_end_time", update_end_time)
        request.addParam2("page_size", page_size)
        request.addParam2("page_num", page_num)
        request.addParam2("follower", follower)
        request.addParam2("type", recordType)
        request.addParam2("source", source)
        val service = request.getService()
        // The request's base URL goes in front of the tenant path, and both parameter collections
        // from the request are sent.
        val response = service.post("${request.getBaseUrl()}$url", request.getParams(), request.params2)
        val converter = request.getConverter()
        val body = converter.encode(response)
        // The type comes from a subclass of the token, so it keeps the nested generic arguments
        // that parse needs.
        val type: Type = FollowUpRecordsListTypeToken().type
        // The requested result type decides how the response is read
        return if (type == String::class.java) {
            body?.string() as ApiResponse<ListPageData<FollowUpRecords>?>
        } else if (type is GenericArrayType && type.genericComponentType == Byte::class.java && response.isSuccessful) {
            body?.bytes() as ApiResponse<ListPageData<FollowUpRecords>?>
        } else if (type == Response::class.java) {
            response as ApiResponse<ListPageData<FollowUpRecords>?>
        } else {
            // Parses the body into the paged record type.
            converter.parse(body, type) as ApiResponse<ListPageData<FollowUpRecords>?>
        }
    }

}
