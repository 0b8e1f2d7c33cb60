/*
 * Declares suspend Retrofit POST calls on a caller-given URL with a header map, sending either
 * query values only or a prebuilt RequestBody, which passes through unconverted.
 */
package http.request.post

import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap
import retrofit2.http.Url
import okhttp3.ResponseBody
import okhttp3.RequestBody
import retrofit2.http.Body

interface PostService {
    @POST
    suspend fun post(@Url url: String, @HeaderMap queries: HashMap<String, Any>,@QueryMap fields: HashMap<String, Any>): Response<ResponseBody>

    /**
     * Both query maps are appended to the URL, so a key present in each map is sent twice.
     */
    @POST
    suspend fun post(@Url url: String, @HeaderMap headers: HashMap<String, Any>, @QueryMap queries: HashMap<String, Any>, @QueryMap fields: HashMap<String, Any>): Response<ResponseBody>

    @POST
    suspend fun postBody(@Url url: String, @HeaderMap headers: HashMap<String, Any>, @QueryMap queries: HashMap<String, Any>, @Body body: RequestBody): Response<ResponseBody>
}
