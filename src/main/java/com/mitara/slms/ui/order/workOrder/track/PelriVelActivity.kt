/*
 * Shows one work track on a Baidu map. The PelriVel passed in the intent fills a summary label and
 * a popup that opens on tap. The samples in the view model's pelriVelHolder become a polyline with
 * start, end and disconnect markers. The map comes from MapViewLifecycleBoundObserver, which is
 * set up and bound to the activity lifecycle before any overlay is drawn. findDiff then measures
 * the span from the first to the last sample and stores their midpoint in center. That span picks
 * the zoom level for the final camera animation.
 */
package com.mitara.slms.ui.order.workOrder.track

import android.os.Bundle
import androidx.activity.viewModels
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.model.CoordUtil
import com.baidu.mapapi.model.LatLng
import com.mitara.base.ext.getColor as requireColor
import com.mitara.base.ext.showPopup
import com.mitara.base.activity.BaseActivity
import com.mitara.slms.R
import com.mitara.slms.bean.PelriVel
import com.mitara.slms.common.lifecycle.MapViewLifecycleBoundObserver
import com.mitara.slms.databinding.ActivityPelriVelBinding
import com.mitara.slms.ui.order.workOrder.track.popup.PelriVelPopup
import com.mitara.slms.ui.order.workOrder.track.vm.PelriVelViewModel

class PelriVelActivity : BaseActivity() {

    override fun getContentLayoutId() = R.layout.activity_work_track

    private val viewModel by viewModels<PelriVelViewModel>()

    private lateinit var binding: ActivityPelriVelBinding
    private lateinit var mapObserver: MapViewLifecycleBoundObserver

    /**
     * Midpoint of the first and last samples. findDiff writes it and the final animateMapStatus
     * call reads it, so it is null until findDiff has run.
     */
    private var center: LatLng? = null

    override fun initData(savedInstanceState: Bundle?) {
        toolbarVisible = true
        titleView?.text = "工作轨迹"
        binding = ActivityPelriVelBinding.bind(bindingRootView)
        @Suppress("DEPRECATION")
        viewModel.pelriVel = intent.getSerializableExtra("PelriVel") as PelriVel?
        mapObserver = MapViewLifecycleBoundObserver(this, binding.mapView)
        // setupMap runs before the observer joins the lifecycle, and both happen before baiduMap
        // is used for overlays below.
        mapObserver.setupMap()
        this.lifecycle.addObserver(mapObserver)

        val pelriVel = viewModel.pelriVel
        if(pelriVel != null) {
            // The disconnect count is added to the label only when it is non-zero. used_time is in
            // milliseconds and is formatted by toTime.
            if(pelriVel.disconnect_count != 0){
                binding.shapeTextView.text = "用时  ${pelriVel.used_time.toTime()}  断开记录${pelriVel.disconnect_count}次"
            }else{
                binding.shapeTextView.text = "用时  ${pelriVel.used_time.toTime()}"
            }
            // The popup captures the non-null local pelriVel rather than reading the view model
            // property again.
            binding.shapeTextView.setOnClickListener {
                PelriVelPopup(this).apply {
                    setData(pelriVel)
                }.showPopup { }
            }
        }
        val data = viewModel.pelriVelHolder

        if(data != null){
            // Clears any earlier overlays so a redraw does not stack lines and markers on top of
            // old ones.
            mapObserver.baiduMap?.clear()
            val point = ArrayList<LatLng>()
            val points = ArrayList<LatLng>()
            // Despite its name, this holds one colour per sample, parallel to point: green for
            // type 4 samples and yello2 for all others.
            val latLngList: MutableList<Int> = mutableListOf()
            // 添加坐标点
            for(sample in data.item){
                // point keeps every sample in order, while points collects only the type 4 samples
                // for the disconnect marker.
                point.add(LatLng(sample.lat, sample.lng))
                if(sample.type==4){
                    points.add(LatLng(sample.lat, sample.lng))
                }
                if(sample.type!=4){
                    latLngList.add(requireColor(R.color.yello2))
                }else{
                    latLngList.add(requireColor(R.color.green))
                }

            }
            // With more than one sample the line is coloured per point from latLngList, with
            // yello2 as its base colour. A single sample gets a plain blue line with no per-point
            // colours.
            val ooPolyline: OverlayOptions? = if(data.item.size>1){
                PolylineOptions()
                    .width(16)
                    .color(requireColor(R.color.yello2))
                    .points(point)
                    .colorsValues(latLngList)
            }else{
                PolylineOptions()
                    .width(16)
                    .color(requireColor(R.color.blue))
                    .points(point)
            }
            mapObserver.baiduMap?.addOverlay(ooPolyline)

            mapObserver.baiduMap?.addOverlay(MarkerOptions()
                .position(point[0])
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_track_qd))
            )

