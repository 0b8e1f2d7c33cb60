package app.update.api

import app.base.BaseRepository
import app.net.http.ApiEndpoint
import app.net.upload.ProgressRequestBody
import com.google.gson.reflect.TypeToken
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.FileBean
import http.request.upload.UploadRequest
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * Uploads one local file as the multipart part "file" to the file endpoint; the answer carries the
 * stored file's name and url. onProgress gets (total, uploaded, percent) while the body is written.
 */
class FileUploadRepository : BaseRepository() {
    suspend fun executeUpload(path: String, onProgress: (Long, Long, Long) -> Unit): ApiResponse<FileBean> {
        val file = File(path)
        val request = UploadRequest()
        val part = ProgressRequestBody(file.asRequestBody("application/octet-stream".toMediaTypeOrNull()), onProgress)
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", file.name, part).build()
        val url = "${request.getBaseUrl()}${ApiEndpoint.GET_UPLOAD_FILE_PARAMS}"
        val result = request.getService().uploadFile(url, request.getParams(), request.params3, body)
        val converter = request.getConverter()
        return converter.parse(converter.encode(result), object : TypeToken<ApiResponse<FileBean>>() {}.type)
    }
}
