/*
 * Sends the work order clock-in requests to the server and turns the replies into typed results.
 * The requests cover sign-in and sign-out, the timing record, the sync-state checks, the last sign
 * log, the process config, the address coordinates and the clock-in file upload. Each method
 * builds a relative url, fills a PostRequest, PutRequest or UploadRequest, and sends it through
 * that request's service using its base url and common params. It then passes the raw response to
 * the request's converter and parses it with a TypeToken-captured ApiResponse type. Work order
 * details are delegated to a WorkOrderDetailRepository. The tenant id and token are read from
 * UserInfoStore on every call, and the class itself holds no mutable fields.
 */
package app.workorder.clockin

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody as HttpRequestBody
import retrofit2.Response as HttpResponse
import okhttp3.MultipartBody as MultipartRequestBody
import okhttp3.MultipartBody.Part as MultipartPart
import com.mitara.base.ext.unwrapData as resultData
import app.net.http.ApiEndpoint
import app.core.module.popup.options.SelectOptionsHolder
import app.order.workorder.detail.coroutine.WorkOrderDetailRepository
import app.user.session.UserInfoStore
import com.baidu.mapapi.model.LatLng
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CoordinateData
import com.mitara.slms.bean.LastSignLog
import com.mitara.slms.bean.SignUpdateData
import com.mitara.slms.bean.WorkOrderDetailInfo
import com.mitara.slms.bean.WorkOrderProcessConfig
import com.mitara.slms.bean.WorkTimingData
import http.request.post.PostRequest
import http.request.put.PutRequest
import com.google.gson.reflect.TypeToken
import http.request.upload.UploadRequest
import java.io.File
import java.lang.reflect.GenericArrayType
import java.util.UUID

class ClockInRepository : SelectOptionsHolder() {

    /**
     * Used only by getWorkOrderDetails; the other calls in this class build their own requests.
     */
    private val dataSource = WorkOrderDetailRepository()

    /**
     * Each nested TypeToken subclass fixes ApiResponse to one payload type, so that .type returns
     * the full parameterized type at runtime, which converter.parse needs to build the payload
     * class. Each method creates a fresh instance per call.
     */
    class SignInResponseType : TypeToken<ApiResponse<Any>>()
    class TimingWorkResponseType : TypeToken<ApiResponse<WorkTimingData>>()
    class TimingCheckResultType : TypeToken<ApiResponse<Boolean>>()
    class SignInCheckResultType : TypeToken<ApiResponse<Boolean>>()
    class LastSignLogResponseType : TypeToken<ApiResponse<LastSignLog>>()
    class WorkTimingResponseType : TypeToken<ApiResponse<WorkTimingData>>()
    class ProcessConfigResponseType : TypeToken<ApiResponse<WorkOrderProcessConfig>>()
    class CoordinateResponseType : TypeToken<ApiResponse<CoordinateData>>()
    class SignUpdateResponseType : TypeToken<ApiResponse<SignUpdateData>>()
    class UploadResponseType : TypeToken<ApiResponse<String>>()

    /**
     * 更新关联工单Id 列表
     * @param map 请求参数
     * @return 计时数据
     */
    suspend fun timingWork(map: HashMap<String, Any?>): ApiResponse<WorkTimingData?> {
        // Tenant-scoped path: with tenant id 42 the result is /dc/42 followed by the endpoint
        // path, and the request's base url is put in front of it when sending.
        val url: String = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.TIMING_WORK.path)
            .toString()

