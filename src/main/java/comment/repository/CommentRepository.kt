/*
 * Deletes, adds or edits, and pages through comments, each by calling an endpoint whose path is
 * "/dc/", then the tenant id, then the endpoint's path. Each method builds a request object and
 * fills its parameter maps. It then calls the service method that fits which maps are filled,
 * encodes the raw response with the request's converter and decodes it against a type captured by
 * a TypeHolder. The fields targetId, commentId, commentType and commentOrigin are shared state
 * read by deleteComment and saveComment, so callers set them before calling. getCommentList takes
 * all its values as arguments instead.
 */
package comment.repository

import app.base.BaseRepository
import app.net.http.ApiEndpoint
import app.user.session.UserInfoStore
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CommentData
import com.mitara.slms.bean.CommentListData
import com.mitara.slms.bean.CommentOrigin
import com.mitara.slms.bean.FileBean
import com.mitara.slms.bean.ListPageData
import app.customform.list.popup.callback.CommentOriginType
import http.request.delete.DeleteRequest
import http.request.post.PostRequest
import http.request.put.PutRequest
import com.google.gson.reflect.TypeToken as TypeHolder
import http.request.upload.UploadRequest
import java.lang.reflect.GenericArrayType
import com.mitara.base.ext.toJson
import okhttp3.Response

class CommentRepository : BaseRepository() {
    /**
     * Sent as "targetId" by saveComment only; getCommentList uses its own parameter of the same
     * name.
     */
    var targetId: String? = null
    /**
     * Null or empty makes saveComment add a new comment; any other value makes it edit, and
     * deleteComment sends it as "id".
     */
    var commentId: String? = null
    /**
     * Its type value is sent as "type", and only WORK_ORDER makes saveComment include
     * customerVisable.
     */
    var commentType = CommentOriginType.WORK_ORDER
    /**
     * deleteComment sends its originId and originName as separate fields, while saveComment sends
     * the whole object in its JSON form.
     */
    var commentOrigin = CommentOrigin()


