/*
 * Android CountDownTimer that, on each tick and at finish, rewrites a CountDownListTextView's text
 * and color from the gap between its targetTimeMillis and nowMillis() rather than from
 * millisUntilFinished. Before the target it shows an HH:MM:SS countdown in overdueColor. Within
 * the first minute past the target it shows a fixed one-minute overdue label. Later it shows the
 * overdue time in whole minutes, hours or days in normalColor. onFinish runs the same logic unless
 * the view's status is 4.
 */
package app.countdown.timer

import android.annotation.SuppressLint
import android.os.CountDownTimer
import com.mitara.slms.view.countDown.CountDownListTextView

class ListCountDownTimer(
    val textView: CountDownListTextView,
    val normalColor: Int,
    val overdueColor: Int,
    startTime: Long,
    endTime: Long,
    millisInFuture: Long,
    countDownInterval: Long,
) : CountDownTimer(millisInFuture, countDownInterval) {
    /**
     * Runs once when millisInFuture has elapsed; the status check decides whether the completed
     * label replaces the time-based text.
     */
    @SuppressLint("SetTextI18n")
    override fun onFinish() {
        // step 4 shows the finished state
        if (textView.status == 4) {
            textView.setTextColor(normalColor)
            textView.text = "超时已完成"
        } else {
            // Positive while the target is still ahead and negative once it has passed; the view's
            // own clock drives this, not the timer's count.
            val nowum = textView.targetTimeMillis - textView.nowMillis()
            // Of the three checks only the one-minute bound can fail first, so together they mean
            // nowum >= -60000: the target is still ahead or passed less than a minute ago.
            if (nowum + 1000 * 60 * 60 * 24 >= 0
                && nowum + 1000 * 60 * 60 >= 0
                && nowum + 1000 * 60 >= 0
            ) {
                if (textView.targetTimeMillis - textView.nowMillis() > 0) { //超时--未完成
                    textView.setTextColor(overdueColor)
                    // Difference of whole-second values, so it can be one more than nowum / 1000;
                    // for example 3725 s gives 62 min 5 s, then 1 h 2 min, printed 01:02:05.
                    val leftTime =
                        (textView.targetTimeMillis / 1000 - textView.nowMillis() / 1000).toInt()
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

                    val overdueCountTimer = StringBuilder()
                    // Each field is padded to two digits; an hour count of 100 or more prints with
                    // three digits.
                    if (hour < 10) {
                        overdueCountTimer.append("0")
                    }
                    overdueCountTimer.append(hour)
                    overdueCountTimer.append(":")
                    if (minute < 10) {
                        overdueCountTimer.append("0")
                    }
                    overdueCountTimer.append(minute)
                    overdueCountTimer.append(":")
                    if (second < 10) {
                        overdueCountTimer.append("0")
                    }
                    overdueCountTimer.append(second)

                    textView.text = "未完成倒计时：$overdueCountTimer"
                } else { //超时--已完成
                    // Reached when nowum is between -60000 and 0, so the label always reads one
                    // minute regardless of the exact seconds.
                    textView.setTextColor(normalColor)
                    textView.text = "已超时：1分钟"
                }

            } else {
                //已超时 1天
                textView.setTextColor(normalColor)
                textView.text = "已超时：" + run {
                    // Picks the largest unit that fits and truncates: 90 minutes overdue (nowum =
                    // -5,400,000) gives 5,400,000 / 3,600,000 = 1 hour, and 2 days 5 hours gives 2
                    // days.
                    if ((-1 * nowum) < 1000 * 60 * 60) {
                        "${(-1 * nowum) / (1000 * 60)}分钟"
                    } else if ((-1 * nowum) < 1000 * 60 * 60 * 24) {
                        "${(-1 * nowum) / (1000 * 60 * 60)}小时"
                    } else {
                        "${(-1 * nowum) / (1000 * 60 * 60 * 24)}天"
                    }
                }
            }
        }
    }

    /**
     * Called every countDownInterval; millisUntilFinished is ignored and the display is rebuilt
     * from targetTimeMillis and nowMillis() using the same three cases as onFinish.
     */
    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) {
        val nowum = textView.targetTimeMillis - textView.nowMillis()
        // Same one-minute boundary as in onFinish.
        if (nowum + 1000 * 60 * 60 * 24 >= 0
            && nowum + 1000 * 60 * 60 >= 0
            && nowum + 1000 * 60 >= 0
        ) {
            if (textView.targetTimeMillis - textView.nowMillis() > 0) { //超时--未完成
                textView.setTextColor(overdueColor)
                val leftTime =
                    (textView.targetTimeMillis / 1000 - textView.nowMillis() / 1000).toInt()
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

                val overdueCountTimer = StringBuilder()
                if (hour < 10) {
                    overdueCountTimer.append("0")
                }
                overdueCountTimer.append(hour)
                overdueCountTimer.append(":")
                if (minute < 10) {
                    overdueCountTimer.append("0")
                }
                overdueCountTimer.append(minute)
                overdueCountTimer.append(":")
                if (second < 10) {
                    overdueCountTimer.append("0")
                }
                overdueCountTimer.append(second)

                textView.text = "未完成倒计时：$overdueCountTimer"

            } else { //超时--已完成
                textView.setTextColor(normalColor)
                textView.text = "已超时：1分钟"
            }
        } else {
            // More than a minute past the target, shown in normalColor with the unit chosen by the
            // thresholds below.
            textView.setTextColor(normalColor)
            //已超时 1天
            textView.text = "已超时：" + run {
                if ((-1 * nowum) < 1000 * 60 * 60) {
                    "${(-1 * nowum) / (1000 * 60)}分钟"
                } else if ((-1 * nowum) < 1000 * 60 * 60 * 24) {
                    "${(-1 * nowum) / (1000 * 60 * 60)}小时"
                } else {
                    "${(-1 * nowum) / (1000 * 60 * 60 * 24)}天"
                }
            }
        }
    }
}
