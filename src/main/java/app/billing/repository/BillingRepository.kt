/*
 * Wraps four billing endpoints (list, delete, edit, create) as suspend calls. Each method builds a
 * path from "/dc/", the tenant id in UserInfoStore and an ApiEndpoint constant, then fills a
 * request object. It picks a service call from what that request now holds. The raw result goes
 * through the request's converter and comes back as an ApiResponse shaped by a TypeToken subclass.
 * A request's parameter maps must be filled before the branch that picks the service call reads
 * them.
 */
package app.billing.repository

import app.core.module.popup.options.SelectOptionsHolder
import app.net.http.ApiEndpoint
import app.user.session.UserInfoStore
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.BillingBean
import com.mitara.slms.bean.ListPageData
import http.request.delete.DeleteRequest
import http.request.post.PostRequest
import http.request.put.PutRequest
import com.google.gson.reflect.TypeToken
import http.request.upload.UploadRequest
import retrofit2.Response as HttpResponse
import java.lang.reflect.GenericArrayType

class BillingRepository : SelectOptionsHolder() {

    /**
     * 获取账单信息列表
     * */
    suspend fun getBillingList(
        pageSize: Int,
        pageNum: Int,
        customerId: String?
    ): ApiResponse<ListPageData<BillingBean>?> {
        // With tenantId "42" the path is "/dc/42" followed by the list endpoint constant, and the
        // request's base URL is prepended to it at call time.
        val url = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.GET_BILLING_LIST)
            .toString()

        // The token is read from UserInfoStore on every call, and customerId may be null; it is
        // handed to addParam2 unchanged.
        val request = PostRequest().apply {
            addParam2(key = "token", value = UserInfoStore.getToken())
            addParam2(key = "page_size", value = pageSize)
            addParam2(key = "page_num", value = pageNum)
            addParam2(key = "customer_id", value = customerId)
        }

        // Posts to base URL plus path and passes both the getParams() map and the params2 map from
        // the same request.
        val result = request.getService().post(
            "${request.getBaseUrl()}$url",
            request.getParams(), request.params2
        )

        // The converter's encode step runs on the raw result before any branch, so each branch
        // below works from encodedResult or from result itself.
        val encodedResult = request.getConverter().encode(result)

        // A fresh TypeToken subclass instance supplies the reflective type
        // ApiResponse<ListPageData<BillingBean>> that the branches test.
        val typeToken = BillingListResponseType()

        val type = typeToken.type

