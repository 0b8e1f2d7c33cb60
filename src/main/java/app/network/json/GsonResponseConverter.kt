/*
 * Turns an HTTP response body into an object of the requested type with Gson. convert first reads
 * the whole body and checks it for a "code" field. Codes 401 and 40000028 post a network event
 * with a message and return a result parsed from buildErrorJson. Every other body, including one
 * that is not a JSON object, is read by the type's Gson adapter. extractBody chooses the success
 * or error body that convert later receives.
 */
package app.network.json

import app.event.GlobalAction
import app.http.ResponseConverter
import app.util.ExtUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mitara.base.utils.gson.GsonUtil
import java.io.StringReader
import java.lang.reflect.Type
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response

/**
 * 这个地方的反序列化统一使用gson 进行
 */
class GsonResponseConverter : ResponseConverter {

    /**
     * This instance serves the normal parse path; the relogin branches fetch GsonUtil.getGson()
     * again instead.
     */
    val gson: Gson = GsonUtil.getGson()

    override fun <R : Any> convert(value: ResponseBody?, type: Type): R? {
        // The text is read once and reused, both for the code check and for the final parse.
        val json = value?.string()
        try {
            if (!json.isNullOrEmpty()) {
                val jsonObject = JSONObject(json)
                if (ExtUtils.hasKey(
                        jsonObject,
                        "code"
                    )
                ) {
                    val msg = ExtUtils.getStringOrNull(jsonObject, "msg")
                    val code = ExtUtils.getIntValue(
                        jsonObject,
                        "code"
                    )
                    // 401 与 40000028 时通知重新登录，并返回只含 code 的错误结果
                    if (code == 401) {
                        val notLoginTip = if (msg == null) {
                            "token失效，请重新登录"
                        } else {
                            msg
                        }
                        // Event value 1 marks the 401 case; the 40000028 branch below sends 3.
                        ExtUtils.postEvent(
                            GlobalAction.ACTION_APP_NETWORK, 1, notLoginTip
                        )
                        val buildErrorJson = buildErrorJson(code)
                        val fromJson = GsonUtil.getGson().fromJson<R>(buildErrorJson, type)
                        return fromJson
                    } else if (code == 40000028) {
                        val notLoginTip = if (msg == null) {
                            "权限发生改变，请重新登录"
                        } else {
                            msg
                        }
                        ExtUtils.postEvent(
                            GlobalAction.ACTION_APP_NETWORK, 3, notLoginTip
                        )
                        val buildErrorJson = buildErrorJson(code)
                        val fromJson = GsonUtil.getGson().fromJson<R>(buildErrorJson, type)
                        return fromJson
                    }
                }
            }
        } catch (ignore: Throwable) {
        }

        // Any exception in the code check is swallowed and ends up here. json must be non-null at
        // this point, so a null body throws at json!!.
        val adapter = gson.getAdapter(TypeToken.get(type))
        val reader = StringReader(json!!)
        val jsonReader = gson.newJsonReader(reader)
        try {
            // The cast to R is unchecked, so a mismatch shows up only where the caller uses the
            // result.
            return adapter.read(jsonReader) as R
        } finally {
            // Both readers are closed even when parsing throws.
            reader.close()
            jsonReader.close()
        }
    }

    /**
     * 生成对应错误的json串
     */
    fun buildErrorJson(code: Int): String {
        // For example, buildErrorJson(401) yields {"code":401,"msg":""}.
        val jsonObject = JSONObject()
        jsonObject.put("code", code)
        jsonObject.put("msg", "")
        return jsonObject.toString()
    }

    override fun extractBody(response: Response<ResponseBody>): ResponseBody {
        // Non-2xx responses hand on their error body, so convert can still read server codes from
        // them.
        val body: ResponseBody? = if (response.isSuccessful) {
            response.body()
        } else {
            response.errorBody()
        }
        // throwHttpError must not return, which is why body is treated as non-null on the return
        // line.
        if (body == null) {
            ExtUtils.throwHttpError(response.code())
        }
        return body
    }
}
