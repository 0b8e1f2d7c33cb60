/*
 * Centered popup that collects a reason and a planned start and completion time for changing a
 * plan, then submits them. Both selectors open year-to-minute time pickers. secondSelector reports
 * to ChangePlanEndDateCallback. firstSelector reports to ChangePlanStartDateCallback and opens at
 * secondSelector's time when one is set. On submit, after validation, secondSelector's value is
 * sent as startTime and firstSelector's as endTime through ChangePlanSubmitCoroutine, in the
 * view's scope with a loading indicator. firstShapeText only dismisses.
 */
package com.mitara.slms.ui.order.workOrder.popup

import android.content.Context
import com.mitara.base.ext.launchRequest as launchWithLoading
import com.mitara.base.ext.singleClick as onSingleClick
import com.mitara.base.ext.showTimePicker
import com.mitara.base.ext.showToast
import app.scope.coroutine.getViewScope
import workorder.popup.callbacks.ChangePlanEndDateCallback
import workorder.popup.callbacks.ChangePlanStartDateCallback
import workorder.popup.callbacks.ChangePlanSubmitCoroutine
import app.order.trip.repository.ChangePlanRepository
import app.time.picker.PickerMode
import com.mitara.base.popup.BaseCenterPopupView
import com.mitara.slms.R
import com.mitara.slms.databinding.PopupChangePlanBinding
import java.util.Calendar

class ChangePlanPopup(
    context: Context
) : BaseCenterPopupView(context) {

    lateinit var binding: PopupChangePlanBinding

    val helper = ChangePlanRepository()

    var onClose = {}

    override fun onCreate() {
        binding = PopupChangePlanBinding.bind(bindingRootView)

        binding.secondSelector.bindClick {

            context.showTimePicker(
                PickerMode.YMDHM,
                callback = ChangePlanEndDateCallback(this@ChangePlanPopup)
            )
        }

        binding.firstSelector.bindClick {

            // selectValue is cast to Long, so the selector must hold epoch milliseconds. With no
            // value, c is null and null is passed as the picker's initial time.
            val c = binding.secondSelector.selectValue?.let {
                Calendar.getInstance().apply {
                    timeInMillis = it as Long
                }
            }

            context.showTimePicker(
                PickerMode.YMDHM,
                c,
                callback = ChangePlanStartDateCallback(this@ChangePlanPopup)
            )
        }

        binding.firstShapeText.setOnClickListener { dismiss() }

        /**
         * 变更计划
         */

        binding.secondShapeText.onSingleClick {

            val content = binding.shapeEditText.text.toString()
            val startTime = binding.secondSelector.selectValue
            val endTime = binding.firstSelector.selectValue

            if (content.isEmpty()) {
                showToast("请填写变更计划的原因")
                return@onSingleClick
            }

            if (startTime == null) {
                binding.secondSelector.showWarning("请选择开始时间", true)
                return@onSingleClick
            }

            if (endTime == null) {
                binding.firstSelector.showWarning("请选择完成时间", true)
                return@onSingleClick
            }

            // Equal times pass, and only a start strictly later than the end is rejected. For
            // example, a start of 10:00 and an end of 09:30 on the same day shows the toast.
            if ((startTime as Long) > (endTime as Long)) {
                showToast("计划开始时间不能晚于计划完成时间")
                return@onSingleClick
            }

            getViewScope().launchWithLoading(
                context,
                block = ChangePlanSubmitCoroutine(
                    popup = this@ChangePlanPopup,
                    content = content,
                    startTime = startTime,
                    endTime = endTime,
                ))
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_change_plan
    }
}
