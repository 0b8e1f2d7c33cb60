/*
 * CountDownTimer that shows the time elapsed since the view's workStartTime as prex + HH:MM:SS +
 * suffix. It recomputes from System.currentTimeMillis() on each tick and once more at finish. Both
 * callbacks build the same string, and millisUntilFinished plays no part in it.
 */
package app.countdown.timer

import android.annotation.SuppressLint
import android.os.CountDownTimer
import com.mitara.slms.view.countDown.CountDownTextView

class TextCountDownTimer(
    val textView: CountDownTextView,
    val prex: String,
    val suffix: String,
    startTime: Long,
    endTime: Long,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {
    /**
     * Final refresh when the countdown ends, using the same elapsed-time computation as onTick.
     */
    @SuppressLint("SetTextI18n")
    override fun onFinish() {
        textView.text =
            prex + run {
                val time = System.currentTimeMillis()
                // Both times are truncated to whole seconds before subtracting, so the result can
                // differ by one from the exact millisecond gap divided by 1000.
                val leftTime = (time / 1000 - textView.workStartTime / 1000).toInt()
                var minute = 0
                var second = leftTime
                // Splits seconds into hours, minutes and seconds: 4000 s gives 66 min 40 s, then 1
                // h 6 min, printed 01:06:40.
                if (second >= 60) {
                    minute = leftTime / 60
                    second = leftTime % 60
                }
                var hour = 0
                if (minute >= 60) {
                    hour = minute / 60
                    minute %= 60
                }

                val timeStr = StringBuilder()
                if (hour < 10) { //小时小于10需要在前补0
                    timeStr.append("0")
                }
                timeStr.append(hour)
                timeStr.append(":")
                if (minute < 10) { //分钟小于10需要在前补0
                    timeStr.append("0")
                }
                timeStr.append(minute)
                timeStr.append(":")
                if (second < 10) { //秒小于10需要在前补0
                    timeStr.append("0")
                }
                timeStr.append(second)
                timeStr
            }.toString() + suffix
    }

    /**
     * Called every countDownInterval until millisInFuture runs out.
     */
    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) {
        textView.text =
            prex + run {
                // Elapsed time comes from the wall clock on every tick, so a delayed tick still
                // shows the current value rather than one based on the tick count.
                val time = System.currentTimeMillis()
                val leftTime = (time / 1000 - textView.workStartTime / 1000).toInt()
                var minute = 0
                var second = leftTime
                if (second >= 60) {
                    minute = leftTime / 60
                    second = leftTime % 60
                }
                var hour = 0
                if (minute >= 60) {
                    hour = minute / 60
                    minute %= 60
                }

                val timeStr = StringBuilder()
                if (hour < 10) { //小时小于10需要在前补0
                    timeStr.append("0")
                }
                timeStr.append(hour)
                timeStr.append(":")
                if (minute < 10) { //分钟小于10需要在前补0
                    timeStr.append("0")
                }
                timeStr.append(minute)
                timeStr.append(":")
                if (second < 10) { //秒小于10需要在前补0
                    timeStr.append("0")
                }
                timeStr.append(second)
                timeStr
            }.toString() + suffix
    }
}