        // The whole map is handed to addQueries as it is, including any entries whose value is
        // null.
        val request = PutRequest().apply {
            addQueries(map)
        }
        // 按请求中已填的参数集合选择接口
        val response = if (request.bodyParams.isNotEmpty() && request.queryParams.isNotEmpty()) {
            // Both query and body params filled means putWithBody carries both. Only a body means
            // put. Anything else, including both sets empty, goes to putForm with the query
            // params.
            request.getService().putWithBody("${request.getBaseUrl()}$url", request.getParams(), request.queryParams, request.bodyParams)
        } else if (request.bodyParams.isNotEmpty()) {
            request.getService().put("${request.getBaseUrl()}$url", request.getParams(), request.bodyParams)
        } else {
            request.getService().putForm("${request.getBaseUrl()}$url", request.getParams(), request.queryParams)
        }
        val converter = request.getConverter()
        // The converter turns the Retrofit response into a nullable body that the branches below
        // read as text, bytes or a parsed object.
        val body = converter.encode(response)
        val type = TimingWorkResponseType().type
        // TimingWorkResponseType yields a parameterized ApiResponse type, which is neither String,
        // a GenericArrayType nor the Response class, so the result comes from converter.parse on
        // the body.
        return if (type == String::class.java) {
            body?.string() as ApiResponse<WorkTimingData?>
        } else if (type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful) {
            body?.bytes() as ApiResponse<WorkTimingData?>
        } else if (type == HttpResponse::class.java) {
            response as ApiResponse<WorkTimingData?>
        } else {
            converter.parse(body, type)
        }
    }

    /**
     * 查询工单上一次打卡日志
     * @param clockInWorkOrderId 工单id,
     * @return 上一次打卡信息
     */
    suspend fun getLastSignLog(clockInWorkOrderId: String?): ApiResponse<LastSignLog?> {
        // This path has no tenant segment: it is /dc directly followed by the endpoint path,
        // unlike the tenant-scoped calls.
        val url: String = StringBuffer()
            .append("/dc")
            .append(ApiEndpoint.GET_LAST_SIGN_LOG.path)
            .toString()
        val request = PostRequest().apply {
            // The key is spelled workOrderId here and in getWorkTiming, but work_order_id in the
            // two sync checks, so copy the key from the method being changed.
            addParam2("workOrderId", clockInWorkOrderId)
        }
        val response = request.getService().post("${request.getBaseUrl()}$url", request.getParams(), request.params2)
        val converter = request.getConverter()
        val body = converter.encode(response)
        val type = LastSignLogResponseType().type
        return if (type == String::class.java) {
            body?.string() as ApiResponse<LastSignLog?>
        } else if (type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful) {
            body?.bytes() as ApiResponse<LastSignLog?>
        } else if (type == HttpResponse::class.java) {
            response as ApiResponse<LastSignLog?>
        } else {
            converter.parse(body, type)
        }
    }

    /**
     * 检查同步签到状态
     * @param clockInWorkOrderId 工单id
     * @return 是否已同步
     */
    suspend fun checkSynchronizeSignInWorkOrder(clockInWorkOrderId: String?): ApiResponse<Boolean?> {
        val url: String = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.CHECK_SYNCHRONIZE_SIGN_IN_WORK_ORDER.path)
            .toString()
        val request = PostRequest().apply {
            // The token is sent as a form parameter in addition to whatever request.getParams()
            // carries.
            addParam2("token", UserInfoStore.getToken())
            addParam2("work_order_id", clockInWorkOrderId)
        }
        // The reply is parsed with SignInCheckResultType, whose payload is a Boolean telling
        // whether the sign-in is synchronized.
        val response = request.getService().post("${request.getBaseUrl()}$url", request.getParams(), request.params2)
        val converter = request.getConverter()
        val body = converter.encode(response)
        val type = SignInCheckResultType().type
        return if (type == String::class.java) {
            body?.string() as ApiResponse<Boolean?>
        } else if (type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful) {
            body?.bytes() as ApiResponse<Boolean?>
        } else if (type == HttpResponse::class.java) {
            response as ApiResponse<Boolean?>
        } else {
            converter.parse(body, type)
        }
    }

    /**
     * 检查同步计时状态
     * @param clockInWorkOrderId 工单id
     * @return 是否已同步
     */
    suspend fun checkSynchronizeTimingWorkOrder(clockInWorkOrderId: String?): ApiResponse<Boolean?> {
        val url: String = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.CHECK_SYNCHRONIZE_TIMING.path)
            .toString()
        // Same parameter pair as checkSynchronizeSignInWorkOrder; only the endpoint and the
        // TypeToken class differ.
        val request = PostRequest().apply {
            addParam2("token", UserInfoStore.getToken())
            addParam2("work_order_id", clockInWorkOrderId)
        }
        val response = request.getService().post("${request.getBaseUrl()}$url", request.getParams(), request.params2)
        val converter = request.getConverter()
        val body = converter.encode(response)
        val type = TimingCheckResultType().type
        return if (type == String::class.java) {
            body?.string() as ApiResponse<Boolean?>
        } else if (type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful) {
            body?.bytes() as ApiResponse<Boolean?>
        } else if (type == HttpResponse::class.java) {
            response as ApiResponse<Boolean?>
        } else {
            converter.parse(body, type)
        }
    }

    /**
     * 获取关联工单Id 列表
     * @param clockInWorkOrderId 工单id
     * @return 已打卡的工单记录
     */
    suspend fun getWorkTiming(clockInWorkOrderId: String?): ApiResponse<WorkTimingData?> {
        val url: String = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.GET_WORK_TIMING.path)
            .toString()
        val request = PostRequest().apply {
            // The work order id may be null and is passed to addParam2 unchanged.
            addParam2("workOrderId", clockInWorkOrderId)
        }
        val response = request.getService().post("${request.getBaseUrl()}$url", request.getParams(), request.params2)
        val converter = request.getConverter()
        val body = converter.encode(response)
        val type = WorkTimingResponseType().type
        return if (type == String::class.java) {
            body?.string() as ApiResponse<WorkTimingData?>
        } else if (type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful) {
            body?.bytes() as ApiResponse<WorkTimingData?>
        } else if (type == HttpResponse::class.java) {
            response as ApiResponse<WorkTimingData?>
        } else {
            converter.parse(body, type)
        }
    }

    // 查询工单 详情
    suspend fun getWorkOrderDetails(id: String?): WorkOrderDetailInfo? {
        // The operation value select is passed to the shared details call, and the response goes
        // through resultData, so callers get WorkOrderDetailInfo? rather than an ApiResponse.
        return dataSource.getWorkOrderDetails(id, operation = "select").resultData()
    }

    /**
     * 获取服务单流程开关配置
     * @return 服务单各类流程的开关配置
     */
    suspend fun getWorkOrderProcessConfig(): WorkOrderProcessConfig? {
        val url: String = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.GET_WORK_ORDER_PROCESS_CONFIG.path)
            .toString()

        val request = PostRequest().apply {
            // The only parameter is the session token; the config is not tied to a single work
            // order.
            addParam2("token", UserInfoStore.getToken())
        }
        val response = request.getService().post("${request.getBaseUrl()}$url", request.getParams(), request.params2)
        val converter = request.getConverter()
        val body = converter.encode(response)
        val type = ProcessConfigResponseType().type
        val result: ApiResponse<WorkOrderProcessConfig?> = if (type == String::class.java) {
            body?.string() as ApiResponse<WorkOrderProcessConfig?>
        } else if (type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful) {
            body?.bytes() as ApiResponse<WorkOrderProcessConfig?>
        } else if (type == HttpResponse::class.java) {
            response as ApiResponse<WorkOrderProcessConfig?>
        } else {
            converter.parse(body, type)
        }
        // Unlike most methods here, this returns the result of resultData, typed as the config
        // itself rather than the ApiResponse.
        return result.resultData()
    }


    /**
     * 获取工单服务地址经纬度
     * @param data 工单详情
     * @return 服务地址经纬度
     */
    suspend fun queryAddressLatLng(data: WorkOrderDetailInfo): LatLng {

        // 工单未带经纬度时，按服务地址查询坐标
        val serviceAddressLat: Double =
            (data.serviceAddressLat ?: "0.0").toDouble()
        val serviceAddressLng: Double =
            (data.serviceAddressLng ?: "0.0").toDouble()

        // The lookup only runs when both values are 0.0. For example, lat 31.2 with a null lng
        // gives 31.2 and 0.0, which skips the lookup and returns LatLng(31.2, 0.0).
        if (serviceAddressLat == 0.0 && serviceAddressLng == 0.0) {
            val url: String = StringBuffer()
                .append("/dc")
                .append(ApiEndpoint.QUERY_ADDRESS_LAT_LNG.path)
                .toString()
            val request = PostRequest().apply {
                // The service address is sent as it is, so a null address reaches the request
                // unchanged.
                addParam2("address", data.serviceAddress)
            }
            val response = request.getService().post("${request.getBaseUrl()}$url", request.getParams(), request.params2)
            val converter = request.getConverter()
            val body = converter.encode(response)
            val type = CoordinateResponseType().type
            val result: ApiResponse<CoordinateData?> = if (type == String::class.java) {
                body?.string() as ApiResponse<CoordinateData?>
            } else if (type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful) {
                body?.bytes() as ApiResponse<CoordinateData?>
            } else if (type == HttpResponse::class.java) {
                response as ApiResponse<CoordinateData?>
            } else {
                converter.parse(body, type)
            }
            val coordinate: CoordinateData? = result.resultData()
            // A null CoordinateData or a null field becomes 0.0, so an empty lookup result
            // produces LatLng(0.0, 0.0) instead of an exception here.
            val lat = if (coordinate?.lat != null) coordinate.lat!! else 0.0
            val lng = if (coordinate?.lng != null) coordinate.lng!! else 0.0
            return LatLng(lat, lng)
        } else {
            return LatLng(serviceAddressLat, serviceAddressLng)
        }
    }

    /**
     * 工单签到签退
     * @param map 签到签退参数，可含上传文件
     * @return 签到签退结果
     */
    suspend fun signIn(map: HashMap<String, Any?>): ApiResponse<Any?> {
        val url: String = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.SIGN_IN.path)
            .toString()
        val temp = UploadRequest().apply {
            // Every map entry, whether a file or a plain value, goes through addPart. The choice
            // between a single body and separate parts is made below from what the request
            // collected.
            map.forEach { (key, value) -> addPart(key, value) }
        }
        val file = temp.requestBody
        // When the request holds a non-null requestBody, that body is sent with uploadFile.
        // Otherwise the collected parts list is sent with uploadParts, along with params3 in both
        // cases.
        val response = if (null != file) {
            temp.getService().uploadFile("${temp.getBaseUrl()}$url", temp.getParams(), temp.params3, file)
        } else {
            temp.getService().uploadParts("${temp.getBaseUrl()}$url", temp.getParams(), temp.params3, temp.parts)
        }
        val converter = temp.getConverter()
        val body = converter.encode(response)
        val type = SignInResponseType().type
        return if (type == String::class.java) {
            body?.string() as ApiResponse<Any?>
        } else if (type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful) {
            body?.bytes() as ApiResponse<Any?>
        } else if (type == HttpResponse::class.java) {
            response as ApiResponse<Any?>
        } else {
            converter.parse(body, type)
        }
    }

    /**
     * 工单签到
     * @param workOrderId 工单Id
     * @param lng 经度
     * @param lat 纬度
     * @param range 签到签退标记 1、签到 2、签退
     * @param updateImage 是否需要上传图片
     * @param meter 签到或签退距离，仅签退时提交
     * @param image 签到或签退照片母版
     * @param remark 签到或签退描述
     * @return 是否上传图片成功， 签到或签退距离， 签到或签退照片
     */
    suspend fun updateWorkOrderSign(
        workOrderId: String?, lng: Any?, lat: Any?,
        range: Int,
        updateImage: Boolean,
        meter: Int,
        image: String?,
        remark: String?,
    ): ApiResponse<SignUpdateData?> {
        val url: String = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.UPDATE_WORK_ORDER_SIGN.path)
            .toString()
        val request = PutRequest().apply {
            // Every query is added even when its value is null; whether nulls reach the server
            // depends on PutRequest.
            addQuery("token", UserInfoStore.getToken())
            addQuery("work_order_id", workOrderId)
            addQuery("lat", lat)
            addQuery("lng", lng)
            addQuery("range", range)
            addQuery("update_image", updateImage)
            addQuery("image", image)
            addQuery("remark", remark)
            // The distance is only sent for sign-out (range 2). With range 1 and meter 350, no
            // meter query is added.
            if (2 == range) {
                addQuery("meter", meter)
            }
        }
        // 按请求中已填的参数集合选择接口
        val response = if (request.bodyParams.isNotEmpty() && request.queryParams.isNotEmpty()) {
            request.getService().putWithBody("${request.getBaseUrl()}$url", request.getParams(), request.queryParams, request.bodyParams)
        } else if (request.bodyParams.isNotEmpty()) {
            request.getService().put("${request.getBaseUrl()}$url", request.getParams(), request.bodyParams)
        } else {
            request.getService().putForm("${request.getBaseUrl()}$url", request.getParams(), request.queryParams)
        }
        val converter = request.getConverter()
        val body = converter.encode(response)
        val type = SignUpdateResponseType().type
        return if (type == String::class.java) {
            body?.string() as ApiResponse<SignUpdateData?>
        } else if (type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful) {
            body?.bytes() as ApiResponse<SignUpdateData?>
        } else if (type == HttpResponse::class.java) {
            response as ApiResponse<SignUpdateData?>
        } else {
            converter.parse(body, type)
        }
    }

    /**
     * 上传打卡文件
     * @param path 本地文件路径
     * @return 上传结果
     */
    suspend fun uploadFile(
        path: String?
    ): String? {
        // A new random boundary is made for each upload, so each multipart body gets its own
        // separator.
        val boundary: String = UUID.randomUUID().toString()
        val type = MultipartRequestBody.FORM

        // If type is changed to a media type that is not multipart, require throws
        // IllegalArgumentException before the file is touched.
        require(type.type == "multipart") { "multipart != $type" }

        // A null path throws NullPointerException from the !! operator. The file contents are only
        // read when OkHttp writes the body during the upload.
        val file = File(path!!)
        val fileName = file.name
        val fileType = "multipart/form-data".toMediaTypeOrNull()
        val body: HttpRequestBody = file.asRequestBody(fileType)

        // The server receives the file under the form field name file, with the file's last path
        // segment as its filename.
        val part = MultipartPart.createFormData("file", fileName, body)
        val parts: MutableList<MultipartPart> = arrayListOf(part)

        check(parts.isNotEmpty()) { "Multipart body must have at least one part." }
        // The built body holds exactly the one file part and uses the random boundary and the FORM
        // type from above.
        val mBody = MultipartRequestBody.Builder(boundary).setType(type).apply { parts.forEach { addPart(it) } }.build()

        // The endpoint path is used alone, without the /dc prefix or the tenant segment that the
        // other calls add.
        val url: String = ApiEndpoint.UPLOAD_CLOCK_IN_FILE.path

        val builder = UploadRequest()
            .apply {
                // The same multipart body is stored on the request and also passed explicitly to
                // uploadFile below.
                this.file = mBody
            }
        val response = builder.getService()
            .uploadFile("${builder.getBaseUrl()}$url", builder.getParams(), builder.params3, mBody)
        val converter = builder.getConverter()
        val responseBody = converter.encode(response)
        val responseType = UploadResponseType().type
        val result: ApiResponse<String?> = if (responseType == String::class.java) {
            responseBody?.string() as ApiResponse<String?>
        } else if (responseType is GenericArrayType && responseType.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful) {
            responseBody?.bytes() as ApiResponse<String?>
        } else if (responseType == HttpResponse::class.java) {
            response as ApiResponse<String?>
        } else {
            converter.parse(responseBody, responseType)
        }

        // Callers receive the result of resultData as a nullable String, not the full ApiResponse.
        return result.resultData()
    }
}
