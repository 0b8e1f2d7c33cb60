package com.mitara.base.popup

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import app.common.core.ext.view.util.hideSoftInput
import app.common.core.ext.view.util.isTouchInside
import app.common.core.ext.view.util.screenWidth
import app.common.core.ext.view.util.showSoftInput
import com.lxj.xpopup.core.CenterPopupView

/**
 * Width and max width both equal the screen width, so the popup spans it. ACTION_DOWN shows or
 * hides the soft keyboard for a focused EditText.
 */
abstract class BaseCenterPopupView(context: Context) : CenterPopupView(context) {

    val bindingRootView: View
        get() = popupImplView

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
        // The event always reaches super, whether or not the keyboard was toggled.
        return super.dispatchTouchEvent(ev)
    }
}
