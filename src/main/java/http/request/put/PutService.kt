/*
 * Declares suspend Retrofit PUT calls on a caller-given URL with a header map, sending query
 * values only, query values plus a body map, or a body map alone.
 */
package http.request.put

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap
import retrofit2.http.Url
import retrofit2.http.PUT
import okhttp3.ResponseBody

interface PutService {

    @PUT
    suspend fun putForm(
        @Url url: String,
        @HeaderMap queries: HashMap<String, Any>,
        @QueryMap fields: HashMap<String, Any>,
    ):Response<ResponseBody>

    @PUT
    suspend fun putWithBody(
        @Url url:String,
        @HeaderMap queries:HashMap<String,Any>,
        @QueryMap fields:HashMap<String,Any>,
        @Body body:HashMap<String,Any>
    ):Response<ResponseBody>


    /**
     * The body map is serialized by whichever converter the shared Retrofit instance registers.
     */
    @PUT
    suspend fun put(@Url url:String,@HeaderMap queries:HashMap<String,Any>,@Body body:HashMap<String, Any>):Response<ResponseBody>
}
