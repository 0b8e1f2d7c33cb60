package customer.followUpRecords.repository

import http.request.post.PostRequest
import app.net.http.ApiEndpoint
import app.core.module.popup.options.SelectOptionsHolder
import app.user.session.UserInfoStore
import app.util.text.TextBuildHelper
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.FollowUpRecords
import com.mitara.slms.bean.ListPageData
import okhttp3.Response as o0000
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type

class FollowUpRecordsRepository: SelectOptionsHolder() {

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
        // The tenant id is appended after "/dc/" so each request goes to the current tenant's
        // path.
        val url = TextBuildHelper.appendBufferAndCheck(ApiEndpoint.GET_FOLLOW_UP_RECORDS_LIST, StringBuffer().append("/dc/")
            .append(UserInfoStore.tenantId), "StringBuffer()\n         \u2026)\n            .toString()")
        val request = PostRequest()
        // The session token travels as a form parameter alongside the filters, not as a header.
        request.param("token", UserInfoStore.token)
        request.param("opportunity_id", opportunityId)
        request.param("customer_plane_id", customerPlaneId)
        request.param("customer_id", customerId)
        request.param("key_word", keyWord)
        request.param("start_time", startTime)
        request.param("end_time", end_time)
        request.param("update_start_time", update_start_time)
        request.param("update_end_time", update_end_time)
        // Paging values are always sent, even when every filter is null.
        request.param("page_size", page_size)
        request.param("page_num", page_num)
        request.param("follower", follower)
        // The record type goes out under the key "type", not "record_type".
        request.param("type", recordType)
        request.param("source", source)
        val service = request.service()
        val response = service.post(TextBuildHelper.appendUrl(request, StringBuilder(), url), request.headers(), request.params)
        val converter = request.converter()
        val body = converter.body(response)
        // The type is read from a subclass, so its generic arguments are available at runtime.
        val type: Type = FollowUpRecordsListTypeToken().type
        // The requested result type decides how the response is read
        return if (type == String::class.java) {
            body?.OooOOo0() as ApiResponse<ListPageData<FollowUpRecords>?>
        } else if (type is GenericArrayType && type.genericComponentType == Byte::class.java && response.OooO00o()) {
            body?.OooO0O0() as ApiResponse<ListPageData<FollowUpRecords>?>
        } else if (type == o0000::class.java) {
            // Here the raw response object itself is returned, not its body.
            response as ApiResponse<ListPageData<FollowUpRecords>?>
        } else {
            // Any other type goes through the converter; the cast to the result type is unchecked.
            converter.convert(body, type) as ApiResponse<ListPageData<FollowUpRecords>?>
        }
    }

}
