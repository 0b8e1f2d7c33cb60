/*
 * Calls two tenant-scoped endpoints for a business opportunity: a delete that sends the token and
 * id list as query values, and a detail lookup that posts the token, operation and id. Each method
 * builds its path from the endpoint plus "/dc/" and the session tenant id, then puts the request's
 * base URL in front of it. Each then takes a converter from the request, runs the service call and
 * turns the response into a body. Finally it converts that body into an ApiResponse, using the
 * type held by a nested TypeToken subclass.
 */
package app.melsatro.details.handlers

import http.request.delete.DeleteRequest
import http.request.post.PostRequest
import com.google.gson.reflect.TypeToken
import app.net.http.ApiEndpoint
import app.base.BaseRepository as OperationRecordRepository
import app.user.session.UserInfoStore
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.OpportunityInfo
import retrofit2.Response as RetrofitResponse
import okhttp3.Response
import java.lang.reflect.GenericArrayType
import http.request.Request

class MelsaTroDetailsRepository : OperationRecordRepository() {

    /**
     * Subclassing TypeToken keeps the generic argument at runtime, so .type yields the
     * parameterized ApiResponse<Any?> that the converter parses into.
     */
    class DeleteResponseTypeToken : TypeToken<ApiResponse<Any?>>()
    /**
     * Same pattern for the detail call, carrying ApiResponse<OpportunityInfo?>.
     */
    class OpportunityInfoResponseTypeToken : TypeToken<ApiResponse<OpportunityInfo?>>()

    /**
     * 删除商机
     *
     * @param ids 商机 id
     */
    suspend fun deleteMelsaTro(ids: Array<String>): ApiResponse<Any?> {
        /**
         * Copies the array into an ArrayList so all ids travel as one "id_list" query value; an
         * empty array gives an empty list.
         */
        val idList = ArrayList<String>()
        for (id in ids) {
            idList.add(id)
        }
        /**
         * Tenant-scoped path, e.g. tenant "42" gives "<endpoint>/dc/42";
         * getMelsaTroInfo builds the same shape.
         */
        val url = "${ApiEndpoint.DELETE_BUSINESS_OPPORTUNITY}/dc/${UserInfoStore.tenantId}"


        val deleteRequest_ = DeleteRequest()

        /**
         * The token is read from the session on every call, not cached in the repository.
         */
        deleteRequest_.addQuery("token", UserInfoStore.getToken())
        deleteRequest_.addQuery("id_list", idList)




        /**
         * Taken before the call so the same converter both turns the response into a body and
         * parses that body afterwards.
         */
        val converter__ = deleteRequest_.getConverter()
        // 按已填充的参数选择请求方式
        val response__: RetrofitResponse<okhttp3.ResponseBody> = when {
            // Both query and body values present goes to deleteWithFields with all three maps;
            // only query values goes to deleteWithBody; otherwise fetch is called with body values
            // only.
            deleteRequest_.queryParams.isNotEmpty() && deleteRequest_.bodyParams.isNotEmpty() -> {
                deleteRequest_.getService().deleteWithFields(
                    deleteRequest_.appendItemFieldAndText(
                        StringBuilder(),
                        url
                    ),
                    deleteRequest_.getParams(),
                    deleteRequest_.bodyParams,
                    deleteRequest_.queryParams
                )
            }
            deleteRequest_.queryParams.isNotEmpty() -> {
                deleteRequest_.getService().deleteWithBody(
                    deleteRequest_.appendItemFieldAndText(
                        StringBuilder(),
                        url
                    ),
                    deleteRequest_.getParams(),
                    deleteRequest_.queryParams
                )
            }
            else -> {
                deleteRequest_.getService().fetch(
                    deleteRequest_.appendItemFieldAndText(
                        StringBuilder(),
                        url
                    ),
                    deleteRequest_.getParams(),
                    deleteRequest_.bodyParams
                )
            }
        }

        /**
         * The body may be null, hence the safe calls below; parse receives it unchanged.
         */
        val responseBody__ = converter__.encode(response__)

        // 按目标类型转换响应
        return when (val type__ = DeleteResponseTypeToken().type) {
            // The token's type is a ParameterizedType, not String, a GenericArrayType or okhttp's
            // Response, so the last branch parses the body.
            String::class.java -> responseBody__?.string() as ApiResponse<Any?>
            is GenericArrayType -> if (type__.genericComponentType == Byte::class.java && response__.isSuccessful) (responseBody__?.bytes() as ApiResponse<Any?>) else (converter__.parse(
                responseBody__,
                type__
            ) as ApiResponse<Any?>)
            Response::class.java -> response__ as ApiResponse<Any?>
            else -> converter__.parse(responseBody__, type__) as ApiResponse<Any?>
        }
    }

    /**
     * 获取商机详情信息
     */
    suspend fun getMelsaTroInfo(operation: String, id: String): ApiResponse<OpportunityInfo?> {
        // Uses the endpoint's path property, where the delete URL interpolates the endpoint value
        // itself.
        val url = StringBuilder(ApiEndpoint.GET_BUSINESS_OPPORTUNITY_INFO.path).also { buffer__ ->
            buffer__.append("/dc/")
            buffer__.append(UserInfoStore.tenantId)
        }.toString()

        val postRequest_ = PostRequest()

        // All three values go through addParam2 and reach the post call as params2, apart from
        // getParams().
        postRequest_.addParam2("token", UserInfoStore.getToken())
        postRequest_.addParam2("operation", operation)
        postRequest_.addParam2("id", id)


        val converter__ = postRequest_.getConverter()
        // No branching here, unlike delete: every detail lookup is a post.
        val response__: RetrofitResponse<okhttp3.ResponseBody> = postRequest_.getService().post(
            postRequest_.appendItemFieldAndText(
                StringBuilder(),
                url
            ),
            postRequest_.getParams(),
            postRequest_.params2
        )

        val responseBody__ = converter__.encode(response__)

        // 按目标类型转换响应
        return when (val type__ = OpportunityInfoResponseTypeToken().type) {
            // The parameterized OpportunityInfo type likewise reaches the final parse branch.
            String::class.java -> responseBody__?.string() as ApiResponse<OpportunityInfo?>
            is GenericArrayType -> if (type__.genericComponentType == Byte::class.java && response__.isSuccessful) (responseBody__?.bytes() as ApiResponse<OpportunityInfo?>) else (converter__.parse(
                responseBody__,
                type__
            ) as ApiResponse<OpportunityInfo?>)
            Response::class.java -> response__ as ApiResponse<OpportunityInfo?>
            else -> converter__.parse(responseBody__, type__) as ApiResponse<OpportunityInfo?>
        }
    }
}

/** The request's base URL followed by the path (TextBuildHelper's appendItemFieldAndText, which is out of the build). */
private fun Request.appendItemFieldAndText(sb: StringBuilder, path: String): String = sb.append(getBaseUrl()).append(path).toString()
