/*
 * Ties a Baidu MapView or TextureMapView to an owner's lifecycle, forwarding pause, resume and
 * destroy to whichever view was given, or to both if both were. setupMap must run first: it hides
 * the built-in controls, takes the BaiduMap from the view and routes the end of each map move to
 * the onMapStatusChangeFinish callback. Until then, and after onDestroy sets baiduMap back to
 * null, the animate methods do nothing.
 */
package com.mitara.slms.common.lifecycle

import android.view.View
import android.widget.ImageView
import android.widget.ZoomControls
import androidx.lifecycle.LifecycleOwner
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.TextureMapView
import com.baidu.mapapi.model.LatLng
import com.mitara.base.lifecycle.CommonActivityLifecycleBoundObserver

class MapViewLifecycleBoundObserver(
    private val owner: LifecycleOwner,
    private val mapView: MapView? = null,
    private val textureMapView: TextureMapView? = null,
    private val onMapStatusChangeFinish: (LatLng) -> Unit = {},
) : CommonActivityLifecycleBoundObserver(owner) {

    init {
        // At least one view is required, because every later call reaches the map through one or
        // the other with safe calls.
        if (mapView == null && textureMapView == null) {
            throw RuntimeException("MapView or TextureMapView Must exist one")
        }
    }

    fun animateToCoordinates(
        lat: String?,
        lng: String?,
        zoom: Float = 18f
    ) {
        if (!isEmptyCoordinate(lat) && !isEmptyCoordinate(lng)) {
            animateToLocation(lat!!.toDouble(), lng!!.toDouble(), zoom)
        }
    }

    var baiduMap: BaiduMap? = null

    override fun onDestroy() {
        // Location display and overlays are cleared while the map object is still usable, before
        // the views are destroyed.
        baiduMap?.setMyLocationEnabled(false)
        baiduMap?.clear()
        textureMapView?.onDestroy()
        mapView?.onDestroy()
        baiduMap = null
    }

    override fun onPause() {
        textureMapView?.onPause()
        mapView?.onPause()
    }

    override fun onResume() {
        textureMapView?.onResume()
        mapView?.onResume()
    }


    fun animateToLocation(latitude: Double, longitude: Double, zoom: Float) {
        val mMapStatus = MapStatus.Builder().target(LatLng(latitude, longitude)).zoom(zoom).build()
        baiduMap?.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mMapStatus))
    }

    fun setupMap() {
        // Hide the logo or zoom controls the map view adds as its second child
        val childAt = (mapView?.getChildAt(1) ?: textureMapView?.getChildAt(1))
        if (childAt != null && (childAt is ImageView || childAt is ZoomControls)) {
            childAt.visibility = View.INVISIBLE
        }
        mapView?.showScaleControl(false)
        mapView?.showZoomControls(false)
        textureMapView?.showScaleControl(false)
        textureMapView?.showZoomControls(false)

        // When both views are present, the MapView's map is used.
        baiduMap = mapView?.map ?: textureMapView?.map
        baiduMap?.setMyLocationEnabled(true)
        baiduMap?.uiSettings?.isCompassEnabled = false
        baiduMap?.clear() // 清除所有覆盖物
        baiduMap?.setOnMapStatusChangeListener(object : BaiduMap.OnMapStatusChangeListener {
            override fun onMapStatusChangeStart(status: MapStatus?) {

            }

            override fun onMapStatusChangeStart(status: MapStatus?, reason: Int) {

            }

            override fun onMapStatusChange(status: MapStatus?) {
            }

            override fun onMapStatusChangeFinish(status: MapStatus?) {
                // Only the final target after a pan or zoom is reported, and a null status or
                // target reports nothing.
                status?.target?.let { target -> onMapStatusChangeFinish.invoke(target) }
            }
        })
    }


    fun isEmptyCoordinate(latOrLng: String?): Boolean {
        // This is an exact text match, so "0" and "0.0" count as empty but "0.00" or "-0" do not.
        return latOrLng.isNullOrEmpty() || latOrLng == "0.0" || latOrLng == "0"
    }
}
