/*
 * On each ACTION_DOWN, when the focused view inside this attach popup is an EditText, the soft
 * keyboard is shown if the touch lands inside that field and hidden otherwise. bindingRootView
 * exposes popupImplView.
 */
package com.mitara.base.popup

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.mitara.base.ext.hideSoftInput
import com.mitara.base.ext.isTouchInside
import com.mitara.base.ext.showSoftInput
import com.lxj.xpopup.core.AttachPopupView

abstract class BaseAttachPopupView(context: Context) : AttachPopupView(context) {

    val bindingRootView: View
        get() = popupImplView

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
        // The keyboard handling never consumes the event, so AttachPopupView's dispatch still
        // decides the result.
        return super.dispatchTouchEvent(ev)
    }
}
