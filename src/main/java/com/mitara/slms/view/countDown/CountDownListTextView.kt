/*
 * Shows a countdown that starts when the view is attached and is stopped when it is detached. It
 * is driven by a ListCountDownTimer that receives both the rest and focus colours.
 * targetTimeMillis and status are read only on attach, so they must be set before the view is
 * attached.
 */
package com.mitara.slms.view.countDown

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.countdown.timer.ListCountDownTimer
import com.mitara.slms.R
import java.util.Calendar

class CountDownListTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {
    private var timer: CountDownTimer? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val focusColor = ContextCompat.getColor(context, R.color.countDownFocusColor)
        val restColor = ContextCompat.getColor(context, R.color.countDownRestColor)
        setTextColor(focusColor)
        // Counts down to one day after the target. A target one hour in the past gives 24h - 1h =
        // 23h, and a target more than a day old gives zero or less.
        val delTime = targetTimeMillis - Calendar.getInstance().timeInMillis + 24 * 3600 * 1000
        timer = ListCountDownTimer(
            this, restColor, focusColor,
            delTime, 1000, delTime, 1000
        ).start()

        // The timer is started first and then finished at once when time is up or status is 4, so
        // its finish handling still runs.
        if (delTime <= 0 || status == 4) {
            timer?.onFinish()
            timer?.cancel()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (timer != null) {
            if (timer != null) {
                // cancel alone never calls onFinish, so onFinish is invoked explicitly before the
                // timer is dropped.
                timer?.onFinish()
            }
            timer?.cancel()
        }
        timer = null
    }

    var targetTimeMillis: Long = 0
    var status: Int = 0

    fun nowMillis(): Long = Calendar.getInstance().timeInMillis
}
