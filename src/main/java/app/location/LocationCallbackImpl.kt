package app.location

import app.client.internal.MmkvProvider
import app.location.callback.LocationCallback
import app.location.error.LocationPermissionException
import app.util.text.TextBuildHelper
import com.baidu.location.BDLocation
import com.tencent.mmkv.MMKV

/**
 * 位置回调实现
 */
class LocationCallbackImpl(
    private val locationCallback: (BDLocation) -> Unit,
    private val errorCallback: (Throwable) -> Unit
) : LocationCallback {
    override fun onLocationChanged(bdLocation: BDLocation) {
        locationCallback.invoke(bdLocation)
    }

    override fun onFailure(throwable: Throwable) {
        // Only a permission failure updates the stored record; other errors go straight to
        // logging.
        if (throwable is LocationPermissionException) {
            // 定位权限未授予时处理权限申请记录
            val mmkv: MMKV? = MmkvProvider.obtain(
                "ApplyLocationPermissionRecordKey", "key",
                "ApplyLocationPermissionRecordKey", "value", "ApplyLocationPermissionRecordKey", "key",
                "ApplyLocationPermissionRecordKey", "value"
            )
            // If obtain returns null, the write is skipped and logging still runs.
            mmkv?.OooO0o("ApplyLocationPermissionRecordKey", "ApplyLocationPermissionRecordKey")
        }
        TextBuildHelper.logMessage(throwable.message, 0, 2)
        // Forwarded after logging, whatever the failure type.
        errorCallback.invoke(throwable)
    }
}
