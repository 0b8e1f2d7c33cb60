/*
 * Sends approval actions to server endpoints and turns each reply into a typed ApiResponse. Each
 * public method picks an ApiEndpoint path, fills a fresh PutRequest, UploadRequest or PostRequest
 * with named values, and hands it to awaitPut or awaitUpload. Those helpers choose a service call
 * from what the request holds. Every path ends in parseResponse, which uses the reified return
 * type to pick text, bytes, the raw response or a converter-parsed object.
 */
package app.approval.operate

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.ApprovalCommentsAreVisible
import com.mitara.slms.bean.ApprovalOperateBody
import com.mitara.slms.bean.BackNode
import com.mitara.slms.bean.FileBean

import java.lang.reflect.GenericArrayType

import app.base.BaseRepository as KyContainer
import com.mitara.base.utils.gson.GsonUtil
import app.net.http.ApiEndpoint
import http.request.Request as BaseRequest
import com.google.gson.reflect.TypeToken
import http.request.post.PostRequest
import http.request.put.PutRequest
import http.request.upload.UploadRequest

import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Holds no state of its own, so calls do not share request objects and may run independently.
 */
class ApprovalOperateRepository : KyContainer() {

    /** Submits an approval operation built from the given body. */
    suspend fun approval(body: ApprovalOperateBody): ApiResponse<Any?> {
        val path = ApiEndpoint.APPROVAL.path
        val request = PutRequest()
        // The body's fields become a map. If the map is null, nothing is added and the PUT goes
        // out with whatever the new request already holds.
        val params = GsonUtil.beanToMap(body)
        if (params != null) {
            params.forEach { request.addBody(it.key, it.value) }
        }
        return awaitPut(request, path)
    }

    /** Fetches the nodes an approval can be sent back to. */
    suspend fun backNode(
        params: Map<String, Any?>
    ): ApiResponse<List<BackNode>?> {
        val path = ApiEndpoint.BACK_NODE_APPROVAL.path
        // Every map entry, including those with null values, is added as a part before awaitUpload
        // chooses between a raw body and the part map.
        return awaitUpload(UploadRequest().apply { params.forEach { addPart(it.key, it.value) } }, path)
    }

    /** Endorses an approval. */
    suspend fun endorsement(
        approvalId: String?,
        uid: Any?,
        type: Any?,
        remark: String?,
        remarkView: Boolean,
        files: List<*>?
    ): ApiResponse<Any?> {
        val path = ApiEndpoint.ENDORSEMENT_APPROVAL.path
        // Each argument is added under a fixed part name even when it is null, so the set of field
        // names sent never varies between calls.
        val request = UploadRequest()
        request.addPart("approvalId", approvalId)
        request.addPart("uid", uid)
        request.addPart("type", type)
        request.addPart("remark", remark)
        request.addPart("remarkView", remarkView)
        request.addPart("files", files)
        return awaitUpload(request, path)
    }

    /** Forwards an approval. */
    suspend fun forward(
        approvalId: String?,
        uid: String?,
        remark: String?,
        remarkView: Boolean,
        files: List<*>?
    ): ApiResponse<Any?> {
        val path = ApiEndpoint.FORWARD_APPROVAL.path
        val request = UploadRequest()
        request.addPart("approvalId", approvalId)
        request.addPart("uid", uid)
        request.addPart("remark", remark)
        request.addPart("remarkView", remarkView)
        request.addPart("files", files)
        return awaitUpload(request, path)
    }

    /** Revokes an approval. */
    suspend fun revokeApproval(id: String?): ApiResponse<Any?> {
        val path = ApiEndpoint.REVOKE_APPROVAL.path
        val request = PutRequest()
        // Only the id is added, which leaves any query map on the request untouched when awaitPut
        // checks both maps.
        request.addBody("id", id)
        return awaitPut(request, path)
    }

