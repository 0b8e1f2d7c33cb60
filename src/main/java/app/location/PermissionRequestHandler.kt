/*
 * Function object that, when invoked, asks its activity for fine and coarse location permissions.
 */
package app.location

import android.Manifest
import androidx.fragment.app.FragmentActivity
import app.location.LocationHelper.LocationConfig
import app.location.callback.LocationCallback
import com.mitara.base.ext.requestPermissions as requestActivityPermissions

/**
 * config and observer are kept as public properties so that the result handler built from this
 * object can reach them.
 */
class PermissionRequestHandler(
    val config: LocationConfig,
    val activity: FragmentActivity,
    val observer: LocationCallback
) : () -> Unit {
    override fun invoke() {
        activity.requestActivityPermissions(
            permissions = listOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            callback = PermissionResultHandler(this)
        )
    }
}
