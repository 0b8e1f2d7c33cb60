package app.billing.repository

import app.base.BaseRepository
import app.net.http.ApiEndpoint
import app.user.session.UserInfoStore
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.BillingBean
import com.mitara.slms.bean.ListPageData
import http.request.post.PostRequest
import okhttp3.Response
import java.lang.reflect.GenericArrayType

class BillingListRepository: BaseRepository() {
    suspend fun getBillingList(pageSize: Int, pageNum: Int, customerId: String?): ApiResponse<ListPageData<BillingBean>?> {
        // The path is scoped to the tenant, "/dc/" then the tenant id then GET_BILLING_LIST. For
        // tenant "t1" it starts "/dc/t1", and request.getBaseUrl() is put in front of it at the post
        // call.
        val url =
            StringBuffer().append("/dc/").append(UserInfoStore.tenantId)
                .append(ApiEndpoint.GET_BILLING_LIST).toString()
        val request = PostRequest()
        request.addParam2("token", UserInfoStore.getToken())
        request.addParam2("page_size", pageSize)
        request.addParam2("page_num", pageNum)
        // customer_id is always added, even when customerId is null.
        request.addParam2("customer_id", customerId)
        val response = request.getService().post(
            StringBuilder().append(request.getBaseUrl()).append(url).toString(),
            request.getParams(),
            request.params2
        )
        val converter = request.getConverter()
        val body = converter.encode(response)
        // The type comes from BillingListTypeToken, so it always carries the nested generic
        // arguments.
        val type = BillingListTypeToken().type
        // Raw text, raw bytes, the raw response or a converted object, depending on the requested type
        return if (type == String::class.java) {
            body?.string() as ApiResponse<ListPageData<BillingBean>?>
        } else if (type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful) {
            body?.bytes() as ApiResponse<ListPageData<BillingBean>?>
        } else if (type == Response::class.java) {
            response as ApiResponse<ListPageData<BillingBean>?>
        } else {
            converter.parse(body, type)
        }
    }
}
