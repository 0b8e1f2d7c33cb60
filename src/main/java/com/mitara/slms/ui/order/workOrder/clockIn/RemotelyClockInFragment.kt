/*
 * Runs a remote clock-in timing screen in which two sliding controls start and end a work timer,
 * and the elapsed time is shown in a countdown text view. A location fix is compared with the
 * clock-in point, and the distance result is stored on the view model. State lives in a
 * ClockInViewModel scoped to the host activity, so it is shared with that activity's other
 * screens. The view binding is only valid between initView and onDestroyView.
 */
package com.mitara.slms.ui.order.workOrder.clockIn

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil
import com.mitara.base.fragment.BaseFragment
import com.mitara.slms.R
import com.mitara.slms.bean.ClockInInfoResult
import com.mitara.slms.databinding.FragmentRemotelyClockInBinding
import com.mitara.slms.ui.order.workOrder.clockIn.view.TimingSlidingView
import com.mitara.slms.view.countDown.CountDownTextView
import app.location.requestLocation
import com.mitara.base.ext.showConfirmDialog
import com.mitara.base.ext.showToast
import app.order.processing.type.RepairStatus
import app.workorder.clockin.ApiResponseObserver
import app.workorder.clockin.NoopAction
import app.workorder.clockin.NoopAction as NoopErrorAction
import app.workorder.clockin.RemotelyClockInSlideReset
import app.workorder.clockin.ResetOrderView
import app.workorder.clockin.ResetSignView
import app.workorder.clockin.ServiceOrderRemoteSource
import app.workorder.clockin.checkTimingWorkOrder
import com.mitara.base.ext.requestLiveData

/**
 * 远程打卡计时Fragment
 */
class RemotelyClockInFragment : BaseFragment() {

    private lateinit var vm: ClockInViewModel

    /**
     * Set in initView and cleared in onDestroyView; reading bind outside that window throws a
     * NullPointerException.
     */
    var _bind: FragmentRemotelyClockInBinding? = null
    val bind: FragmentRemotelyClockInBinding get() = _bind!!

    override fun getLayoutId() = R.layout.fragment_remotely_clock_in

    override fun initView(view: View, savedInstanceState: Bundle?) {
        _bind = FragmentRemotelyClockInBinding.bind(view)
        // Scoping to requireActivity() shares this view model with the activity, so this needs the
        // fragment to be attached.
        vm = ViewModelProvider(requireActivity()).get(ClockInViewModel::class.java)
        // 定位后计算与打卡点的距离
        requestLocation { loc ->
            vm.lng = loc.longitude
            vm.lat = loc.latitude
            val latLngFrom = LatLng(loc.latitude, loc.longitude)
            // The distance is only computed when a clock-in point is known; otherwise
            // distanceOffset and isHighPrecision keep their previous values.
            if (vm.location != null) {
                val latLngTo = vm.location
                vm.distanceOffset = try {
                    DistanceUtil.getDistance(latLngFrom, latLngTo)
                } catch (e: Throwable) {
                    e.printStackTrace()
                    null
                } ?: -0.01
                vm.isHighPrecision =
                    vm.distanceOffset <= vm.delayMillis
            }
        }

        binding@ run { }
        // Finishing the start slide shows the popup and posts the checkTimingWorkOrder request,
        // whose response goes to ApiResponseObserver.
        bind.secondSlidingView.setSlidingCompleteCall {
            showPopupView()
            requestLiveData(vm.checkTimingWorkOrder()).observe(this, ApiResponseObserver(this))
        }
        bind.secondSlidingView.setOnUpdateTimeClickListener {
            updateTimeWithConfirm(
                true, 1,

                )
        }
        bind.firstSlidingView.setSlidingCompleteCall {
            // A start slider still on the left and hidden means timing never began, so the end
            // slider is put back to stopped and nothing is sent.
            if (bind.secondSlidingView.slideSide == TimingSlidingView.Side.LEFT
                && bind.secondSlidingView.slideState == TimingSlidingView.State.HIDE
            ) {
                showToast("还未开始计时，不可直接结束该计时操作。")
                bind.firstSlidingView.showStopped()
                return@setSlidingCompleteCall
            }

            // Ending by slide skips the dialog; ResetOrderView is passed as cancel, which is only
            // called from the dialog, and as error, which handles a failed request.
            updateTimeWithConfirm(
                showConfirm = false,
                type = 2,
                cancel = ResetOrderView(this),
                error = ResetOrderView(this)
            )

        }
        bind.firstSlidingView.setOnUpdateTimeClickListener {
            updateTimeWithConfirm(true, 2)
        }
        vm.clockInInfo?.let { renderClockInInfo(it) }
    }

