/*
 * Runs one shared location client for many callers, each keyed by a tag string. startLocation
 * applies the options, records the caller's callback in requestCache, and then either starts the
 * client with LocationReceiver registered or asks an already running client for a new fix. Each
 * result arrives in LocationReceiver, which logs its type, clears the pending set and hands the
 * work to a background executor. Failures go to every registered callback, and other results go to
 * LocationDispatchTask. stopLocation shuts the client down only once the request map is empty, so
 * callers must remove their own entry first.
 */
package app.location.client

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.mitara.slms.BasicApp
import com.mitara.slms.bean.LocationBody
import app.location.client.cache.LocationDispatchTask
import app.location.client.cache.LocationRequestCache
import app.location.client.callback.LocationCallback
import app.location.client.error.LocationException
import app.location.executor.BackgroundExecutor
import com.mitara.base.ext.requestPermissions
import com.mitara.base.ext.showSureDialog as showDialog
import com.mitara.base.ext.showMessage
/**
 * 定位工具类
 */
object LocationHelper {

    /**
     * Shared by startLocation, the stop methods and LocationReceiver; its requests map is the one
     * record of which callers are waiting for locations.
     */
    val requestCache = LocationRequestCache()
    /**
     * Created on the first getClient call with the application instance, so it outlives any
     * activity that starts it.
     */
    private val client by lazy {
        LocationClient(BasicApp.getInstance())
    }
    /**
     * The same instance must stay assigned while the client runs, because stopLocation unregisters
     * whatever this field holds at that moment.
     */
    var locationListener = LocationReceiver()

    fun startLocation(
        context: Context, tag: String, callback: LocationCallback,
        options: LocationOptions
    ): LocationHelper {
        // The client holds a single option set, so each call replaces the options of earlier
        // callers; with two tags, the last caller's scanSpan and mode apply to both.
        getClient().setLocOption(LocationClientOption().apply {
            setLocationMode(options.locationMode)
            setCoorType(options.coorType)
            setScanSpan(options.scanSpan)
            setIsNeedAddress(options.isNeedAddress)
            setOpenGps(options.openGps)
            setLocationNotify(options.locationNotify)
            setIsNeedLocationDescribe(options.isNeedLocationDescribe)
            setIsNeedLocationPoiList(options.isNeedLocationPoiList)
            setIgnoreKillProcess(options.ignoreKillProcess)
            setEnableSimulateGps(false)
        })
        // A second call with the same tag replaces that tag's callback and resets received to
        // false.
        requestCache.requests.put(
            tag, LocationBody(callback = callback, span = options.scanSpan, keepAlive = options.keepAlive, received = false)
        )
        if (!requestCache.requests.isNullOrEmpty()) {
            // A running client already has the listener registered, so only a new request is sent;
            // registering and starting happen on the first call only.
            if (getClient().isStarted) {
                getClient().requestLocation()
            } else {
                getClient().registerLocationListener(locationListener)
                getClient().start()
            }
        }
        return this
    }

    fun stopLocation() {
        // Any remaining request keeps the client alive; for example, if two tags were started and
        // one was removed, the client keeps running.
        if (requestCache.requests.isNullOrEmpty()) {
            getClient().unRegisterLocationListener(locationListener)
            getClient().stop()
        }
    }

    fun stopLocationForActivity(activity: FragmentActivity) {
        // Removes the entry keyed by the activity's simple class name, so this only matches
        // requests that were started with that name as the tag.
        requestCache.removeRequest(activity.javaClass.simpleName)
        stopLocation()
    }

    fun getClient(): LocationClient {
        return client
    }

