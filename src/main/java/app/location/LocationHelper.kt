/*
 * Wraps one shared Baidu LocationClient and a registry of keyed observers so several screens can
 * share location updates. startLocation applies a LocationConfig to the client, stores a
 * LocationBody under the caller's key, and either starts the client with the shared listener or
 * asks it for a new fix. The listener receives each fix, stops the client when no observers
 * remain, clears pending removals, and posts either a failure to every observer or a
 * LocationDispatchTask to the main executor. LocationConfig.startFromFragment is the entry path:
 * it checks the GPS and network providers and the location permissions before calling
 * startLocation.
 */
package app.location

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.picture.loader.TaskExecutors
import com.mitara.base.ext.showTextDialog
import app.location.callback.LocationCallback
import app.location.error.LocationDisabledException
import app.location.error.LocationPermissionException
import app.location.tracking.LocationDispatchTask
import app.location.tracking.LocationObserverRegistry
import com.mitara.base.ext.requestPermissions as requestFragmentPermissions
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.mitara.slms.BasicApp
import com.mitara.slms.bean.LocationBody
import com.mitara.slms.common.location.FragmentEventObserver as FragmentLocationObserver

/**
 * The constructor is private, so the companion's instance is the only LocationHelper.
 */
class LocationHelper private constructor() {

    companion object {
        val instance: LocationHelper = LocationHelper()
        /**
         * The client is created on the first getLocationClient call, using the application
         * context, and every caller shares it.
         */
        private val locationClientLazy = lazy { LocationClient(BasicApp.instance) }
        val bodyCache = LocationObserverRegistry()
        /**
         * This one listener serves every key; startLocation registers it and stopLocationIfIdle
         * unregisters it, and a null location is dropped.
         */
        private var locationListener: BDAbstractLocationListener = object : BDAbstractLocationListener() {
            override fun onReceiveLocation(location: BDLocation?) {
                location?.let { body ->
                    try {
                        // This runs before dispatch on each fix, so once the registry is empty the
                        // client stops after delivering nothing further.
                        instance.stopLocationIfIdle()
                        (bodyCache.pendingRemovals as MutableList<String>).clear()
                        // A failed fix (its locType one of the SDK's failures) goes to every
                        // observer as a failure, on the main executor; its coordinates are not kept.
                        if (body.locType in intArrayOf(BDLocation.TypeCriteriaException, BDLocation.TypeNetWorkException, BDLocation.TypeOffLineLocationFail, BDLocation.TypeServerError, BDLocation.TypeServerCheckKeyError, 162)) {
                            // The loop runs over a copied list, so callbacks that change the
                            // observer map do not disturb it.
                            TaskExecutors.getInstance().mainExecutor.execute { bodyCache.observers.values.toList().forEach { it.observer.onFailure(Throwable("定位失败")) } }
                            return@let
                        }
                        // A successful fix is handed whole to LocationDispatchTask together with
                        // the registry, to run on the main executor.
                        TaskExecutors.getInstance().mainExecutor.execute(LocationDispatchTask(bodyCache, body))
                    } catch (e: Throwable) {
                        // 回调中的异常直接忽略
                    }
                }
            }
        }
    }

    /**
     * These are the option values for startLocation; the defaults ask for high-accuracy bd09ll
     * coordinates every 1000 ms, with address, description and POI list.
     */
    class LocationConfig {
        var locationMode = LocationClientOption.LocationMode.Hight_Accuracy
        var coordType: String = "bd09ll"
        var scanSpan: Int = 1000
        var needAddress: Boolean = true
        var openGps: Boolean = true
        var locationNotify: Boolean = true
        var needLocationDescribe: Boolean = true
        var needLocationPoiList: Boolean = true
        var ignoreKillProcess: Boolean = true
        var keepOnBackground: Boolean = true

