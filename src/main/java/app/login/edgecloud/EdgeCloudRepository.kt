/*
 * Looks up the edge cloud record for an access key by posting the key to the GET_EDGE_CLOUD
 * endpoint. The response is then converted with the request's own converter. The entry base URL is
 * read from MMKV under EdgeCloudBaseUrl. If that value is missing or empty, the release API URL is
 * used instead.
 */
package app.login.edgecloud

import app.base.BaseRepository
import app.net.http.ApiEndpoint
import app.net.http.ServerEnvironment
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.EdgeCloud
import com.tencent.mmkv.MMKV
import http.request.post.PostRequest
import okhttp3.Response
import java.lang.reflect.GenericArrayType

class EdgeCloudRepository : BaseRepository() {
    suspend fun getEdgeCloud(key: String): ApiResponse<EdgeCloud> {
        val path = ApiEndpoint.GET_EDGE_CLOUD.path
        val request = PostRequest()
        // 边缘云请求使用“入口 baseUrl”，若未缓存则回退到默认入口
        val edgeCloudBaseUrl = MMKV.defaultMMKV()
            ?.decodeString("EdgeCloudBaseUrl", "")
        // For example, with nothing cached, decodeString returns its empty default, so the URL
        // becomes the release apiUrl plus the endpoint path.
        request.baseUrl = if (edgeCloudBaseUrl.isNullOrEmpty()) ServerEnvironment.RELEASE.apiUrl else edgeCloudBaseUrl

        request.addParam2("access_key", key)
        val service = request.getService()
        val url = "${request.baseUrl}$path"
        val response = service.post(url, request.getParams(), request.params2)

        val converter = request.getConverter()
        val body = converter.encode(response)
        // 按目标类型解析响应
        val type = EdgeCloudResponseType().type
        return if (type == String::class.java) {
            body?.string() as ApiResponse<EdgeCloud>
        } else if (type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful) {
            body?.bytes() as ApiResponse<EdgeCloud>
        } else if (type == Response::class.java) {
            response as ApiResponse<EdgeCloud>
        } else {
            converter.parse(body, type)
        }
    }
}
