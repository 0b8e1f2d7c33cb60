/*
 * Retrofit endpoint that POSTs a progress-reporting body to a full URL and headers given per call,
 * and returns the raw Retrofit response.
 */
package app.net.download

import app.net.upload.ProgressRequestBody
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url
import retrofit2.Response
import java.util.HashMap

interface DownloadApi {
    @POST
    suspend fun fetchFile(
        @Url url: String,
        @HeaderMap headers: HashMap<String, String>,
        @Body body: ProgressRequestBody
    ): Response<Any>
}
