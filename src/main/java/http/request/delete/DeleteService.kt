/*
 * Declares suspend Retrofit DELETE calls on a caller-given URL with a header map, sending query
 * values, a body map, or both. Each returns the raw Response, which leaves status checks and
 * parsing to the caller.
 */
package http.request.delete

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.HTTP
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap
import retrofit2.http.Url
import okhttp3.ResponseBody

interface DeleteService {
    @DELETE
    suspend fun fetch(
        @Url url: String,
        @HeaderMap queries: HashMap<String, Any>,
        @QueryMap fields: HashMap<String, Any>
    ):Response<ResponseBody>

    //delete请求传对象
    @HTTP(method = "DELETE", hasBody = true)
    suspend fun deleteWithBody(
        @Url url: String,
        @HeaderMap queries: HashMap<String, Any>,
        @Body body: HashMap<String, Any>
    ):Response<ResponseBody>

    @HTTP(method = "DELETE", hasBody = true)
    suspend fun deleteWithFields(
        @Url url: String, @HeaderMap queries: HashMap<String, Any>,
        @QueryMap fields: HashMap<String, Any>, @Body body: HashMap<String, Any>
    ):Response<ResponseBody>

}
