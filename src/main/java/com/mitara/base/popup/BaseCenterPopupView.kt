/*
 * A centred popup sized to the full screen width. On each ACTION_DOWN, when the focused view is an
 * EditText, the soft keyboard is shown if the touch lands inside that field and hidden otherwise.
 * The event then goes to CenterPopupView's normal dispatch. bindingRootView returns popupImplView.
 */
package com.mitara.base.popup

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.mitara.base.ext.hideSoftInput
import com.mitara.base.ext.isTouchInside
import com.mitara.base.ext.screenWidth
import com.mitara.base.ext.showSoftInput
import com.lxj.xpopup.core.CenterPopupView

abstract class BaseCenterPopupView(context: Context) : CenterPopupView(context) {

    val bindingRootView: View
        get() = popupImplView

    /**
     * Preferred width and maximum width are both the screen width, so the popup spans the screen.
     */
    override fun getPopupWidth(): Int = context.screenWidth()

    override fun getMaxWidth(): Int = context.screenWidth()

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            val focus = findFocus()
            if (focus is EditText) {
                if (focus.isTouchInside(ev)) {
                    focus.showSoftInput()
                } else {
                    focus.hideSoftInput()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
