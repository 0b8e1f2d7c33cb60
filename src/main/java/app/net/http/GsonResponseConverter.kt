/*
 * Turns a response body into the requested type with Gson, after first checking whether the body
 * is a JSON object with a "code" field. Two specific code values request a re-login and are
 * answered with a made-up envelope from errorJson instead of the real payload. Every other body,
 * including one that fails that check, goes to the regular adapter read, and encode chooses which
 * body reaches parse.
 */
package app.net.http

import app.main.MainActivityNavigator
import app.main.requestReLogin
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mitara.base.utils.gson.GsonUtil
import http.request.JsonConverter
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Type
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import retrofit2.Response

class GsonResponseConverter() : JsonConverter {

    val gson: Gson = GsonUtil.gson

    @Throws(IOException::class)
    override fun <R> parse(response: ResponseBody?, type: Type): R {
        // A body can be read only once, so this one string feeds both the code check and the
        // fallback parse.
        val json = response?.string()
        try {
            json?.let {
                if (it.isNotEmpty()) {
                    val jsonObject = JSONObject(it)
                    if (jsonObject.has("code")) {
                        val msg: String? = jsonObject.optString("msg", null)
                        when (val code = jsonObject.getInt("code")) {
                            0x00000191 -> {
                                requestReLogin(
                                    MainActivityNavigator.mainClass, 1,
                                    msg
                                        ?: "token失效，请重新登录"
                                )
                                // This is a non-local return out of the inline let, so the caller
                                // gets an object holding this code and an empty msg.
                                return GsonUtil.gson.fromJson(errorJson(code), type)
                            }

                            0x02625A1C -> {
                                requestReLogin(
                                    MainActivityNavigator.mainClass, 3,
                                    msg
                                        ?: "权限发生改变，请重新登录"
                                )
                                return GsonUtil.gson.fromJson(errorJson(code), type)
                            }
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            // Not an error envelope; fall back to regular parsing below
        }
        val adapter = gson.getAdapter(TypeToken.get(type))
        val reader = StringReader(json)
        val jsonReader = gson.newJsonReader(reader)
        try {
            @Suppress("UNCHECKED_CAST")
            return adapter.read(jsonReader) as R
        } finally {
            reader.close()
            jsonReader.close()
        }
    }

    override fun encode(response: Response<ResponseBody>): ResponseBody {

        // A failed response still gives its error body, so server error payloads are parsed too;
        // only a missing body throws.
        return (if (response.isSuccessful)
            response.body()
        else
            response.errorBody()) ?: throw HttpException(response)


    }

    @Throws(JSONException::class)
    fun errorJson(code: Int): String = JSONObject().apply {
        put("code", code)
        put("msg", "")
    }.toString()
}
