package app.location

import android.Manifest
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.location.error.LocationPermissionException
import com.baidu.location.BDLocation
import com.mitara.base.ext.requestPermissions
import com.mitara.slms.common.location.LocationEventObserver

/** One location fix for the fragment's screen: block gets it, onError a refusal or failure. */
fun Fragment.requestLocation(onError: (Throwable) -> Unit = {}, block: (BDLocation) -> Unit) =
    LocationHelper.LocationConfig().apply { scanSpan = 0 }.startFromFragment(this, LocationCallbackThird(block, onError))

/** One location fix for the activity: block gets it, onError a refusal or failure. */
fun FragmentActivity.requestLocation(onError: (Throwable) -> Unit = {}, block: (BDLocation) -> Unit) {
    val config = LocationHelper.LocationConfig().apply { scanSpan = 0 }
    val callback = LocationCallbackThird(block, onError)
    config.checkGpsThenRun(this, callback) {
        requestPermissions(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), callback = { granted, _, _ ->
            if (granted) {
                LocationHelper.instance.startLocation(this, javaClass.simpleName, callback, config)
                lifecycle.addObserver(LocationEventObserver(this, this))
            } else {
                callback.onFailure(LocationPermissionException())
            }
        })
    }
}
