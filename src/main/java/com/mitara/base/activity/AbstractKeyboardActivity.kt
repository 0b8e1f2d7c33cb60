/*
 * Shows or hides the soft keyboard on each touch-down. When the focused view is an EditText, a
 * press inside it shows the keyboard and a press elsewhere hides it. The event is always passed on
 * to super afterwards, so normal touch handling is unchanged.
 */
package com.mitara.base.activity

import android.view.MotionEvent
import android.widget.EditText
import com.mitara.base.ext.hideSoftInput as hideKeyboard
import com.mitara.base.ext.isTouchInside
import com.mitara.base.ext.showSoftInput as showKeyboard

abstract class AbstractKeyboardActivity : AbstractStatusBarActivity() {

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val focusView = currentFocus
            if (focusView is EditText) {
                if (focusView.isTouchInside(ev)) {
                    focusView.showKeyboard()
                } else {
                    focusView.hideKeyboard()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

}
