/*
 * Click handler that flips the signature screen between portrait and landscape. It clears the
 * drawing, toggles isLandscape and the button label, swaps the prompt texts, then requests the
 * matching orientation.
 */
package app.evaluate.signature

import android.content.pm.ActivityInfo
import android.view.View
import android.widget.TextView
import app.image2.show
import com.mitara.slms.ui.order.workOrder.evaluate.signature.SignatureActivity

class ToggleOrientationAction(
    private val button: TextView,
    private val activity: SignatureActivity,
) : (View) -> Unit {
    override fun invoke(v: View) {
        SignatureActivity.clearSignature(activity)
        /**
        此处判断屏幕当前旋转角度
         */
        if (activity.isLandscape) {
            activity.isLandscape = false
            button.text = "切换横屏"
           // Portrait shows the top prompt and hides the left one; landscape does the reverse.
           show(SignatureActivity.getBinding(activity).tvPromptTop,true)
            show(SignatureActivity.getBinding(activity).tvPromptLeft,false)
        } else {
            activity.isLandscape = true
            button.text = "切换竖屏"
            show(SignatureActivity.getBinding(activity).tvPromptTop,false)
            show(SignatureActivity.getBinding(activity).tvPromptLeft,true)
        }
        // The orientation follows the flag after it was toggled. Landscape uses sensor landscape,
        // which allows either landscape direction, while portrait stays fixed.
        val screenOrientation = if (activity.isLandscape) {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        activity.requestedOrientation = screenOrientation
    }
}