    /**
     * Type 1 updates the start time and any other value updates the end time, going by the dialog
     * text; cancel runs only from the dialog's cancel button.
     */
    fun updateTimeWithConfirm(
        showConfirm: Boolean,
        type: Int,
        synchronize: Boolean = false,
        cancel: () -> Unit = NoopAction,
        error: () -> Unit = NoopErrorAction
    ) {
        // Kept as a lambda so the same request path runs either right away or after the user
        // confirms.
        val executeTimingWork = {
            showPopupView()
            vm.timingWork(
                type,
                synchronize
            ).observe(this, ServiceOrderRemoteSource(this, error))

        }
        if (showConfirm) {
            showConfirmDialog(
                requireContext(),
                "是否确认将${if (type == 1) "开始时间" else "结束时间"}更新为当前时间？",
                onCancel = {
                    cancel()
                },
                onConfirm = {
                    executeTimingWork()
                })
        } else {
            executeTimingWork()
        }

    }

    /**
     * 更新开始时间
     */
    fun updateStartTime(synchronize: Boolean) {
        // No dialog is shown, so ResetSignView is never called here; RemotelyClockInSlideReset
        // handles a failed request.
        updateTimeWithConfirm(
            false,
            1,
            synchronize,
            ResetSignView(this),
            RemotelyClockInSlideReset(this)
        )
    }

    fun renderClockInInfo(info: ClockInInfoResult) {
        // Reads vm.clockInInfo rather than info for the timing data and status, and draws nothing
        // if there is no timing data.
        val workTimingData = vm.clockInInfo?.workTimingData ?: return
        val auditIn = vm.clockInInfo?.workOrderDetailInfo?.status ==
                RepairStatus.TO_BE_CONFIRMED.status
        // Type 0 is not yet started, 1 is running and any other value is finished; while the
        // status is TO_BE_CONFIRMED the end slider stays hidden.
        when (workTimingData.type) {
            0 -> {
                if (auditIn) {
                    bind.secondSlidingView.showReadyState()
                    bind.firstSlidingView.hideState()
                } else {
                    bind.secondSlidingView.showStopped()
                    bind.firstSlidingView.hideState()
                }
                bind.countDownTextView.setText("00:00:00")
            }
            1 -> {
                if (auditIn) {
                    bind.secondSlidingView.setStartTime(
                        workTimingData.startTime,
                        false
                    )
                    bind.firstSlidingView.hideState()
                } else {
                    // The start time stays editable only while info.signLog is null.
                    bind.secondSlidingView.setStartTime(
                        workTimingData.startTime,
                        info.signLog == null
                    ) // 如果已签到，则禁用修改开始时间
                    bind.firstSlidingView.showRunning()
                }
                bind.countDownTextView.workStartTime = workTimingData.startTime
                CountDownTextView.startCountDown(bind.countDownTextView)
            }
            else -> {
                bind.secondSlidingView.setTime(
                    workTimingData.startTime,
                    false
                )
                bind.firstSlidingView.setTime(
                    workTimingData.endTime, true,
                )
                // 停止倒计时
                bind.countDownTextView.cancelTimer()
                // Each timestamp is cut to whole seconds before subtracting, so it is read as
                // milliseconds; for example 0 and 3725000 give 3725 seconds.
                val time =
                    ((workTimingData.endTime / 1000 -
                            workTimingData.startTime / 1000)).toInt()
                var second = time
                var minute = 0
                var hour = 0
                // Tracing 3725 seconds: minute becomes 62 and second 5, then hour becomes 1 and
                // minute 2.
                if (time >= 60) {
                    minute = time / 60
                    second %= 60
                }

                if (minute >= 60) {
                    hour = minute / 60
                    minute %= 60
                }

                // Each field is padded to two digits, so the example prints "01:02:05"; 100 or
                // more hours print as more digits.
                val str = StringBuilder()
                if (hour < 10) {
                    str.append("0")
                }
                str.append(hour)
                str.append(":")
                if (minute < 10) {
                    str.append("0")
                }
                str.append(minute)
                str.append(":")
                if (second < 10) {
                    str.append("0")
                }
                str.append(second)
                bind.countDownTextView.setText(str.toString())
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps this fragment from holding on to a view that has been
        // destroyed.
        _bind = null
    }
}
