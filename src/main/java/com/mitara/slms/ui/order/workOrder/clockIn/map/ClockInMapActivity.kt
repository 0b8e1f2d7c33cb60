package com.mitara.slms.ui.order.workOrder.clockIn.map

import android.os.Bundle
import androidx.activity.viewModels
import app.clockin.workorder.observers.ClockInConfirmClickHandler
import app.clockin.workorder.observers.ClockInResultObserver
import app.location.requestLocation
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil
import com.mitara.base.activity.BaseActivity
import com.mitara.slms.R
import com.mitara.slms.bean.ClockInInfoResult
import com.mitara.slms.databinding.ActivityClockInMapBinding
import com.mitara.slms.ui.order.workOrder.clockIn.ClockInViewModel

/**
 * Clock-in on the map, opened by the on-site clock-in screen with "workOrderId" (and "update" to
 * change the last sign record): the current location against the order's address, a remark, then
 * sign in or out through ClockInConfirmClickHandler.
 */
class ClockInMapActivity : BaseActivity() {
    val viewModel: ClockInViewModel by viewModels()
    lateinit var bind: ActivityClockInMapBinding

    /** Whether the next clock-in signs in (else out), from the order's state. */
    var signIn = true
    var photoPath: String? = null

    override fun getContentLayoutId() = R.layout.activity_clock_in_map

    override fun initData(savedInstanceState: Bundle?) {
        bind = ActivityClockInMapBinding.bind(bindingRootView)
        setToolbarVisible(true)
        viewModel.workOrderId = intent.getStringExtra("workOrderId")
        viewModel.hasLocation = intent.getBooleanExtra("update", false)
        viewModel.result.observe(this) { response ->
            val info = response.data ?: return@observe
            signIn = info.workOrderDetailInfo?.signIn != false
            titleView?.text = if (signIn) "签到" else "签退"
            bind.statusText.text = titleView?.text
            bind.checkBox.setOnClickListener(ClockInConfirmClickHandler(this, info))
            // Located once the order's info (and so its place, viewModel.location) has loaded, as the turn-up screen is.
            requestLocation { loc ->
                viewModel.lat = loc.latitude
                viewModel.lng = loc.longitude
                bind.addressText.text = loc.addrStr
                val target = viewModel.location ?: return@requestLocation
                viewModel.distanceOffset = DistanceUtil.getDistance(LatLng(loc.latitude, loc.longitude), target)
                viewModel.isHighPrecision = viewModel.distanceOffset <= viewModel.delayMillis
            }
        }
        viewModel.getInfo()
    }

    companion object {
        /** Signs in or out with the remark and photo; signInWorkOrder also signs the address's other orders. */
        fun submitClockIn(activity: ClockInMapActivity, info: ClockInInfoResult, signInWorkOrder: Boolean) {
            activity.showLoading()
            activity.viewModel.clockIn(remark = activity.bind.remarkInput.text.toString(), image = activity.photoPath, synchronize = signInWorkOrder)
                .observe(activity, ClockInResultObserver(activity, info))
        }
    }
}
