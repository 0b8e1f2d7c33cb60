/*
 * Shows a destination from intent extras on a Baidu map, with one button to call the contact and
 * one to pick a navigation app. initViews copies the extras into MapNavigationViewModel and hands
 * the map view to MapNavigationLifecycleBoundObserver, which follows the lifecycle and holds the
 * BaiduMap reference. Once the current location arrives, the destination comes from the given
 * coordinates or from an address search. The map then gets a marker and a camera move, and a
 * MapNavigator is built from the current address and the destination; the navigation button does
 * nothing until that MapNavigator exists.
 */
package com.mitara.slms.ui.order.map

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ZoomControls
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.liveData
import com.mitara.base.ext.showToast as ToastAny
import app.location.requestLocation as currentLocation
import com.mitara.base.ext.dp
import com.mitara.base.ext.singleClick as onClickSingle
import com.mitara.base.ext.showBottomPopup
import com.mitara.base.ext.callPhone as startNavPhone
import com.mitara.base.ext.statusBarHeight
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.SuggestionBean
import app.map.suggestion.BottomPopSelectAction
import app.map.suggestion.SuggestionLocationObserver
import app.map.suggestion.searchSuggestion
import app.map.util.nav.MapNavigator
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.mitara.base.activity.BaseAppCompatActivity
import com.mitara.slms.R
import com.mitara.slms.bean.BottomPopItem
import com.mitara.slms.databinding.ActivityMapNavigationBinding
import kotlin.jvm.internal.Ref

class MapNavigationActivity : BaseAppCompatActivity() {

    companion object {
        @JvmStatic
        fun newIntent(
                context: Context,
                name: String?,
                address: String?,
                number: String,
                longitude: String?,
                latitude: String?
        ): Intent {
            // Each extra key here must match the key read in initViews, or the value arrives as
            // null.
            val intent = Intent(context, MapNavigationActivity::class.java)
            intent.putExtra("name", name)
            intent.putExtra("address", address)
            intent.putExtra("longitude", longitude)
            intent.putExtra("latitude", latitude)
            // The capitalized key "Number" is the spelling initViews reads the phone number back
            // with.
            intent.putExtra("Number", number)
            return intent
        }
    }

    @Override
    override fun getContentLayoutId(): Int = R.layout.activity_map_navigation


    private lateinit var bind: ActivityMapNavigationBinding
    lateinit var lbo: MapNavigationLifecycleBoundObserver
    /**
     * Stays null until the location callback assigns it, and endButton checks this before showing
     * the popup.
     */
    internal var navigationPopup: MapNavigator? = null

    val viewModel: MapNavigationViewModel by viewModels()


