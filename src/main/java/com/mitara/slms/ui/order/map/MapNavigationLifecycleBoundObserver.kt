/*
 * Forwards the activity's pause, resume and destroy events to the map view and holds the BaiduMap.
 * On destroy it turns off the my-location layer, clears overlays and drops the map reference.
 */
package com.mitara.slms.ui.order.map

import androidx.lifecycle.LifecycleOwner
import com.baidu.mapapi.map.BaiduMap
import com.mitara.base.lifecycle.CommonActivityLifecycleBoundObserver
import com.mitara.slms.databinding.ActivityMapNavigationBinding

class MapNavigationLifecycleBoundObserver(
    val bind: ActivityMapNavigationBinding,
    val owner: LifecycleOwner
) : CommonActivityLifecycleBoundObserver(owner) {

    var baiduMap: BaiduMap? = null


    @Override
    override fun onDestroy() {
        baiduMap?.isMyLocationEnabled = false
        baiduMap?.clear()
        bind.mapView.onDestroy()
        baiduMap = null
    }

    @Override
    override fun onPause() {
        bind.mapView.onPause()
    }

    @Override
    override fun onResume() {
        bind.mapView.onResume()
    }


    /**
     * Strings such as null, "", "0" and "0.0" count as invalid, so a zero coordinate is never
     * treated as a real position.
     */
    fun isInvalidCoordinate(coordinate: String?): Boolean = coordinate.isNullOrEmpty() || coordinate == "0.0" || coordinate == "0"

}
