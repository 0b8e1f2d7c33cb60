/*
 * Adapts two lambdas to LocationCallback and passes each result through unchanged.
 */
package app.location.client

import com.baidu.location.BDLocation
import app.location.client.callback.LocationCallback
import app.common.ext.showError

class LocationResultForwarder(
    val successCallback: (location: BDLocation) -> Unit,
    val failureCallback: (throwable: Throwable) -> Unit
) : LocationCallback {

    override fun onLocationReceived(bdLocation: BDLocation) {
        successCallback(bdLocation)
    }

    /**
     * The error message is shown to the user before the failure lambda runs.
     */
    override fun onFailure(throwable: Throwable) {
        showError(throwable.message)
        failureCallback(throwable)
    }
}
