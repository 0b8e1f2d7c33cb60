/*
 * Declares suspend Retrofit POST calls that upload to a caller-given URL with header and query
 * maps. They send a ready RequestBody, a body map, or multipart parts, and each returns the raw
 * Response.
 */
package http.request.upload

import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.Body
import retrofit2.http.PartMap
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url
import okhttp3.ResponseBody
import okhttp3.RequestBody

/**
 * uploadForm carries both annotations; upload, uploadParts and uploadFile carry only one.
 */
interface UploadService {
    @POST
    suspend fun upload(
        @Url url: String, @HeaderMap queries: HashMap<String, Any>,
        @QueryMap fields: HashMap<String, Any>, @Body file: RequestBody
    ):Response<ResponseBody>

    /**
     * Multipart turns each PartMap entry into its own part named by its key; RequestBody values
     * are sent as they are, and other values go through the Retrofit converter.
     */
    @Multipart
    @POST
    suspend fun uploadForm(
        @Url url: String?, @HeaderMap queries: HashMap<String, Any>,
        @QueryMap fields: HashMap<String, Any>, @PartMap parts: HashMap<String, Any>
    ):Response<ResponseBody>

    //表单多文件，多参数
    @POST
    suspend fun uploadParts(
        @Url url:String, @HeaderMap queries:HashMap<String, Any>,
        @QueryMap fields:HashMap<String, Any>, @Body body:HashMap<String, Any>
    ):Response<ResponseBody>

    //上传文件
    @POST
    suspend fun uploadFile(
        @Url url:String, @HeaderMap queries:HashMap<String, Any>,
        @QueryMap fields:HashMap<String, Any>, @Body file: RequestBody
    ):Response<ResponseBody>
}
