/*
 * Delivers one BDLocation to each observer in the registry. Repeating observers are filtered by
 * distance from their last seen position and throttled by scanSpan. One-shot observers get the
 * location at once and are queued for removal, which happens after the loop so the map is not
 * changed while it is being iterated.
 */
package app.location.tracking

import com.baidu.location.BDLocation
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil
import java.math.BigDecimal

class LocationDispatchTask constructor(
    private val registry: LocationObserverRegistry,
    private val location: BDLocation
) : Runnable {

    override fun run() {
        for (item in registry.observers) {
            var shouldDispatch = true
            if (item.value.oldLongitude != 0.0
                && item.value.oldLatitude != 0.0
                && !item.value.isOnce
            ) {
                val oldLoc = LatLng(
                    item.value.oldLatitude, item.value.oldLongitude
                )
                val loc = LatLng(location.latitude, location.longitude)
                // If the distance cannot be computed, the error is printed and the update still
                // goes out.
                val distance = try {
                    DistanceUtil.getDistance(oldLoc, loc)
                } catch (thr: Throwable) {
                    thr.printStackTrace()
                    null
                }
                if (distance != null) {
                    // The update passes only at a distance of 100 or less; 100.0 passes and 100.5
                    // is held back.
                    shouldDispatch = BigDecimal(distance.toString())
                        .compareTo(BigDecimal.valueOf(100)) <= 0
                }
            }
            item.value.oldLongitude = location.longitude
            item.value.oldLatitude = location.latitude
            if (shouldDispatch) {
                if (item.value.isOnce) {
                    (registry.pendingRemovals as MutableList<String>).add(item.key)
                }
                if (item.value.isOnce) {
                    item.value.observer.onLocationChanged(location)
                } else {
                    val now = System.currentTimeMillis()
                    // Throttle example: with scanSpan 5000 and the last delivery at t=10000, a fix
                    // at t=14000 is dropped and one at t=15000 is delivered.
                    if (now - item.value.lastObserversTime >= item.value.scanSpan) {
                        item.value.observer.onLocationChanged(location)
                        item.value.lastObserversTime = now
                    }
                }
            }
        }
        for (removeTag in registry.pendingRemovals) {
            registry.removeObserver(removeTag)
        }
    }
}
