/*
 * On each ACTION_DOWN, when the focused view in this part-shadow popup is an EditText, the soft
 * keyboard is shown if the touch lands inside that field and hidden otherwise. bindingRootView
 * returns popupImplView.
 */
package com.mitara.base.popup

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.mitara.base.ext.hideSoftInput
import com.mitara.base.ext.isTouchInside
import com.mitara.base.ext.showSoftInput
import com.lxj.xpopup.impl.PartShadowPopupView

abstract class BasePartShadowPopupView(context: Context) : PartShadowPopupView(context) {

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
        // The keyboard handling never consumes the event, so PartShadowPopupView's dispatch
        // decides the result.
        return super.dispatchTouchEvent(ev)
    }
}
