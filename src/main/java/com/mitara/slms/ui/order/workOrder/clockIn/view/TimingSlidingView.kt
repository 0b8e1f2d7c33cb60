package com.mitara.slms.ui.order.workOrder.clockIn.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import com.mitara.base.ext.formatTime
import app.time.picker.PickerMode

/**
 * The slide-to-confirm bar of a timing step (start or end): the user drags the slider to the right
 * end, which calls slidingCompleteCall; once done it shows the time, with the time text opening
 * onUpdateTimeClickListener when editable.
 */
class TimingSlidingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    enum class Side { LEFT, RIGHT }

    enum class State { HIDE, READY, RUNNING, STOPPED, START, END }

    var slideSide = Side.LEFT
        private set
    var slideState = State.HIDE
        private set

    @set:JvmName("assignSlidingCompleteCall")
    var slidingCompleteCall: ((TimingSlidingView) -> Unit)? = null

    @set:JvmName("assignOnUpdateTimeClickListener")
    var onUpdateTimeClickListener: ((View) -> Unit)? = null

    private val slider = SeekBar(context).apply { max = 100 }
    private val stateText = TextView(context)
    private val timeText = TextView(context)

    init {
        orientation = VERTICAL
        addView(slider, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(stateText)
        addView(timeText)
        slider.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(bar: SeekBar) {}
            override fun onStopTrackingTouch(bar: SeekBar) {
                if (bar.progress >= bar.max) {
                    slideSide = Side.RIGHT
                    slidingCompleteCall?.invoke(this@TimingSlidingView)
                } else {
                    bar.progress = 0
                }
            }
        })
        timeText.setOnClickListener { v -> if (timeText.isEnabled) onUpdateTimeClickListener?.invoke(v) }
        reset()
    }

    fun setSlidingCompleteCall(call: (TimingSlidingView) -> Unit) {
        slidingCompleteCall = call
    }

    fun setOnUpdateTimeClickListener(listener: (View) -> Unit) {
        onUpdateTimeClickListener = listener
    }

    /** The slider back at the left, ready to slide again. */
    fun reset() {
        slideSide = Side.LEFT
        slider.progress = 0
        showSlider()
        showReadyState()
    }

    /** The slider back at the left after a cancelled or failed request, keeping the state shown. */
    fun restore() {
        slideSide = Side.LEFT
        slider.progress = 0
    }

    fun rollBack() = restore()

    fun showSlider() {
        slider.visibility = View.VISIBLE
    }

    fun hideSlider() {
        slider.visibility = View.GONE
    }

    fun hideState() = setState(State.HIDE, "")

    fun showReadyState() = setState(State.READY, "向右滑动")

    fun showRunning() = setState(State.RUNNING, "计时中")

    fun showStopped() {
        restore()
        setState(State.STOPPED, "未开始")
    }

    fun showStart() = setState(State.START, "待确认开始")

    fun showEnd() = setState(State.END, "已结束")

    fun hide() {
        visibility = View.GONE
    }

    /** The start time; editable lets a tap on it change the time. */
    fun setStartTime(time: Long?, editable: Boolean) = setTime(time, editable)

    fun setEndTime(time: Long?, editable: Boolean) = setTime(time, editable)

    fun setRange(start: Long?, end: Long?, editable: Boolean) {
        setTime(start, editable)
        timeText.append(" - " + end.formatTime(PickerMode.YMDHM))
    }

    fun setTime(time: Long?, editable: Boolean) {
        slideSide = Side.RIGHT
        hideSlider()
        timeText.text = time.formatTime(PickerMode.YMDHM)
        timeText.isEnabled = editable
    }

    private fun setState(state: State, text: String) {
        slideState = state
        stateText.text = text
    }
}