            // The end marker is skipped for a single sample, since it would sit on the start
            // marker. Its icon is ic_track_zd when the last sample has type 2 and ic_track_jx
            // otherwise.
            if(point.size != 1){
                mapObserver.baiduMap?.addOverlay(MarkerOptions()
                    .position(point[point.size - 1])
                    .icon(BitmapDescriptorFactory.fromResource(if(data.item.last().type == 2){
                        R.drawable.ic_track_zd
                    }else{
                        R.drawable.ic_track_jx
                    }))
                )
            }
            if(points.isNotEmpty()) {
                // Only one disconnect marker is drawn. With one or two type 4 samples it goes on
                // the first; otherwise it goes on the middle one, e.g. index 2 of 5.
                if (points.size <= 2) {
                    mapObserver.baiduMap?.addOverlay(
                        MarkerOptions().position(points[0]).icon(
                            BitmapDescriptorFactory.fromResource(R.drawable.icon_dis)
                        )
                    )
                } else {
                    mapObserver.baiduMap?.addOverlay(
                        MarkerOptions().position(points[points.size / 2]).icon(
                            BitmapDescriptorFactory.fromResource(R.drawable.icon_dis)
                        )
                    )
                }
            }
            // Builds the bounding box of two points from the min and max of each coordinate, and
            // stores the box centre in center as a side effect. It returns the CoordUtil distance
            // between the box corners, or -1.0 when either corner fails to convert. It never
            // returns null.
            fun findDiff(a: LatLng, b: LatLng): Double? {
                val aL = (a.longitude.toDouble())
                val aLa = (a.latitude.toDouble())
                val bL = (b.longitude.toDouble())
                val bLa = (b.latitude.toDouble())

                val latitudeList = ArrayList<Double>()
                val longitudeList = ArrayList<Double>()

                latitudeList.add(aLa)
                latitudeList.add(bLa)

                longitudeList.add(aL)
                longitudeList.add(bL)

                var maxL = longitudeList[0]
                var minL = longitudeList[0]
                var maxLa = latitudeList[0]
                var minLa = latitudeList[0]
                for (i in longitudeList.indices) {
                    if (maxL < longitudeList[i]) {
                        maxL = longitudeList[i]
                    }
                    if (minL > longitudeList[i]) {
                        minL = longitudeList[i]
                    }
                }
                for (i in latitudeList.indices) {
                    maxLa = maxLa.coerceAtLeast(latitudeList[i])
                    minLa = minLa.coerceAtMost(latitudeList[i])
                }

                val centerLa = (maxLa + minLa) / 2
                val centerL = (maxL + minL) / 2

                val mL = LatLng(maxLa, maxL)
                val mLa = LatLng(minLa, minL)

                // The corners are converted with ll2point first because CoordUtil.getDistance
                // works on the converted points.
                val mL2 = CoordUtil.ll2point(mL)
                val mLa2 = CoordUtil.ll2point(mLa)

                val distance = if (mL2 != null && mLa2 != null) {
                    CoordUtil.getDistance(mL2, mLa2)
                } else {
                    -1.0
                }

                center = LatLng(centerLa, centerL)
                return distance
            }

            // Only the first and last samples are measured, so a track that wanders away and comes
            // back yields a small span.
            val diff = findDiff(point[0],point[point.size-1])
            val dd = diff?.toInt()

            // The thresholds descend, and the loop counts how many leading entries are at least
            // dd.
            val distance = intArrayOf(2500000, 2000000, 1000000, 500000, 200000,
                100000, 50000, 25000, 20000, 10000, 5000, 2000, 1000, 500, 100, 50, 20,0)

            // Worked example: a dd of 3000 passes the 11 entries down to 5000 and stops at 2000,
            // so b is 11 and the zoom is 15. A dd of -1 passes all 18 entries, giving zoom 22.
            var b = 0
            for(aa in distance.indices){
                if(distance[aa]>= dd!!){
                    b += 1
                } else {
                    break
                }
            }
            val inter = (b + 4).toFloat()
            mapObserver.baiduMap?.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(center, inter))
        }


    }

    // 毫秒转为 时:分:秒
    private fun Long.toTime(): String {
        // Fractional seconds are truncated, and minutes and hours are carried only past 59. For
        // example, 3725000 ms is 3725 s, then 62 min 5 s, then 1 h 2 min 5 s, printed as 01:02:05.
        var seconds = (this / 1000).toInt()
        var minutes = 0
        if (seconds >= 60) {
            minutes = seconds / 60
            seconds %= 60
        }
        var hours = 0
        if (minutes >= 60) {
            hours = minutes / 60
            minutes %= 60
        }
        val builder = StringBuilder()
        // Each field is zero-padded to two digits. Hours have no cap, so 100 or more print in
        // full.
        if (hours < 10) {
            builder.append("0")
        }
        builder.append(hours)
        builder.append(":")
        if (minutes < 10) {
            builder.append("0")
        }
        builder.append(minutes)
        builder.append(":")
        if (seconds < 10) {
            builder.append("0")
        }
        builder.append(seconds)
        return builder.toString()
    }
}