    @Override
    override fun initViews(savedInstanceState: Bundle?) {
        bind = ActivityMapNavigationBinding.bind(bindingRootView)

        // These extras may be null; latitude and longitude stay strings and are checked with
        // isInvalidCoordinate before parsing.
        viewModel.name = intent.getStringExtra("name")
        viewModel.address = intent.getStringExtra("address")
        viewModel.longitude = intent.getStringExtra("longitude")
        viewModel.latitude = intent.getStringExtra("latitude")
        viewModel.phoneNumber = intent.getStringExtra("Number")

        bind.backImage.apply {
            // Falls back to wrap-content params when the view has none yet
            val params = if (layoutParams == null) {
                ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            } else {
                layoutParams as ConstraintLayout.LayoutParams
            }
            params.leftMargin = 16.dp
            // Adding the status bar height keeps the back button 16dp below the status bar instead
            // of under it.
            params.topMargin = 16.dp + this@MapNavigationActivity.statusBarHeight
            layoutParams = params

            setOnClickListener {
                finish()
            }
        }

        bind.tvName.setText(viewModel.name)
        bind.tvAddress.setText(viewModel.address)
        bind.tvNumber.setText(viewModel.phoneNumber)


        // Registered with the lifecycle further down, so mapView pause, resume and destroy follow
        // the activity's.
        lbo = MapNavigationLifecycleBoundObserver(bind, this)

        lbo.bind.mapView.apply {
            // Hide the built-in logo / zoom control child
            val childAt = getChildAt(1)
            // Only the child at index 1 is checked, and only if it is an ImageView or
            // ZoomControls.
            if (childAt != null && (childAt is ImageView || childAt is ZoomControls)) {
                childAt.visibility = View.INVISIBLE
            }
            this.showScaleControl(false)
            this.showZoomControls(false)
        }
        // The observer's onDestroy clears and nulls this reference, so the calls below use safe
        // calls.
        lbo.baiduMap = lbo.bind.mapView.map
        lbo.baiduMap?.setMyLocationEnabled(true)
        lbo.baiduMap?.uiSettings?.setCompassEnabled(false)


        lifecycle.addObserver(lbo)

        showLoading()

        // The first lambda only dismisses the loading indicator; the second gets the located
        // position, whose addrStr becomes the navigation start address.
        currentLocation({
            dismissLoading()
        }) {

            // Holder shared with the suggestion observer
            val coordinates = Ref.ObjectRef<LatLng>()

            // For example, a latitude of null, "" or "0" sends the address text to the suggestion
            // search, and the observer fills the holder.
            if (lbo.isInvalidCoordinate(viewModel.latitude) || lbo.isInvalidCoordinate(viewModel.longitude))
                liveData<ApiResponse<List<SuggestionBean>?>> { searchSuggestion(viewModel, viewModel.address.orEmpty(), null, null) }
                        .observe(this, SuggestionLocationObserver<Any>(this, coordinates))
            else {
                dismissLoading()

                coordinates.element = LatLng(
                        viewModel.latitude!!.toDouble(),
                        viewModel.longitude!!.toDouble()
                )
            }

            // Clearing first leaves the destination marker added below as the only overlay.
            lbo.baiduMap?.clear()
            coordinates.element?.let { latLng ->

                // 添加终点的位置
                val latitudeString = latLng.latitude.toString()
                val longitudeString = latLng.longitude.toString()

                // A parsed 0.0 turns back into "0.0", which isInvalidCoordinate rejects, so no
                // marker is drawn at zero.
                if (!lbo.isInvalidCoordinate(latitudeString) && !lbo.isInvalidCoordinate(longitudeString)) {

                    lbo.baiduMap?.apply {
                        this.addOverlay(
                                MarkerOptions()
                                        .position(LatLng(latitudeString.toDouble(), longitudeString.toDouble()))
                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_map_end))
                        )
                    }

                }

                // 更新地圖的狀態
                val latitudeNumberString = latLng.latitude.toString()
                val longitudeNumberString = latLng.longitude.toString()

                // This return only leaves the let block, so the navigator below is still built.
                if (lbo.isInvalidCoordinate(latitudeNumberString) || lbo.isInvalidCoordinate(longitudeNumberString)) return@let

                // Centres the camera on the destination at zoom level 18.
                val mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(
                        MapStatus.Builder()
                                .target(LatLng(latitudeNumberString.toDouble(), longitudeNumberString.toDouble()))
                                .zoom(18F)
                                .build()
                )

                lbo.baiduMap?.animateMapStatus(mapStatusUpdate)
            }



            // Without a destination point, the navigator gets only the two address strings;
            // otherwise it also gets the latitude and longitude.
            navigationPopup =
                    if (coordinates.element == null) {
                        MapNavigator(
                                this@MapNavigationActivity,
                                it.addrStr,
                                viewModel.address
                        )
                    } else {
                        MapNavigator(
                                this@MapNavigationActivity,
                                it.addrStr,
                                viewModel.address,
                                coordinates.element.latitude,
                                coordinates.element.longitude
                        )
                    }

        }




        bind.startButton.onClickSingle {
            // An empty or missing number shows a toast instead of calling.
            if (viewModel.phoneNumber.isNullOrEmpty()) ToastAny("联系人电话为空")
            else startNavPhone(viewModel.phoneNumber)
        }


        bind.endButton.onClickSingle {
            // Offers two map-app choices; the selection is handled by BottomPopSelectAction.
            if (navigationPopup != null)
                showBottomPopup<Any>(
                        items = listOf(
                                BottomPopItem("百度地图"),
                                BottomPopItem("高德地图")
                        ),
                        onSelect = BottomPopSelectAction(this)
                )
        }


    }


}
