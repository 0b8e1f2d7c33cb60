package app.order.end

import androidx.lifecycle.ViewModelProvider
import app.location.requestLocation
import com.mitara.base.ext.requestLiveData
import com.mitara.base.ext.toast
import com.mitara.slms.R
import com.mitara.slms.ui.order.serviceOrder.end.EndServiceOrderActivity
import com.mitara.slms.ui.order.serviceOrder.end.EndServiceOrderViewModel
import com.mitara.view.select.SelectView

/**
 * Locates the device, then ends the service order with the status picked and the valid man-hours:
 * submitCallback after a successful end, locationCallback when locating or ending fails.
 */
fun EndServiceOrderActivity.openLocationPicker(submitCallback: () -> Unit, locationCallback: (Throwable?) -> Unit) =
    requestLocation(onError = locationCallback) { location ->
        val viewModel = ViewModelProvider(this)[EndServiceOrderViewModel::class.java]
        val type = findViewById<SelectView>(R.id.firstSelect).selectValue as Int
        requestLiveData {
            viewModel.submitAction.endServiceOrder(
                type, viewModel.orderId, viewModel.manHourList, location.latitude.toString(), location.longitude.toString()
            )
        }.observe(this) { response ->
            if (response.isSuccessful) {
                toast("提交成功")
                submitCallback()
            } else {
                toast(response.msg)
                locationCallback(null)
            }
        }
    }
