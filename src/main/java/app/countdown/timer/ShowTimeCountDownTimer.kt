/*
 * CountDownTimer that, on each tick and at finish, sets a CountDownTextView's text to frontType,
 * then the current wall-clock time formatted with format when showTime is set, then afterType.
 */
package app.countdown.timer

import android.annotation.SuppressLint
import android.os.CountDownTimer
import com.mitara.base.ext.formatTime
import com.mitara.slms.view.countDown.CountDownTextView

class ShowTimeCountDownTimer(
    val textView: CountDownTextView,
    val format: String,
    startTime: Long,
    endTime: Long,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {
    @SuppressLint("SetTextI18n")
    override fun onFinish() {
        // showTime is read on every call, so changing it on the view takes effect at the next tick
        // or at finish.
        if (textView.showTime) {
            textView.text = textView.frontType +
                formatTime(System.currentTimeMillis(), format) + textView.afterType
        } else {
            textView.text = textView.frontType + textView.afterType
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) {
        if (textView.showTime) {
            textView.text = textView.frontType +
                formatTime(System.currentTimeMillis(), format) + textView.afterType
        } else {
            textView.text = textView.frontType + textView.afterType
        }
    }
}
