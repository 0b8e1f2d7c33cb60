/*
 * Centered popup that collects a business-trip reason and an arrival time, then submits them.
 * onCreate binds the layout and pre-fills both fields from content and timeMillis, so those must
 * be set before the popup is created. The select view opens a year-to-minute time picker whose
 * result goes to TripDateCallback. startDateText only dismisses, while endDateText validates the
 * inputs and then runs TripSubmitCoroutine in the view's scope with a loading indicator.
 */
package com.mitara.slms.ui.order.workOrder.popup

import android.content.Context
import com.mitara.base.ext.formatTime
import com.mitara.base.ext.launchRequest as launchWithLoading
import com.mitara.base.ext.singleClick as onSingleClick
import com.mitara.base.ext.showTimePicker
import com.mitara.base.ext.showToast
import app.scope.coroutine.getViewScope
import workorder.popup.callbacks.TripDateCallback
import workorder.popup.callbacks.TripSubmitCoroutine
import app.order.trip.repository.ApplyForABusinessTripRepository
import app.time.picker.PickerMode
import com.mitara.base.popup.BaseCenterPopupView
import com.mitara.slms.R
import com.mitara.slms.databinding.PopupApplyForABusinessTripBinding

class ApplyForABusinessTripPopup(context: Context) : BaseCenterPopupView(context) {

    lateinit var binding: PopupApplyForABusinessTripBinding

    val helper = ApplyForABusinessTripRepository()

    var onClose = {}

    /**
     * 申请出差的原因
     */
    var content: String? = null

    /**
     * 到场时间
     */
    var timeMillis: Long = 0L

    override fun onCreate() {
        binding = PopupApplyForABusinessTripBinding.bind(bindingRootView)

        binding.reasonEditText.setText(content)

        // Zero means there is no preset arrival time. Any other value is shown formatted to the
        // minute and kept as the select view's value.
        if (timeMillis != 0L) {
            binding.selectView.setText(timeMillis.formatTime(PickerMode.YMDHM), timeMillis)
        }

        binding.selectView.bindClick {
            context.showTimePicker(
                PickerMode.YMDHM,
                callback = TripDateCallback(this@ApplyForABusinessTripPopup)
            )
        }

        binding.startDateText.setOnClickListener { dismiss() }

        /**
         * 申请出差
         */

        binding.endDateText.onSingleClick {

            val content = binding.reasonEditText.text.toString()
            val timeInMillis = binding.selectView.selectValue

            if (content.isEmpty()) {
                showToast("请填写申请出差的原因")
                return@onSingleClick
            }

            // A null selectValue means no time has been picked yet. The warning is shown on the
            // select view itself rather than as a toast.
            if (timeInMillis == null) {
                binding.selectView.showWarning("请选择到场时间", true)
                return@onSingleClick
            }

            getViewScope().launchWithLoading(
                context,
                block = TripSubmitCoroutine(
                    popup = this@ApplyForABusinessTripPopup,
                    content = content,
                    timeMillis = timeInMillis
                ))
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_apply_for_a_business_trip
    }
}