    /**
     * Sends the token, commentId and the origin's id and name as body fields of a DELETE request,
     * then decodes the reply as ApiResponse<Any?>.
     */
    suspend fun deleteComment(): ApiResponse<Any?> {
        val url = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.DELETE_COMMENT.path)
            .toString()
        val request = DeleteRequest()
        request.addBody("token", UserInfoStore.getToken())
        request.addBody("id", commentId)
        request.addBody("originId", commentOrigin.originId)
        request.addBody("originName", commentOrigin.originName)
        // The service call depends on which of the two parameter maps are filled
        val response = if (request.bodyParams.isNotEmpty() && request.queryParams.isNotEmpty()) {
            request.getService().deleteWithFields(
                "${request.getBaseUrl()}$url", request.getParams(), request.queryParams, request.bodyParams
            )
        } else if (request.bodyParams.isNotEmpty()) {
            request.getService().deleteWithBody("${request.getBaseUrl()}$url", request.getParams(), request.bodyParams)
        } else {
            request.getService().fetch("${request.getBaseUrl()}$url", request.getParams(), request.queryParams)
        }
        val converter = request.getConverter()
        val body = converter.encode(response)
        // The anonymous subclass keeps the full generic type ApiResponse<Any?>. That type is not
        // String, Response or a generic array, so the result comes from converter.parse.
        val type = object : TypeHolder<ApiResponse<Any?>>() {}.type
        return when {
            type == String::class.java -> body?.string() as ApiResponse<Any?>
            // The byte branch also needs a successful response; otherwise the check falls through
            // to the later branches.
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful ->
                body?.bytes() as ApiResponse<Any?>
            type == Response::class.java -> response as ApiResponse<Any?>
            else -> converter.parse(body, type) as ApiResponse<Any?>
        }
    }


    /**
     * Builds one map of fields, then either adds the comment through a multipart upload or edits
     * it through a PUT, depending on commentId.
     */
    suspend fun saveComment(
        noticeUserIds: MutableList<String>?,
        contents: List<CommentData>?,
        customerVisable: Boolean,
        files: MutableList<FileBean>?
    ): ApiResponse<Any?> {
        val map = HashMap<String, Any?>().apply {
            this["token"] = UserInfoStore.getToken()
            this["targetId"] = targetId
            this["type"] = commentType.type
            // An empty or null list leaves the key out entirely, while contents and files are put
            // in even when null.
            if (!noticeUserIds.isNullOrEmpty()) {
                this["noticeUserIds"] = noticeUserIds
            }
            this["contents"] = contents
            this["files"] = files
            this["commentOrigin"] = commentOrigin.toJson
            if (commentType == CommentOriginType.WORK_ORDER) {
                this["customerVisable"] = customerVisable
            }
        }
        // For example, commentId "" takes this add branch, while commentId "42" takes the edit
        // branch and sends "id" = "42".
        if (commentId.isNullOrEmpty()) {
            val url = StringBuffer()
                .append("/dc/")
                .append(UserInfoStore.tenantId)
                .append(ApiEndpoint.ADD_COMMENT.path)
                .toString()
            // Each map entry becomes one part under its own key, including entries whose value is
            // null.
            val request = UploadRequest().apply { map.forEach { addPart(it.key, it.value) } }
            val requestBody = request.requestBody
            // A request body, when the request has one, is uploaded in place of the separate
            // parts.
            val response = if (requestBody == null) {
                request.getService().uploadParts("${request.getBaseUrl()}$url", request.getParams(), request.params3, request.parts)
            } else {
                request.getService().uploadFile("${request.getBaseUrl()}$url", request.getParams(), request.params3, requestBody)
            }
            val converter = request.getConverter()
            val body = converter.encode(response)
            val type = object : TypeHolder<ApiResponse<Any?>>() {}.type
            return when {
                type == String::class.java -> body?.string() as ApiResponse<Any?>
                type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful ->
                    body?.bytes() as ApiResponse<Any?>
                type == Response::class.java -> response as ApiResponse<Any?>
                else -> converter.parse(body, type) as ApiResponse<Any?>
            }
        } else {
            // "id" is added only here, after the map was built, so an add request never carries
            // it.
            map["id"] = commentId
            val url = StringBuffer()
                .append("/dc/")
                .append(UserInfoStore.tenantId)
                .append(ApiEndpoint.EDIT_COMMENT.path)
                .toString()
            val request = PutRequest()
            // Every map entry becomes a body field, so the PUT call is chosen by the check below.
            map.forEach { request.addBody(it.key, it.value) }
            // The service call depends on which of the two parameter maps are filled
            val response = if (request.bodyParams.isNotEmpty() && request.queryParams.isNotEmpty()) {
                request.getService().putWithBody(
                    "${request.getBaseUrl()}$url", request.getParams(), request.queryParams, request.bodyParams
                )
            } else if (request.bodyParams.isNotEmpty()) {
                request.getService().put("${request.getBaseUrl()}$url", request.getParams(), request.bodyParams)
            } else {
                request.getService().putForm("${request.getBaseUrl()}$url", request.getParams(), request.queryParams)
            }
            val converter = request.getConverter()
            val body = converter.encode(response)
            val type = object : TypeHolder<ApiResponse<Any?>>() {}.type
            return when {
                type == String::class.java -> body?.string() as ApiResponse<Any?>
                type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful ->
                    body?.bytes() as ApiResponse<Any?>
                type == Response::class.java -> response as ApiResponse<Any?>
                else -> converter.parse(body, type) as ApiResponse<Any?>
            }
        }
    }


    /**
     * type	            类型
     * targetId	        目标id
     * id               评论或者操作日志的id
     * customerVisiable 客户是否可见
     */
    suspend fun getCommentList(
        pageSize: Int = 10,
        pageNum: Int,
        type: String?,
        id: String? = null,
        targetId: String?,
        customerVisable: Any? = null
    ): ApiResponse<ListPageData<CommentListData>?> {
        // Reads none of the repository's fields; every filter comes from the arguments.
        val url = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.GET_COMMENT_LIST.path)
            .toString()
        // All values go into params2 for a POST, including nulls for id and customerVisable when
        // their defaults are used.
        val request = PostRequest()
        request.addParam2("token", UserInfoStore.getToken())
        // With the default size, pageNum = 2 sends page_size = 10 and page_num = 2.
        request.addParam2("page_size", pageSize)
        request.addParam2("page_num", pageNum)
        request.addParam2("type", type)
        request.addParam2("id", id)
        request.addParam2("targetId", targetId)
        // Sent under the key "customerVisiable", unlike saveComment, which uses "customerVisable".
        request.addParam2("customerVisiable", customerVisable)
        val response = request.getService().post("${request.getBaseUrl()}$url", request.getParams(), request.params2)
        val converter = request.getConverter()
        val body = converter.encode(response)
        // Captured with a non-null ListPageData, then cast in each branch to the nullable return
        // type.
        val responseType = object : TypeHolder<ApiResponse<ListPageData<CommentListData>>>() {}.type
        return when {
            responseType == String::class.java -> body?.string() as ApiResponse<ListPageData<CommentListData>?>
            responseType is GenericArrayType && responseType.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful ->
                body?.bytes() as ApiResponse<ListPageData<CommentListData>?>
            responseType == Response::class.java -> response as ApiResponse<ListPageData<CommentListData>?>
            else -> converter.parse(body, responseType) as ApiResponse<ListPageData<CommentListData>?>
        }
    }
}
