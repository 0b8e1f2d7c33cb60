/*
 * Sizes are display metrics in pixels of the given context, the application's by default. The
 * touch test matches raw screen coordinates against the view's global visible rectangle; the
 * keyboard helpers go through the input method service.
 */
package com.mitara.base.ext

import android.content.Context
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.mitara.base.BaseApp

/** Screen sizes, touches and the soft keyboard. */

fun getScreenWidth(context: Context = BaseApp.getApp()): Int = context.resources.displayMetrics.widthPixels

fun getScreenHeight(context: Context = BaseApp.getApp()): Int = context.resources.displayMetrics.heightPixels

/**
 * Renamed on the JVM because this extension and the top-level function would both compile to
 * getScreenWidth(Context).
 */
@JvmName("screenWidthOf")
fun Context.getScreenWidth(): Int = getScreenWidth(this)

@JvmName("screenHeightOf")
fun Context.getScreenHeight(): Int = getScreenHeight(this)

fun Context.screenWidth(): Int = getScreenWidth(this)

/** Whether the touch falls inside the view's area on the screen. */
fun View.isTouchInside(ev: MotionEvent): Boolean {
    val rect = Rect()
    getGlobalVisibleRect(rect)
    return rect.contains(ev.rawX.toInt(), ev.rawY.toInt())
}

fun View.showSoftInput() {
    // Focus first, so the keyboard has a view to type into.
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun View.hideSoftInput() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(windowToken, 0)
}