        // Branches are tried in order, and the byte-array branch also needs result.isSuccessful,
        // so a failed response of that type falls through to the later checks.
        return when {
            type === String::class.java -> {
                encodedResult?.string() as ApiResponse<ListPageData<BillingBean>?>
            }

            type is GenericArrayType &&
                    (type.genericComponentType === Byte::class.java) &&
                    result.isSuccessful -> {
                encodedResult?.bytes() as ApiResponse<ListPageData<BillingBean>?>
            }

            type === HttpResponse::class.java -> {
                result as ApiResponse<ListPageData<BillingBean>?>
            }

            else -> {
                // For any other type the converter parses encodedResult into the token's type, and
                // the unchecked cast relies on that type matching the declared return.
                request.getConverter().parse(
                    encodedResult,
                    type
                ) as ApiResponse<ListPageData<BillingBean>?>
            }
        }
    }

    /**
     * 删除账单信息
     * */
    suspend fun deleteBillingInfo(id: String?): ApiResponse<Any?> {
        // Same path layout as the list call: "/dc/", the tenant id, then the delete endpoint
        // constant.
        val urlStr = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.DELETE_BILLING_INFO)
            .toString()

        // Token and id are both given to addBody, and id may be null.
        val request: DeleteRequest = DeleteRequest().apply {
            addBody(key = "token", value = UserInfoStore.getToken())
            addBody(key = "id", value = id)
        }

        // The service call depends on which parameter maps were filled
        val result = if (request.queryParams.isNotEmpty() && request.bodyParams.isNotEmpty()) {
            // deleteWithFields is used only when both the query map and the body map hold entries.
            request.getService().deleteWithFields(
                "${request.getBaseUrl()}$urlStr",
                request.getParams(),
                request.queryParams,
                request.bodyParams
            )
        } else if (request.queryParams.isNotEmpty()) {
            // With only query entries the request goes to fetch, which receives no body map.
            request.getService().fetch(
                "${request.getBaseUrl()}$urlStr",
                request.getParams(),
                request.queryParams
            )
        } else {
            // Reached whenever queryParams is empty, including when both maps are empty.
            request.getService().deleteWithBody(
                "${request.getBaseUrl()}$urlStr",
                request.getParams(),
                request.bodyParams
            )
        }

        val encodedResult = request.getConverter().encode(result)

        // ApiResponse<Any> from this token is the parse target in the fallback branch, and the
        // result is returned as ApiResponse<Any?>.
        val typeToken: TypeToken<ApiResponse<Any>> = DeleteBillingResponseType()

        return when {
            typeToken.type === String::class.java -> {
                encodedResult?.string() as ApiResponse<Any?>
            }

            typeToken.type is GenericArrayType &&
                    ((typeToken.type as GenericArrayType).genericComponentType === Byte::class.java) &&
                    result.isSuccessful -> {
                encodedResult?.bytes() as ApiResponse<Any?>
            }

            typeToken.type === HttpResponse::class.java -> {
                result as ApiResponse<Any?>
            }

            else -> {
                request.getConverter().parse(
                    encodedResult,
                    typeToken.type
                ) as ApiResponse<Any?>
            }
        }
    }

    /**
     * 编辑账单信息
     * */
    suspend fun editBillingInfo(input: HashMap<String, Any?>): ApiResponse<Any?> {
        // tenantId is nullable, and StringBuffer.append of a null String writes the text "null"
        // into the path.
        val tenantId: String? = UserInfoStore.tenantId
        val urlStr = StringBuffer()
            .append("/dc/")
            .append(tenantId)
            .append(ApiEndpoint.EDIT_BILLING_INFO)
            .toString()

        // 直接 new 对象，不用 apply
        val request = PutRequest()
        // Every entry of input is passed through addQueries, and this method adds nothing to the
        // request by any other call.
        request.addQueries(input)

        // The service call depends on which parameter maps were filled
        val result = if (request.queryParams.isNotEmpty() && request.bodyParams.isNotEmpty()) {
            // putWithBody takes both maps and is chosen only when both are non-empty.
            request.getService().putWithBody(
                "${request.getBaseUrl()}$urlStr",
                request.getParams(),
                request.queryParams,
                request.bodyParams
            )
        } else if (request.queryParams.isNotEmpty()) {
            // putForm is chosen when query entries exist and the body map is empty.
            request.getService().putForm(
                "${request.getBaseUrl()}$urlStr",
                request.getParams(), request.queryParams
            )
        } else {
            // If input is empty and both maps stay empty, the call lands here with bodyParams.
            request.getService().put(
                "${request.getBaseUrl()}$urlStr",
                request.getParams(), request.bodyParams
            )
        }

        val encodedResult = request.getConverter().encode(result)

        // As in the delete call, this token only fixes the target type that the fallback branch
        // parses into.
        val typeToken: TypeToken<ApiResponse<Any>> = EditBillingResponseType()

        return when {
            typeToken.type === String::class.java -> {
                encodedResult?.string() as ApiResponse<Any?>
            }

            typeToken.type is GenericArrayType &&
                    ((typeToken.type as GenericArrayType).genericComponentType === Byte::class.java) &&
                    result.isSuccessful -> {
                encodedResult?.bytes() as ApiResponse<Any?>
            }

            typeToken.type === HttpResponse::class.java -> {
                result as ApiResponse<Any?>
            }

            else -> {
                request.getConverter().parse(
                    encodedResult,
                    typeToken.type
                ) as ApiResponse<Any?>
            }
        }
    }

    /**
     * 新增账单信息
     * */
    suspend fun newBillingInfo(input: HashMap<String, Any?>): ApiResponse<Any?> {
        val url = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.NEW_BILLING_INFO)
            .toString()

        // Each input entry is passed to addPart as key and value, in the HashMap's iteration
        // order, which is unspecified.
        val request: UploadRequest = UploadRequest().apply { input.forEach { addPart(it.key, it.value) } }

        // requestBody decides the upload path: a non-null body goes to uploadFile on its own,
        // otherwise the collected parts go through uploadForm.
        val file = request.requestBody
        val result = if (file != null) {
            request.getService().uploadFile(
                "${request.getBaseUrl()}$url",
                request.getParams(),
                request.params3,
                file
            )
        } else {
            request.getService().uploadForm(
                "${request.getBaseUrl()}$url",
                request.getParams(),
                request.params3,
                request.parts
            )
        }

        val encodedResult = request.getConverter().encode(result)

        // The create reply is parsed as ApiResponse<Any>, so its data carries no typed model.
        val typeToken: TypeToken<ApiResponse<Any>> = NewBillingResponseType()

        return when {
            typeToken.type === String::class.java -> {
                encodedResult?.string() as ApiResponse<Any?>
            }

            typeToken.type is GenericArrayType &&
                    ((typeToken.type as GenericArrayType).genericComponentType === Byte::class.java) &&
                    result.isSuccessful -> {
                encodedResult?.bytes() as ApiResponse<Any?>
            }

            typeToken.type === HttpResponse::class.java -> {
                result as ApiResponse<Any?>
            }

            else -> {
                request.getConverter().parse(
                    encodedResult,
                    typeToken.type
                ) as ApiResponse<Any?>
            }
        }
    }

    /**
     * Subclassing TypeToken keeps the full generic type at runtime despite erasure, which the
     * converter needs to parse the nested ListPageData<BillingBean>.
     */
    class BillingListResponseType : TypeToken<ApiResponse<ListPageData<BillingBean>>>()
    /**
     * The create, delete and edit tokens all share ApiResponse<Any>, so those replies are parsed
     * without a typed data payload.
     */
    class NewBillingResponseType : TypeToken<ApiResponse<Any>>()
    class DeleteBillingResponseType : TypeToken<ApiResponse<Any>>()
    class EditBillingResponseType : TypeToken<ApiResponse<Any>>()
}