    class LocationReceiver : BDAbstractLocationListener() {
        /**
         * A null location returns early, so no callback is notified and the cache is left
         * untouched.
         */
        override fun onReceiveLocation(location: BDLocation?) {
            if (location == null) {
                return
            }
            // This block only logs; types that are not listed here pass through without a message.
            when (location.locType) {
                BDLocation.TypeNetWorkLocation -> {
                    //网络定位结果
                    showMessage("网络定位成功", LocationConfig.LOG_TAG)
                }
                BDLocation.TypeOffLineLocation -> {
                    //离线定位结果
                    showMessage("离线定位结果", LocationConfig.LOG_TAG)
                }
                BDLocation.TypeServerError -> {
                    //服务端网络定位失败
                    showMessage("服务端定位失败,请您检查是否禁用获取位置信息权限，尝试重新请求定位", LocationConfig.LOG_TAG)
                }
                BDLocation.TypeNetWorkException -> {
                    //网络连接失败
                    showMessage("网络异常", LocationConfig.LOG_TAG)
                }
                BDLocation.TypeOffLineLocationFail -> {
                    //离线定位失败
                    showMessage("离线定位失败", LocationConfig.LOG_TAG)
                }
                BDLocation.TypeCriteriaException -> {
                    //无法获取有效定位依据
                    showMessage("定位失败,无法获取有效定位依据，请检查运营商网络或者WiFi网络是否正常开启，尝试重新请求定位", LocationConfig.LOG_TAG)
                }
                BDLocation.TypeServerCheckKeyError -> {
                    //key校验失败
                    showMessage("AK不存在或者非法", LocationConfig.LOG_TAG)
                }
                162 -> {
                    //解析请求串失败
                    showMessage("请求串密文解析失败,一般是由于客户端SO文件加载失败造成，请严格参照开发指南或demo开发，放入对应SO文件", LocationConfig.LOG_TAG)
                }
            }
            // stopLocation runs first and stops the client only if the request cache is already
            // empty. A failure locType above reaches the callbacks as a failure, not dispatch.
            stopLocation()
            // Runs for every non-null result, success or failure, before anything is dispatched.
            requestCache.pending.clear()
            // These failures are not removed from the cache, so the same callbacks are notified
            // again on each later result.
            if (location.locType in intArrayOf(BDLocation.TypeServerError, BDLocation.TypeNetWorkException, BDLocation.TypeOffLineLocationFail, BDLocation.TypeCriteriaException, BDLocation.TypeServerCheckKeyError, 162)) {
                BackgroundExecutor.getInstance().executor.execute { requestCache.requests.values.forEach { it.callback.onFailure(LocationException()) } }
                return
            }
            // All result types not in the failure list are handed, together with the shared cache,
            // to the dispatch task on the executor.
            BackgroundExecutor.getInstance().executor.execute(LocationDispatchTask(requestCache, location))
        }
    }

    /**
     * Defaults for one startLocation call. scanSpan 1000 is passed to the client and is also
     * stored as the request's span, while keepAlive is only stored in the request body.
     */
    class LocationOptions {
        var locationMode = LocationClientOption.LocationMode.Hight_Accuracy//定位模式
        var coorType = "bd09ll"
        var scanSpan = 1000
        var isNeedAddress = true
        var openGps = true
        var locationNotify = true
        var isNeedLocationDescribe = true
        var isNeedLocationPoiList = true
        var ignoreKillProcess = true
        var keepAlive = true

        /**
         * Calls next at once when both the GPS and network providers are on. If either is off, a
         * dialog appears: cancelling reports onFailure, and confirming opens the location settings
         * screen and calls next right away, without checking the providers again.
         */
        fun requireGpsThen(
            context: Context, callback: LocationCallback,
            next: () -> Unit
        ) {
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            val network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            if (gps && network) {
                next()
            } else {
                showDialog(
                    context, "请开启GPS定位，否则会导致定位不准确", positiveText = "去开启", onCancel = {
                        callback.onFailure(LocationException())
                    }, onSure = {
                        context.startActivity(Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                        next()
                    }
                )
            }
        }

        /**
         * Checks the providers first, then asks for fine and coarse location permissions; only a
         * denial is reported to observer here.
         */
        fun requestLocationPermission(fragment: Fragment, observer: LocationCallback) {
            val context = fragment.requireContext()
            requireGpsThen(context, observer, next = {
                fragment.requestPermissions(
                    listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                    onDenied = {
                        observer.onFailure(LocationException())
                    }
                )
            })
        }
    }
}
