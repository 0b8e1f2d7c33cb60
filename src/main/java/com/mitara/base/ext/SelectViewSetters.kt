/*
 * Each function hands its argument to one SelectView member: the three click forms all go to
 * bindClick, the rest assign a property of the same name, and setOnSelected assigns
 * onChangeListener rather than a tap action.
 */
package com.mitara.base.ext

import android.text.TextUtils
import android.view.View
import app.input.frame.FrameStyle
import com.mitara.view.select.SelectView

/** The select's tap action under the names its callers use (bindClick). */
fun SelectView.setOnSelectClick(click: (View) -> Unit) = bindClick(click)

fun SelectView.setOnSelectClickListener(click: (View) -> Unit) = bindClick(click)

/** Setter forms of SelectView's properties, as its callers write them. */
fun SelectView.setOnSelectListener(click: (View) -> Unit) = bindClick(click)

fun SelectView.setViewStyle(style: FrameStyle) {
    viewStyle = style
}

fun SelectView.setEllipsize(mode: TextUtils.TruncateAt) {
    ellipsize = mode
}

fun SelectView.setShowRightArrows(show: Boolean) {
    showRightArrows = show
}

/**
 * Assigns the view's click flag, not a listener; taps are bound through bindClick above.
 */
fun SelectView.setClick(enabled: Boolean) {
    click = enabled
}

fun SelectView.setAllStateTitleColor(color: Int) {
    allStateTitleColor = color
}

fun SelectView.setAllStateContentTextColor(color: Int) {
    allStateContentTextColor = color
}

fun SelectView.setSingleLine(single: Boolean) {
    singleLine = single
}

fun SelectView.setOnSelected(listener: (View) -> Unit) {
    onChangeListener = listener
}
