/*
 * Applies each location fix to the map selection screen: marks it on the map, stores its
 * coordinates in the view model, recenters the map, shows the address and searches for it.
 */
package app.ui.map.selection

import kotlin.text.orEmpty as safeString
import com.baidu.location.BDLocation
import com.baidu.mapapi.map.MyLocationData
import com.mitara.slms.ui.map.MapSelectionActivity

// 定位回调：更新地图上的定位点，保存坐标并移动地图到当前位置，显示地址
class LocationUpdateHandler(private val activity: MapSelectionActivity) : (BDLocation) -> Unit {
    override fun invoke(location: BDLocation) {
        val mapField = activity.mapObserver.baiduMap
        // The map may not be available yet; then the marker is skipped but the remaining steps
        // still run.
        if (mapField != null) {
            mapField.setMyLocationData(
                MyLocationData.Builder()
                    .accuracy(location.radius).direction(location.direction)
                    .latitude(location.latitude).longitude(location.longitude).build()
            )
        }
        // regionName stores the longitude and cityName the latitude, so the call below passes
        // latitude first, then longitude.
        activity.viewModel.regionName = "${location.longitude}"
        activity.viewModel.cityName = "${location.latitude}"

        activity.mapObserver.animateToCoordinates(
            activity.viewModel.cityName, activity.viewModel.regionName
        )

        activity.binding.addressText.text = location.addrStr.safeString()
        activity.viewModel.search(location.addrStr.safeString())
    }
}
