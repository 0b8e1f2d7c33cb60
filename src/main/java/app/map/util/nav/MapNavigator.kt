/*
 * Launches an installed map app with a driving route to a destination held in the constructor.
 * navigate is the entry point: it requires a non-empty address, picks the app by navType, and
 * turns any exception from building or starting the intent into a toast naming that app. A value
 * of 0.0 in either coordinate counts as absent. In that case the open methods route by address
 * text only.
 */
package app.map.util.nav

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.mitara.base.ext.CommonUtils as MultipleDrawerHelper
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * 调用已安装的地图应用进行驾车导航
 */
class MapNavigator(
    private val context: Context,
    private val title: String? = null,
    private val address: String? = null,
    private val latitude: Double = 0.0,
    private val longitude: Double = 0.0
) {

    /**
     * 打开高德地图
     */
    @Throws(Exception::class)
    fun openAmap() {
        // Both coordinates must be non-zero to route by position; otherwise the address-only URI
        // with sid below is used.
        if (latitude != 0.0 && longitude != 0.0) {
            //百度坐标(BD-09)转换为高德坐标(GCJ-02)
            val pGcj = DoubleArray(2).apply {
                val pi = Math.PI * 3000.0 / 180.0
                val x = longitude - 0.0065
                val y = latitude - 0.006
                val z = sqrt(x * x + y * y) - 0.00002 * sin(y * pi)
                val theta = atan2(y, x) - 0.000003 * cos(x * pi)
                // Index 0 receives the converted longitude and index 1 the latitude, which is why
                // dlat reads pGcj[1].
                this[0] = z * cos(theta)
                this[1] = z * sin(theta)
            }
            val urlBd = StringBuffer()
                .append("amapuri://route/plan/")
                .append("?dlat=")
                .append(pGcj[1].toString())
                .append("&dlon=")
                .append(pGcj[0].toString())
                .append("&dname=")
                .append(address)
                .append("&dev=0&t=0").toString()
            val uri = Uri.parse(urlBd)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            context.startActivity(intent)
        }
        else {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            val url = StringBuffer()
                .append("amapuri://route/plan/?sid=BGVIS1")
                .append("&dname=")
                .append(address)
                .append("&dev=0&t=0").toString()

            // The trim predicate strips leading and trailing spaces and control characters before
            // parsing.
            val uri = Uri.parse(url.trim { it <= ' ' })
            intent.data = uri
            context.startActivity(intent)
        }
    }

    /**
     * 打开百度地图
     */
    @Throws(Exception::class)
    fun openBaiduMap() {
        if (latitude != 0.0 && longitude != 0.0) {
            // Unlike openAmap, this passes the stored coordinates into the URI without conversion.
            val urlBd = StringBuffer()
                .append("baidumap://map/direction")
                .append("?destination=latlng:")
                .append(latitude.toString())
                .append(",")
                .append(longitude.toString())
                .append("|name:")
                .append(address)
                .append("&mode=driving").toString()
            val uri = Uri.parse(urlBd)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            context.startActivity(intent)
        }
        else {
            val urlBd =
                StringBuilder()
                    .append("intent://map/direction?")
                    .append("destination=")
                    .append(address)
                    .append("&mode=driving&src=examplecorp|exampleapp#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end")
                    .toString()
            // Intent.getIntent parses an intent: URI string into the package and scheme it names.
            // A malformed string throws, and navigate catches it.
            context.startActivity(Intent.getIntent(urlBd))
        }
    }

    /**
     * 打开腾讯地图
     */
    @Throws(Exception::class)
    fun openTencentMap() {
        // Routes from title to address by text alone; latitude and longitude are not used here.
        val urlTc =
            StringBuilder()
                .append("qqmap://map/routeplan?type=drive")
                .append("&from=")
                .append(title)
                .append("&to=")
                .append(address)
                .append("&policy=0&referer=myapp").toString()
        context.startActivity(
            Intent.getIntent(urlTc)
        )
    }

    fun navigate(navType: Int) {
        if (TextUtils.isEmpty(address)) {
            MultipleDrawerHelper.showToast("地址信息不全")
            return
        }
        // Values other than 1, 2 and 3 match no branch, so nothing is launched and no toast is
        // shown.
        try {
            //1 百度地图, 2 高德地图, 3 腾讯地图
            when (navType) {
                1 -> openBaiduMap()
                2 -> openAmap()
                3 -> openTencentMap()
            }
        } catch (e: Exception) {
            // If no app handles the intent, startActivity throws ActivityNotFoundException, which
            // lands here, and the message names the app chosen by navType.
            val sb = StringBuffer("您尚未安装")
            when (navType) {
                1 -> sb.append("百度地图")
                2 -> sb.append("高德地图")
                3 -> sb.append("腾讯地图")
            }
            MultipleDrawerHelper.showToast(sb.append("app或app版本过低"))
        }
    }

}