    /** Whether approval comments are visible. */
    suspend fun getApprovalCommentsAreVisible(approvalId: String? = null): ApiResponse<ApprovalCommentsAreVisible?> {
        val path = ApiEndpoint.GET_APPROVAL_COMMENTS_ARE_VISIBLE.path
        val request = PostRequest()
        // The id goes into params2, which is passed to post as its third argument after the shared
        // params.
        request.addParam2("approvalId", approvalId)
        // Without an approvalId the POST carries only the params the request holds by default.
        val response = request.getService().post(
            "${request.getBaseUrl()}$path",
            request.getParams(),
            request.params2
        )
        // T is inferred from the declared return type here,
        // ApiResponse<ApprovalCommentsAreVisible?>.
        return parseResponse(request, response)
    }

    /** Revokes a reimbursement approval. */
    suspend fun revokeReimbursementApproval(id: String?): ApiResponse<Any?> {
        val path = ApiEndpoint.REVOKE_REIMBURSEMENT_APPROVAL.path
        val request = PutRequest()
        request.addBody("id", id)
        return awaitPut(request, path)
    }

    /** Urges an approval with the given reason. */
    suspend fun urge(approvalId: String?, reason: String): ApiResponse<Any?> {
        val path = ApiEndpoint.URGE_APPROVAL.path
        val request = UploadRequest()
        request.addPart("approvalId", approvalId)
        request.addPart("reason", reason)
        return awaitUpload(request, path)
    }

    /** Picks the service call by which parameter maps are filled. */
    private suspend inline fun <reified T> awaitPut(request: PutRequest, path: String): T {
        // Checks run from most to least specific. For example, body {id} with no query entries
        // skips the first branch and takes put, while two empty maps fall through to putForm.
        val response = if (request.bodyParams.isNotEmpty() && request.queryParams.isNotEmpty()) {
            request.getService().putWithBody(
                "${request.getBaseUrl()}$path",
                request.getParams(),
                request.queryParams,
                request.bodyParams
            )
        } else if (request.bodyParams.isNotEmpty()) {
            request.getService().put(
                "${request.getBaseUrl()}$path",
                request.getParams(),
                request.bodyParams
            )
        } else {
            request.getService().putForm(
                "${request.getBaseUrl()}$path",
                request.getParams(),
                request.queryParams
            )
        }
        return parseResponse(request, response)
    }

    /** Sends the raw request body when one is set, otherwise the field map. */
    private suspend inline fun <reified T> awaitUpload(request: UploadRequest, path: String): T {
        // Read once into a local so the null check lets requestBody be used as non-null in the
        // first branch.
        val requestBody = request.requestBody
        val response = if (requestBody != null) {
            request.getService().uploadFile(
                "${request.getBaseUrl()}$path",
                request.getParams(),
                request.params3,
                requestBody
            )
        } else {
            request.getService().uploadParts(
                "${request.getBaseUrl()}$path",
                request.getParams(),
                request.params3,
                request.parts
            )
        }
        return parseResponse(request, response)
    }

    /** Turns the raw response into the requested type. */
    private inline fun <reified T> parseResponse(request: BaseRequest, response: Response<ResponseBody>): T {
        val converter = request.getConverter()
        // The body is produced before the type is examined, so encode runs whatever branch is
        // chosen.
        val body = converter.encode(response)
        // An anonymous TypeToken subclass over a reified T keeps the full generic type, such as
        // ApiResponse<List<BackNode>?>, so parse sees the element type too.
        val type = object : TypeToken<T>() {}.type
        return when {
            // Matches only when T is exactly String. ApiResponse types from the public methods
            // fall through to the last branch.
            type == String::class.java -> body?.string() as T
            // Bytes are returned only for a successful response; a failed one with the same T goes
            // to converter.parse instead.
            type is GenericArrayType && type.genericComponentType == Byte::class.java && response.isSuccessful ->
                body?.bytes() as T
            type == okhttp3.Response::class.java -> response as T
            else -> converter.parse(body, type)
        }
    }
}
