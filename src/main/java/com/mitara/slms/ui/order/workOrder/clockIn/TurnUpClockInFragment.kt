/*
 * Drives a work-order clock-in screen: it renders order details, the last sign log and two sliding
 * timers from the ClockInInfoResult held in a ClockInViewModel shared with the host activity, and
 * turns taps and slides into view-model requests. initView wires the listeners, starts a location
 * request whose distance to vm.location decides whether the clock-in button shows the in-range or
 * out-of-range look, and renders any info already loaded. Each request method shows a popup,
 * observes the returned LiveData with this fragment, and on success re-renders through
 * bindClockInInfo, which always finishes with updateActionButtons. The binding exists only between
 * initView and onDestroyView.
 */
package com.mitara.slms.ui.order.workOrder.clockIn

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil
import com.mitara.base.ext.copyOnLongClick as copyToClipboard
import com.mitara.base.ext.enable
import com.mitara.base.ext.formatTime
import com.mitara.base.ext.getColor
import app.location.requestLocation
import com.mitara.base.ext.showTextDialog
import com.mitara.base.fragment.BaseFragment
import com.mitara.slms.R
import com.mitara.slms.bean.ClockInInfoResult
import com.mitara.slms.databinding.FragmentTurnUpClockInBinding
import com.mitara.slms.view.countDown.CountDownTextView
import com.mitara.slms.ui.order.workOrder.clockIn.map.ClockInMapActivity
import app.clockin.callback.WorkOrderDetailClickHandler
import app.order.processing.type.RepairStatus
import app.image2.addClickSpan
import app.image2.nullToDash
import com.mitara.base.ext.color as styledText
import com.mitara.base.ext.visible
import app.time.picker.PickerMode

