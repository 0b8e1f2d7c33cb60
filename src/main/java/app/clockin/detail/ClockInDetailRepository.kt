/*
 * Posts the check-in log request for one work order and turns the reply into an ApiResponse
 * holding a list of CheckInLog. The session token, reissue filter and work order id go into a
 * PostRequest. That same request object then supplies the service, base URL, parameters and
 * converter, so all of them come from one configured instance.
 */
package app.clockin.detail

import com.google.gson.reflect.TypeToken
import http.request.post.PostRequest
import app.core.module.popup.options.SelectOptionsHolder
import app.net.http.ApiEndpoint
import app.user.session.UserInfoStore
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CheckInLog
import java.lang.reflect.GenericArrayType
import retrofit2.Response as HttpResponse
/**
 * ClockInDetailRepository 打卡明细请求
 */
class ClockInDetailRepository: SelectOptionsHolder() {

    /**
     * 获取打卡明细列表
     * @param reissueFilter 是否过滤补签
     */
    suspend fun getCheckInLogList(reissueFilter: Boolean, workOrderId: String?): ApiResponse<List<CheckInLog>?> {
        // The path is "/dc" followed directly by the endpoint constant, with no tenant segment,
        // and is appended to getBaseUrl() at the call.
        val url = StringBuffer()
            .append("/dc")
            .append(ApiEndpoint.GET_CHECK_IN_LOG_LIST)
            .toString()
        val request = PostRequest().apply {
            this.addParam2("token", UserInfoStore.getToken())
            this.addParam2("reissueFilter", reissueFilter)
            this.addParam2("workOrderId", workOrderId)
        }
        val result = request.getService().post("${request.getBaseUrl()}$url", request.getParams(), request.params2)
        val converter = request.getConverter()
        val body = converter.encode(result)
        // ResultType().type is the parameterized ApiResponse<List<CheckInLog>> type, so among the
        // branches below it selects converter.parse.
        val type = ResultType().type
        // String and byte[] targets get the raw body, HttpResponse gets the call result itself
        return if (type == String::class.java) {
            body?.string() as ApiResponse<List<CheckInLog>?>
        } else if (type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && result.isSuccessful) {
            body?.bytes() as ApiResponse<List<CheckInLog>?>
        } else if (type == HttpResponse::class.java) {
            result as ApiResponse<List<CheckInLog>?>
        } else {
            converter.parse(body, type)
        }
    }

    /**
     * Subclassing TypeToken keeps the full generic type at runtime despite erasure, so the parser
     * knows the element type CheckInLog.
     */
    class ResultType: TypeToken<ApiResponse<List<CheckInLog>>>()
}
