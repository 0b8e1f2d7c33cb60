/*
 * Bridges location events to two lambdas: each BDLocation goes straight to locationCallback, and
 * each failure is shown via showToast and then handed to errorCallback, with permission failures
 * also recorded in MMKV first.
 */
package app.location

import com.mitara.base.ext.showToast
import app.location.callback.LocationCallback
import app.location.error.LocationPermissionException
import com.baidu.location.BDLocation
import com.tencent.mmkv.MMKV

/**
 * 位置回调实现(变体)
 */
class LocationCallbackAlt(
    private val locationCallback: (BDLocation) -> Unit,
    private val errorCallback: (Throwable) -> Unit
) : LocationCallback {
    override fun onLocationChanged(bdLocation: BDLocation) {
        locationCallback.invoke(bdLocation)
    }

    override fun onFailure(throwable: Throwable) {
        if (throwable is LocationPermissionException) {
            // 定位权限未授予时处理权限申请记录
            val mmkv: MMKV? = MMKV.defaultMMKV()
            // Stores the key as its own value, and is skipped when defaultMMKV() returns null.
            mmkv?.encode("ApplyLocationPermissionRecordKey", "ApplyLocationPermissionRecordKey")
        }
        showToast(throwable.message)
        errorCallback.invoke(throwable)
    }
}
