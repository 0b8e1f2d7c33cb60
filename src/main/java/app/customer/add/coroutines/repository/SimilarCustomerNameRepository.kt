/*
 * Asks the server for customer names similar to a keyword, sending the keyword and the self
 * customer id, and returns the unwrapped payload. It builds a PostRequest and posts its params to
 * the base URL plus the endpoint path. The request's converter then reads the body, and a decoding
 * branch is chosen from the generic type captured by SimilarNameTypeToken before unwrapData
 * extracts the data.
 */
package app.customer.add.coroutines.repository

import app.base.BaseRepository
import app.net.http.ApiEndpoint
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CustomerBean
import com.mitara.slms.bean.SimilarCustomerNameBean
import com.mitara.base.ext.unwrapData
import http.request.post.PostRequest
import okhttp3.Response
import java.lang.reflect.GenericArrayType

class SimilarCustomerNameRepository : BaseRepository() {

    suspend fun getSimilarCustomerName(keyword: String?, selfCustomerId: String?): SimilarCustomerNameBean<CustomerBean>? {
        val path = ApiEndpoint.GET_SIMILAR_CUSTOMER_NAME.path
        val request = PostRequest()
        // Both values are collected in params2, which goes to the post call separately from
        // getParams().
        request.addParam2("keyword", keyword)
        request.addParam2("selfCustomerId", selfCustomerId)
        val service = request.getService()
        val response = service.post("${request.getBaseUrl()}$path", request.getParams(), request.params2)
        val converter = request.getConverter()
        val body = converter.encode(response)
        // This type is a parameterized ApiResponse, not String, a byte array or Response, so the
        // else branch is the one taken.
        val type = SimilarNameTypeToken().type
        // Text, byte arrays and the raw response are handed back directly; any other type goes through the converter
        val apiResponse = when {
            type == String::class.java ->
                body?.string() as ApiResponse<SimilarCustomerNameBean<CustomerBean>?>
            // This branch also needs response.isSuccessful to be true; otherwise a byte-array body
            // goes through the converter.
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful ->
                body?.bytes() as ApiResponse<SimilarCustomerNameBean<CustomerBean>?>
            type == Response::class.java ->
                response as ApiResponse<SimilarCustomerNameBean<CustomerBean>?>
            else ->
                converter.parse(body, type) as ApiResponse<SimilarCustomerNameBean<CustomerBean>?>
        }
        return unwrapData(apiResponse)
    }
}
