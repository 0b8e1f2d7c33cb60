/*
 * Builds the header map shared by requests: a device id from the push service, a bearer token and
 * tenant id from the stored user, and two tag headers that describe the client. The tag strings
 * are worked out on the first call and kept in this object's fields, so later calls reuse them
 * unless the fields are set back to null or empty.
 */
package app.net.http

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import app.push.CloudPushHolder
import app.user.session.UserInfoStore
import com.mitara.base.BaseApp
import http.request.CommonParamsProvider

class CommonHeaders : CommonParamsProvider {
    override fun getCommonParams(): MutableMap<String, Any> {
        val params: MutableMap<String, Any> = HashMap()
        // Adds the header only when its value is not null
        val put: (String, Any?) -> Unit? = { key, value -> value?.let { params[key] = it } }
        put("DEVICE-ID", CloudPushHolder.cloudPushService?.deviceId ?: "")
        UserInfoStore.getUserInfo()?.let {
            put("Authorization", "Bearer ${it.token}")
            put("TENANT-ID", it.tenantId)
        }
        if (fromTag.isNullOrEmpty())
            // Yields "SLM;app;", with a trailing separator.
            fromTag = listOf("SLM", "app").joinToString(";") { it } + ";"
        if (infoTag.isNullOrEmpty()) {
            val metric = DisplayMetrics()
            val windowManager: WindowManager =
                BaseApp.sApp.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            windowManager.defaultDisplay.getRealMetrics(metric)
            // Real metrics give the full display size, height first, so a result looks like
            // "2400*1080;;Android <release>;<model>;" with the second slot left empty.
            infoTag = listOf(
                "${metric.heightPixels}*${metric.widthPixels}",
                "",
                "Android ${Build.VERSION.RELEASE}",
                Build.MODEL
            ).joinToString(";") { it } + ";"
        }
        put("oam-from", fromTag)
        put("oam-info", infoTag)

        return params
    }


    var fromTag: String? = null
    var infoTag: String? = null
}