class TurnUpClockInFragment : BaseFragment() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_turn_up_clock_in
    }

    /**
     * Set in initView and cleared in onDestroyView; bind throws if it is read outside that window,
     * for example from a callback that arrives after the view is gone.
     */
    var _bind: FragmentTurnUpClockInBinding? = null
    val bind get() = _bind!!
    private lateinit var vm: ClockInViewModel

    override fun initView(view: View, savedInstanceState: Bundle?) {
        _bind = FragmentTurnUpClockInBinding.bind(view)

        // Scoped to the activity, so this fragment reads the same clockInInfo, location and flags
        // as anything else holding the activity's view model.
        vm = ViewModelProvider(requireActivity())[ClockInViewModel::class.java]
        // Starts in the disabled look; with no info loaded yet the status check is false, so the
        // message takes the second branch until updateActionButtons replaces it.
        resetRangeState()
        // The two log-view callbacks differ only in the firstTime flag handed to updateSign: true
        // for the sign update, false for the photo update.
        bind.clockInLogView.onUpdateWorkOrderSign = { _, startTime, endTime -> updateSign(true, startTime, endTime) }
        bind.clockInLogView.onUpdateWorkOrderSignPhoto = { startTime, endTime -> updateSign(false, startTime, endTime) }
        CountDownTextView.startClock(bind.countDownTextView)
        // Type 1 is the start time and type 2 the end time; sliding sends the request without a
        // dialog, while the update-time click asks for confirmation first and passes synchronize
        // true.
        bind.secondSlidingView.slidingCompleteCall = { startTiming(false) }
        bind.secondSlidingView.onUpdateTimeClickListener = { confirmThenRun(true, 1, true) }
        bind.firstSlidingView.slidingCompleteCall = { endTiming() }
        bind.firstSlidingView.onUpdateTimeClickListener = { confirmThenRun(true, 2, true) }

        // The first text view opens the map with update false, and the second opens it with update
        // true.
        bind.firstTextView.setOnClickListener {
            openClockInMap(false)
        }

        bind.secondTextView.setOnClickListener {
            openClockInMap(true)
        }

        bind.countDownTextView.setOnClickListener {
            // Taps are ignored until info is loaded; the second argument is true only when
            // workOrderDetailInfo.signIn is false, and false when it is true or absent.
            val info = vm.clockInInfo ?: return@setOnClickListener
            observeClockIn(info, info.workOrderDetailInfo?.signIn == false)
        }

        // Every fix stores the coordinates, but the range state is only recomputed when
        // vm.location is already set.
        requestLocation { loc ->
            vm.lng = loc.longitude
            vm.lat = loc.latitude
            val newLatLng = LatLng(loc.latitude, loc.longitude)
            val oldLatLng = vm.location
            if (oldLatLng != null) {
                // 距离计算失败时按 0 处理
                val distance = try {
                    DistanceUtil.getDistance(newLatLng, oldLatLng)
                } catch (e: Throwable) {
                    e.printStackTrace()
                    null
                }
                // A failed distance call counts as 0.0, which is in range for any non-negative
                // vm.delayMillis.
                vm.distanceOffset = distance ?: 0.0
                // The fix is in range when the offset is no more than vm.delayMillis; an offset of
                // 120 against 200 gives true, and against 100 gives false.
                vm.isHighPrecision = vm.distanceOffset <= vm.delayMillis
                updateActionButtons()
            }
        }

        // Re-renders info already held by the view model, such as after the view is recreated;
        // otherwise the screen keeps its reset state until bindClockInInfo is called.
        val latestClockInInfo = vm.clockInInfo
        if (latestClockInInfo != null) {
            bindClockInInfo(latestClockInInfo)
        }
    }

    /**
     * Disables the clock-in button with the grey look; the message depends on whether the order
     * status is 2.
     */
    private fun resetRangeState() {
        with(bind) {
            countDownTextView.enable(false)
            countDownTextView.setBackgroundResource(R.drawable.task_entity_unable_bg)
            imageView.setImageResource(R.drawable.ic_all_gray_vector)
            tvRangMsg.text = if (vm.clockInInfo?.workOrderDetailInfo?.status == 2) {
                "已经结束工单，无法进行打卡"
            } else {
                "已经结束行程，无法进行打卡"
            }
        }
    }

    /**
     * Public alias that simply forwards to bindClockInInfo.
     */
    fun renderClockInInfo(info: ClockInInfoResult) = bindClockInInfo(info)

    /**
     * The info rows are rebuilt from scratch on every call, while the sign label, dot colour and
     * slider states come from signIn and workTimingData. Status and timing data are read from
     * vm.clockInInfo rather than from the info argument.
     */
    fun bindClockInInfo(info: ClockInInfoResult) {
        with(bind) {
            val workOrder = info.workOrderDetailInfo

            val canOpenWorkOrderDetail = vm.canViewDetail
            clockInWorkOrderInfoView.apply {
                removeAllViews() // 清除旧内容
                // The order code is styled as a link only when vm.canViewDetail is true, and the
                // click handler receives the same flag; a long press copies the code.
                addInfoRow(
                    SpannableStringBuilder()
                        .append("工单编号：".styledText(labelColor))
                        .append(
                            workOrder?.code.nullToDash()
                                .styledText(if (canOpenWorkOrderDetail) linkColor else textColor)
                                .addClickSpan(null, onClick = WorkOrderDetailClickHandler(canOpenWorkOrderDetail, workOrder))
                        )
                ).copyToClipboard(workOrder?.code, "工单编号复制成功")

                addInfoRow(
                    SpannableStringBuilder()
                        .append("客户名称：".styledText(labelColor))
                        .append(workOrder?.customerName.nullToDash().styledText(textColor))
                ).copyToClipboard(workOrder?.customerName, "客户名称复制成功")

                val timeBuilder = SpannableStringBuilder().apply {
                    // 添加前缀
                    append("计划时间：".styledText(labelColor))

                    // With a null order the row holds only the label. A single dash is shown only
                    // when both times are 0; if just one is 0, both are still formatted.
                    if (workOrder != null) {
                        // 判断时间是否为默认值
                        if (workOrder.expPrsTime == 0L && workOrder.expFTime == 0L) {
                            // 如果时间是默认值，添加占位符
                            append("".nullToDash().styledText(textColor))
                        } else {
                            // 添加计划开始时间
                            append(workOrder.expPrsTime.formatTime(PickerMode.YMD).nullToDash().styledText(textColor))

                            // 添加分隔符
                            append(" 至 ".nullToDash().styledText(textColor))

                            // 添加计划结束时间
                            append(workOrder.expFTime.formatTime(PickerMode.YMD).nullToDash().styledText(textColor))
                        }
                    }
                }
                addInfoRow(timeBuilder)

                // A null businessWarningMap below gives null fields and an empty phone, just as a
                // null order does here.
                addInfoRow(
                    buildAddressRow(
                        label = "工单地址：",
                        name = workOrder?.customerName,
                        address = workOrder?.serviceAddress,
                        number = workOrder?.spareContactPhone.orEmpty(),
                        longitude = workOrder?.serviceAddressLng,
                        latitude = workOrder?.serviceAddressLat,
                    )
                )

                val businessWarningMap = workOrder?.businessWarningMap
                addInfoRow(
                    buildAddressRow(
                        label = "服务单地址：",
                        name = businessWarningMap?.customerName,
                        address = businessWarningMap?.serviceAddress,
                        number = businessWarningMap?.contactPhone.orEmpty(),
                        longitude = businessWarningMap?.serviceAddressLng,
                        latitude = businessWarningMap?.serviceAddressLat,
                    )
                )
            }

            clockInLogView.bindLastSignLog(info.signLog)

            // A signIn of false gives the sign-out label, while true or null gives the sign-in
            // label; both branches use the same dot colour.
            if (info.workOrderDetailInfo?.signIn == false) {
                countDownTextView.also {
                    it.showTime = true
                    it.frontType = "签退\n"
                }
                clockInLogView.setDotColor(getColor(R.color.color_0b9934))
            } else {
                countDownTextView.also {
                    it.showTime = true
                    it.frontType = "签到\n"
                }
                clockInLogView.setDotColor(getColor(R.color.color_0b9934))
            }

            val isToBeConfirmed = vm.clockInInfo?.workOrderDetailInfo?.status == RepairStatus.TO_BE_CONFIRMED.status
            val workTimingData = vm.clockInInfo?.workTimingData
            if (workTimingData != null) {
                // Type 0 hides the first slider and shows the second one in its start or end state
                // depending on whether the order is to be confirmed. Type 1 shows the start time
                // and reveals the first slider unless the order is to be confirmed; its second
                // flag is true only when there is no sign log.
                when (workTimingData.type) {
                    0 -> {
                        clockInLogView.setUpdateVisible(true)
                        if (isToBeConfirmed) {
                            secondSlidingView.showStart()
                            firstSlidingView.hideSlider()
                        } else {
                            secondSlidingView.showEnd()
                            firstSlidingView.hideSlider()
                        }
                    }
                    1 -> {
                        clockInLogView.setUpdateVisible(true)
                        if (isToBeConfirmed) {
                            secondSlidingView.setStartTime(workTimingData.startTime, false)
                            firstSlidingView.hideSlider()
                        } else {
                            secondSlidingView.setStartTime(workTimingData.startTime, info.signLog == null)
                            firstSlidingView.showSlider()
                        }
                    }
                    else -> { // 禁止打卡
                        clockInLogView.setUpdateVisible(false)
                        countDownTextView.also {
                            it.showTime = false
                            it.frontType = "无法打卡"
                        }
                        clockInLogView.setDotColor(getColor(R.color.color_d71d18))
                        secondSlidingView.setRange(workTimingData.startTime, workTimingData.endTime, false)
                        firstSlidingView.setEndTime(workTimingData.endTime, true)
                    }
                }
            }
        }
        updateActionButtons()
    }

    /**
     * With showConfirm true, the request runs only after the positive button, and cancel runs on
     * the negative one. The error callback runs only for an unsuccessful result, while success
     * re-renders the stored info.
     */
    private fun confirmThenRun(showConfirm: Boolean, type: Int, synchronize: Boolean, cancel: () -> Unit = {}, error: () -> Unit = {}) {

        // 内部执行业务逻辑
        fun executeTimingWork() {
            showPopupView()
            vm.timingWork(type, synchronize).observe(this) { result ->
                if (result.isSuccessful) vm.clockInInfo?.let { info -> bindClockInInfo(info) }
                else error()
            }
        }

        if (showConfirm) {
            val title = "是否确认将${if (type == 1) "开始时间" else "结束时间"}更新为当前时间？"
            requireContext().showTextDialog(
                title,
                onNegative = { cancel() },
                onPositive = { executeTimingWork() },
            )
        } else {
            executeTimingWork()
        }
    }

    /**
     * Both fallbacks re-render the stored info so the sliders return to the state it describes;
     * the cancel fallback is never reached, because no dialog is shown.
     */
    private fun startTiming(synchronize: Boolean) = confirmThenRun(
        false, 1, synchronize,
        { vm.clockInInfo?.let { bindClockInInfo(it) } },
        { vm.clockInInfo?.let { bindClockInInfo(it) } },
    )

    private fun endTiming() = confirmThenRun(
        false, 2, false,
        { vm.clockInInfo?.let { bindClockInInfo(it) } },
        { vm.clockInInfo?.let { bindClockInInfo(it) } },
    )

    /**
     * On success the view model reloads the info through getInfo, rather than this fragment
     * re-rendering directly.
     */
    private fun observeClockIn(clockInInfoResult: ClockInInfoResult, signed: Boolean) {
        showPopupView()
        // On success this reloads the clock-in info, which the activity then renders. A failure
        // leaves the screen as it was.
        vm.clockIn(synchronize = signed).observe(this) { result ->
            if (result.isSuccessful) vm.getInfo()
        }
    }

    /**
     * 修改工单业务签名
     */
    private fun updateSign(firstTime: Boolean, startTime: String?, endTime: String?) {
        // Only a successful result re-renders the view; a failed one leaves the screen unchanged.
        showPopupView()
        vm.updateWorkOrderSign(firstTime, startTime, endTime).observe(this) { result ->
            if (result.isSuccessful) vm.clockInInfo?.let { info -> bindClockInInfo(info) }
        }
    }

    private fun openClockInMap(updateSign: Boolean) {
        // The map screen receives the order id and whether it was opened to update the sign.
        val intent = Intent(requireContext(), ClockInMapActivity::class.java).putExtra("workOrderId", vm.workOrderId)
        intent.putExtra("update", updateSign)
        startActivity(intent)
    }

    private fun updateActionButtons() {
        // Clock-in is closed when the timing type is 2 or the status is to be confirmed. The
        // second text view can then appear only when the type is 2 and the status is processing,
        // because the two statuses exclude each other.
        val clockInClosed =
            vm.clockInInfo?.workTimingData?.type == 2 || (vm.clockInInfo)?.workOrderDetailInfo?.status == RepairStatus.TO_BE_CONFIRMED.status
        if (clockInClosed) {
            resetRangeState()
            with(bind) {
                firstTextView.visible(false)
                if (vm.clockInInfo?.workOrderDetailInfo?.status == RepairStatus.PROCESSING.status) {
                    secondTextView.visible(true)
                } else {
                    secondTextView.visible(false)
                }
            }
        } else {
            with(bind) {
                firstTextView.visible(true)
                secondTextView.visible(false)
                // Both branches enable the button; only the background, icon and range message
                // change.
                if (vm.isHighPrecision) {
                    countDownTextView.enable(true)
                    countDownTextView.setBackgroundResource(R.drawable.task_entity_signin_bg_highprecision)
                    imageView.setImageResource(R.drawable.ic_all_high_vector)
                    tvRangMsg.text = "已进入考勤范围"
                } else {
                    countDownTextView.enable(true)
                    countDownTextView.setBackgroundResource(R.drawable.task_entity_signout_bg_highprecision)
                    imageView.setImageResource(R.drawable.ic_all_default)
                    tvRangMsg.text = "当前不在考勤范围内"
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding after the view is destroyed, so later uses of bind fail rather than
        // touching a stale view.
        _bind = null
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
