package app.login.edgecloud

import app.base.BaseRepository
import app.net.http.ApiEndpoint
import app.net.http.ServerEnvironment
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.EdgeCloud
import com.tencent.mmkv.MMKV
import http.request.post.PostRequest
import o0000o0.o0000
import java.lang.reflect.GenericArrayType

class EdgeCloudRepository : BaseRepository() {
    suspend fun getEdgeCloud(key: String): ApiResponse<EdgeCloud> {
        val path = ApiEndpoint.GET_EDGE_CLOUD.path
        val request = PostRequest()
        // 边缘云请求使用“入口 baseUrl”，若未缓存则回退到默认入口
        val edgeCloudBaseUrl = MMKV.defaultMMKV()
            ?.OooO0OO("EdgeCloudBaseUrl", "")
        // A missing or empty cached entry falls back to the RELEASE api address.
        request.baseUrl = if (edgeCloudBaseUrl.isNullOrEmpty()) ServerEnvironment.RELEASE.apiUrl else edgeCloudBaseUrl

        request.addParam2("access_key", key)
        val service = request.service()
        // Plain concatenation with no separator inserted between baseUrl and path.
        val url = "${request.baseUrl}$path"
        val response = service.post(url, request.headers(), request.params)

        val converter = request.converter()
        val body = converter.body(response)
        // 按目标类型解析响应
        val type = EdgeCloudResponseType().type
        // The result type decides how the body is read; any type not matched here goes through the
        // converter.
        return if (type == String::class.java) {
            body?.OooOOo0() as ApiResponse<EdgeCloud>
        } else if (type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.OooO00o()) {
            body?.OooO0O0() as ApiResponse<EdgeCloud>
        } else if (type == o0000::class.java) {
            response as ApiResponse<EdgeCloud>
        } else {
            converter.convert(body, type)
        }
    }
}
