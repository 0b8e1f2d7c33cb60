package app.template.repository

import app.client.internal.judge
import app.core.module.popup.options.SelectOptionsHolder
import app.net.http.ApiEndpoint
import app.user.session.UserInfoStore
import app.util.text.TextBuildHelper
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.ListPageData
import com.mitara.slms.bean.TemplateBean
import http.request.post.PostRequest
import okhttp3.Response as o0000
import java.lang.reflect.GenericArrayType

internal class TemplateRepository : SelectOptionsHolder() {

    suspend fun getTemplates(page: Int): ListPageData<TemplateBean>? {
        // The tenant id goes into the path, between the /dc/ prefix and the endpoint.
        val url = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.getTenantId())
            .append(ApiEndpoint.GET_TEMPLATES)
            .toString()
        val postRequest = PostRequest().apply {
            addParam2("token", UserInfoStore.getToken())
            addParam2("pageNum", page)
            // Fixed page size of 30. Only enabled templates of type "wo" are requested.
            addParam2("pageSize", 30)
            addParam2("enabled", true)
            addParam2("type", "wo")
        }
        val response = postRequest.getService().post(
            TextBuildHelper.appendFieldAndText(postRequest, StringBuilder(), url),
            postRequest.params,
            postRequest.params2
        )
        // 按目标类型解析响应
        val converter = postRequest.getConverter()
        val body = converter.toBody(response)
        // The holder subclass keeps ApiResponse<ListPageData<TemplateBean>> available at runtime,
        // which a plain class literal would not.
        val type = TemplateListTypeToken().type
        // The target type decides how the body is read. Any other type goes through the
        // converter's generic conversion.
        val apiResponse = when {
            type == String::class.java ->
                body?.OooOOo0() as ApiResponse<ListPageData<TemplateBean>?>
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.OooO00o() ->
                body?.OooO0O0() as ApiResponse<ListPageData<TemplateBean>?>
            type == o0000::class.java ->
                response as ApiResponse<ListPageData<TemplateBean>?>
            else ->
                converter.convert(body, type) as ApiResponse<ListPageData<TemplateBean>?>
        }
        return apiResponse.judge()
    }
}
