/*
 * Drives a countdown label by rewriting a TextView's text, enabled state and style on each tick
 * and again at finish. Finishing shows finishText and always re-enables the view. Both callbacks
 * run after the view is updated, and a null TextView leaves only the callbacks acting.
 */
package app.image2

import android.os.CountDownTimer
import android.widget.TextView
import app.client.internal.setEnabledState

class TextCountdownTimer(
    private val textView: TextView?,
    private val tickFormat: String,
    private val enabledOnTick: Boolean,
    private val tickTextColor: Int,
    private val tickBackgroundColor: Int,
    private val tickBackgroundRes: Int,
    private val onTickCallback: (millisUntilFinished: Long) -> Unit,
    private val finishText: String,
    private val finishTextColor: Int,
    private val finishBackgroundColor: Int,
    private val finishBackgroundRes: Int,
    private val onFinishCallback: () -> Unit,
    timeoutMillis: Long,
    tickMillis: Long,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onFinish() {
        textView?.text = finishText
        textView?.setEnabledState(true)
        // A value of 0 means the property is left unchanged, and this rule holds for all six
        // colour and resource values here and in onTick.
        if (finishTextColor != 0) {
            textView?.setTextColor(finishTextColor)
        }
        if (finishBackgroundColor != 0) {
            textView?.setBackgroundColor(finishBackgroundColor)
        }
        if (finishBackgroundRes != 0) {
            // When both a background colour and resource are set, the resource is applied last and
            // replaces the colour.
            textView?.setBackgroundResource(finishBackgroundRes)
        }
        onFinishCallback()
    }

    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, so adding one rounds up: 4500 ms left shows 5, and 999 ms
        // shows 1, never 0 while ticking.
        textView?.text = String.format(tickFormat, (millisUntilFinished / 1000) + 1)
        // Passes enabledOnTick on every tick, while onFinish always passes true.
        textView?.setEnabledState(enabledOnTick)
        if (tickTextColor != 0) {
            textView?.setTextColor(tickTextColor)
        }
        if (tickBackgroundColor != 0) {
            textView?.setBackgroundColor(tickBackgroundColor)
        }
        if (tickBackgroundRes != 0) {
            textView?.setBackgroundResource(tickBackgroundRes)
        }
        onTickCallback(millisUntilFinished)
    }
}