        /**
         * onEnabled runs at once only when both the GPS and network providers are on. Otherwise a
         * dialog appears: its positive button opens system location settings and then calls
         * onEnabled right away, without waiting for the user to change anything, and its negative
         * button reports LocationDisabledException.
         */
        fun checkGpsThenRun(context: Context, observer: LocationCallback, onEnabled: () -> Unit) {
            val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val gpsOn = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
            val networkOn = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            if (gpsOn && networkOn) {
                onEnabled()
            } else {
                context.showTextDialog(
                        "请开启GPS定位，否则会导致定位不准确",
                        onPositive = {
                            Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).apply {
                                context.startActivity(this)
                            }
                            onEnabled()
                        },
                        onNegative = { observer.onFailure(LocationDisabledException()) },
                        positive = "去开启",
                        cancelOnTouchOutside = false
                )
            }
        }

        /**
         * The key is the fragment's simple class name, so two fragments of the same class share
         * one registry entry.
         */
        fun startFromFragment(fragment: Fragment, observer: LocationCallback) {
            checkGpsThenRun(fragment.requireContext(), observer) {
                fragment.requestFragmentPermissions(
                        permissions = listOf(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                        ),
                        callback = { allPermissionsGranted, _, _ ->
                            if (allPermissionsGranted) {
                                // Here this is the LocationConfig on which startFromFragment was
                                // called.
                                instance.startLocation(
                                        fragment.requireContext(), // 使用 Fragment 的 Context
                                        fragment::class.java.simpleName,
                                        observer,
                                        this
                                )
                                // 监听 Fragment 生命周期
                                fragment.lifecycle.addObserver(FragmentLocationObserver(fragment, fragment))
                            } else {
                                observer.onFailure(LocationPermissionException())
                            }
                        }
                )
            }
        }
    }

    /**
     * put replaces any LocationBody already stored under the same key, so each observer needs its
     * own key; the helper is returned for chaining.
     */
    fun startLocation(
            context: Context,
            key: String,
            observer: LocationCallback,
            config: LocationConfig
    ): LocationHelper {
        getLocationClient().run {
            // A new option object is built from config on each call and given to the one shared
            // client, so the latest caller's settings apply to all observers.
            LocationClientOption().apply {
                setLocationMode(config.locationMode)
                setCoorType(config.coordType)
                setScanSpan(config.scanSpan)
                setIsNeedAddress(config.needAddress)
                setOpenGps(config.openGps)
                setLocationNotify(config.locationNotify)
                setIsNeedLocationDescribe(config.needLocationDescribe)
                setIsNeedLocationPoiList(config.needLocationPoiList)
                setIgnoreKillProcess(config.ignoreKillProcess)
                // Simulated GPS is always turned off, whatever config holds.
                setEnableSimulateGps(false)
                setLocOption(this)
            }
        }
        // isOnce follows scanSpan: the default 1000 gives false and 0 gives true. keepOnBackground
        // is stored as enableLocInForeground.
        bodyCache.observers.put(
                key,
                LocationBody(
                        enableLocInForeground = config.keepOnBackground,
                        scanSpan = config.scanSpan,
                        isOnce = config.scanSpan == 0,
                        observer = observer
                )
        )
        if (!bodyCache.observers.isNullOrEmpty()) { // # 检查观察者列表
            // # 若已启动则请求定位，否则启动定位客户端
            getLocationClient().run {
                // A running client already has the listener registered, so only a fresh fix is
                // requested; registering before start pairs with the unregister in
                // stopLocationIfIdle.
                if (isStarted) {
                    requestLocation()
                } else {
                    registerLocationListener(locationListener)
                    start()
                }
            }
        }
        return this
    }

    /**
     * This does nothing while any observer remains registered.
     */
    fun stopLocationIfIdle() {
        if (bodyCache.observers.isNullOrEmpty()) {
            getLocationClient().run {
                unRegisterLocationListener(locationListener)
                stop()
            }
        }
    }

    // # 移除activity下对应的定位数据
    fun removeActivity(activity: FragmentActivity) {
        // This removes only the entry whose key equals the activity's simple class name, then
        // stops the client if that entry was the last.
        bodyCache.removeObserver(activity.javaClass.simpleName)
        stopLocationIfIdle()
    }

    fun getLocationClient(): LocationClient = locationClientLazy.value
}
