package http.request.get

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap
import retrofit2.http.Url

/** The single GET entry point, taking a URL, the headers and the query. */
interface GetService {
    @GET
    suspend fun get(@Url url: String, @HeaderMap headers: HashMap<String, Any>, @QueryMap query: HashMap<String, Any>): Response<ResponseBody>
}
