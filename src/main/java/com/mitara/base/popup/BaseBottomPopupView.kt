/*
 * On each ACTION_DOWN, when the focused view in this bottom popup is an EditText, the soft
 * keyboard is shown if the touch falls inside that field and hidden otherwise. The event then goes
 * on to BottomPopupView. bindingRootView returns popupImplView.
 */
package com.mitara.base.popup

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.mitara.base.ext.hideSoftInput
import com.mitara.base.ext.isTouchInside
import com.mitara.base.ext.showSoftInput
import com.lxj.xpopup.core.BottomPopupView

abstract class BaseBottomPopupView(context: Context) : BottomPopupView(context) {

    val bindingRootView: View
        get() = popupImplView

    /**
     * Subclasses return false to skip the keyboard handling, leaving only the base class dispatch.
     */
    open fun isTouchFocusEnabled(): Boolean = true

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (isTouchFocusEnabled()) {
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
        }
        return super.dispatchTouchEvent(ev)
    }
}
