package lorrotra.coroutines

import app.net.http.ApiEndpoint
import app.core.module.popup.options.SelectOptionsHolder
import http.request.upload.UploadRequest
import com.mitara.slms.bean.ApiResponse
import okhttp3.Response
import java.lang.reflect.GenericArrayType

//LorroTraRepository 类继承自 SelectOptionsHolder
//LorroTraRepository class inherits from SelectOptionsHolder
class LorroTraRepository:SelectOptionsHolder(){

    //申请协助
    //Apply for assistance
    suspend fun applyAssistance(map: HashMap<String, Any?>): ApiResponse<Any?> {
        // No separator is added between "/dc" and this constant, so any slash between them must
        // come from the constant.
        val KTConvert = ApiEndpoint.APPLY_ASSISTANCE
        //拼接请求路径
        //Build the request path
        val service = StringBuffer()
            .append("/dc")
            .append(KTConvert)
            .toString()
        //创建 FieldMap 对象并执行请求
        //Create a FieldMap object and execute the request
        val request = UploadRequest().apply { map.forEach { (key, value) -> addPart(key, value) } }
        val body = request.requestBody
        //有请求体时以 body 提交，否则以表单提交
        //Send the body when present, otherwise send the form fields
        val response = if (body != null) {
            request.getService().uploadFile(
                "${request.getBaseUrl()}$service",
                request.getParams(),
                request.params3,
                body
            )
        } else {
            request.getService().uploadForm(
                "${request.getBaseUrl()}$service",
                request.getParams(),
                request.params3,
                request.parts
            )
        }
        val converter = request.getConverter()
        val responseBody = converter.encode(response)
        //根据返回类型解析响应
        //Parse the response according to the return type
        val type = ApplyAssistanceResponseType().type
        // Branches are tested in order, and only a type matching none of them reaches
        // converter.convert. A null responseBody in the first two branches makes the cast to a
        // non-null type throw.
        return if (type == String::class.java) {
            responseBody?.string() as ApiResponse<Any?>
        } else if (type is GenericArrayType
            && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful) {
            responseBody?.bytes() as ApiResponse<Any?>
        } else if (type == Response::class.java) {
            response as ApiResponse<Any?>
        } else {
            converter.parse(responseBody, type)
        }
    }
}
