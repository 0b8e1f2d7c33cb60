/*
 * Provides a TextView that shows either a running clock or a text countdown, each driven by a
 * CountDownTimer subclass stored in timer. The companion helpers install the timer, and
 * cancelTimer finishes and stops it. Detaching from the window also clears the reference so that a
 * new countdown can start.
 */
package com.mitara.slms.view.countDown

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.countdown.timer.ShowTimeCountDownTimer
import app.countdown.timer.TextCountDownTimer

class CountDownTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {
    private var timer: CountDownTimer? = null

    var workStartTime: Long = 0L
    var frontType: String = ""
    var afterType: String = ""
    var showTime: Boolean = true

    companion object {
        @JvmStatic
        fun startClock(
            view: CountDownTextView,
            startTime: Long = System.currentTimeMillis(),
            countDownInterval: Long = 1000,
            pattern: String = "HH:mm:ss"
        ) {

            // Any running timer is cancelled first, so repeated calls replace the clock instead of
            // stacking timers that all write the text.
            view.timer?.cancel()
            view.timer = ShowTimeCountDownTimer(
                view,
                pattern,
                startTime, countDownInterval, startTime, countDownInterval
            ).start()
        }

        @JvmStatic
        fun startCountDown(
            view: CountDownTextView,
            countDownMillis: Long = System.currentTimeMillis(),
            countDownInterval: Long = 1000,
            beforeText: String = "",
            afterText: String? = ""
        ) {
            // Only the first call installs a timer. cancelTimer keeps the reference, so later
            // calls stay no-ops until detaching resets timer to null.
            if (view.timer == null) {
                view.timer = TextCountDownTimer(
                    view,
                    beforeText, afterText.orEmpty(), countDownMillis, countDownInterval,
                    countDownMillis, countDownInterval
                ).start()
            } else {
                return
            }
        }


    }

    /** Shows the time used since workStartTime after [preText], refreshed each second. */
    fun startCountDown(preText: String = "") = Companion.startCountDown(this, beforeText = preText)

    fun cancelTimer() {
        if (timer != null) {
            // CountDownTimer.cancel does not call onFinish, so onFinish is called first to let the
            // timer apply its finishing state.
            timer?.onFinish()
            timer?.cancel()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelTimer()
        // Cleared after cancelling, so a later startCountDown can install a fresh timer.
        timer = null
    }

}
