/*
 * Ties a Baidu map view's lifecycle to an owner's lifecycle, forwarding pause, resume and destroy
 * to whichever of the two view kinds was passed in. setupMap must be called before the animate
 * methods, because baiduMap is only assigned there; until then those calls do nothing through the
 * safe calls. setupMap also hides one child control and turns off the scale and zoom controls. It
 * then enables the my-location layer and registers a listener that passes each final map target to
 * the constructor callback. onDestroy releases the map and drops the reference.
 */
package com.mitara.slms.config.lifecycle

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

class MapViewLifecycleBoundObserver(private val owner: LifecycleOwner,private val mapView: MapView? = null,private val textureMapView: TextureMapView? = null,private val onMapStatusChangeFinish:(LatLng) -> Unit = {}) : CommonActivityLifecycleBoundObserver(owner) {

    // Null until setupMap runs and null again after onDestroy, so animate calls outside that
    // window are silently skipped.
    private var baiduMap: BaiduMap? = null

    init {
        // At least one view is required; if both are given, both receive every lifecycle call.
        if (mapView==null&&textureMapView==null) throw RuntimeException("MapView or TextureMapView Must exist one")
    }

    override fun onDestroy() {
        // The location layer is turned off and overlays are cleared before the views' onDestroy,
        // while the map behind them still exists.
        baiduMap?.isMyLocationEnabled = false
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

    fun animateToLatLng(latitude: Double,longitude: Double,mapLevel: Float){
        baiduMap?.animateMapStatus(MapStatusUpdateFactory.newMapStatus(MapStatus.Builder().target(
            LatLng(latitude,longitude)).zoom(mapLevel).build()))
    }

    fun animateToLatLngStrings(latitude: String?,longitude: String?,defaultLevel:Float = 18f){
        if (!isEmptyOrZero(latitude) && !isEmptyOrZero(longitude)) animateToLatLng(latitude!!.toDouble(),longitude!!.toDouble(),defaultLevel)
    }

    fun setupMap(){
        // Only the first available view's logo/zoom child is hidden
        val child = mapView?.getChildAt(1) ?: textureMapView?.getChildAt(1)
        // Only an ImageView or ZoomControls child is hidden; INVISIBLE keeps its layout space,
        // unlike GONE.
        if (child != null && (child is ImageView || child is ZoomControls)) {
            child.visibility = View.INVISIBLE
        }
        //删除缩放控件
        mapView?.showScaleControl(false)
        mapView?.showZoomControls(false)
        textureMapView?.showScaleControl(false)
        textureMapView?.showZoomControls(false)
        // When both views exist, mapView's map wins and textureMapView's map is never animated.
        baiduMap = mapView?.map?:textureMapView?.map
        //开启地图的定位图层
        baiduMap?.setMyLocationEnabled(true)
        baiduMap?.uiSettings?.setCompassEnabled(false)
        baiduMap?.clear()
        baiduMap?.setOnMapStatusChangeListener(object : BaiduMap.OnMapStatusChangeListener{
            override fun onMapStatusChangeStart(status: MapStatus?) {
            }

            override fun onMapStatusChangeStart(status: MapStatus?, reason: Int) {
            }

            // Of the four callbacks, only the finish event is forwarded; a null status or target
            // is dropped, so the callback always gets a non-null LatLng.
            override fun onMapStatusChangeFinish(status: MapStatus?) {
                if (status != null && status.target != null) {
                    this@MapViewLifecycleBoundObserver.onMapStatusChangeFinish.invoke(status.target)
                }
            }

            override fun onMapStatusChange(status: MapStatus?) {
            }
        })
    }

    // Only the exact strings "0" and "0.0" count as zero; "0.00" or " 0" would pass through as
    // real coordinates.
    fun isEmptyOrZero(text:String?) = text.isNullOrEmpty()||text=="0.0"||text=="0"
}
