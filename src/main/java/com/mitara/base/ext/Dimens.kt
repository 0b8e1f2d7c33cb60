package com.mitara.base.ext

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import kotlin.math.roundToInt

/** Sizes in dp converted to pixels with the display density, and layout sizes of views. */

private val density: Float get() = Resources.getSystem().displayMetrics.density

private fun px(dp: Float): Int = (dp * density).roundToInt()

@get:JvmName("dpIntValue")
val Int.dp: Int get() = px(toFloat())
@JvmName("dpInt")
fun Int.dp(): Int = px(toFloat())
fun dp(value: Int): Int = px(value.toFloat())
@get:JvmName("dpFloatValue")
val Float.dp: Float get() = this * density

@get:JvmName("dp2pxIntValue")
val Int.dp2px: Int get() = px(toFloat())
@JvmName("dp2pxInt")
fun Int.dp2px(): Int = px(toFloat())
fun dp2px(value: Int): Int = px(value.toFloat())

@get:JvmName("dpToPxIntValue")
val Int.dpToPx: Int get() = px(toFloat())
@JvmName("dpToPxInt")
fun Int.dpToPx(): Int = px(toFloat())
fun dpToPx(value: Int): Int = px(value.toFloat())
fun dpToPx(value: Float): Float = value * density

@get:JvmName("dp2IntValue")
val Int.dp2: Int get() = px(toFloat())
fun dp2(value: Int): Int = px(value.toFloat())

/** Height of the status bar in pixels, from the framework's status_bar_height dimension. */
fun getStatusBarHeight(context: Context): Int {
    val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
}

@JvmName("getStatusBarHeightContext")
fun Context.getStatusBarHeight(): Int = getStatusBarHeight(this)

@get:JvmName("statusBarHeightContextValue")
val Context.statusBarHeight: Int get() = getStatusBarHeight(this)

@JvmName("statusBarHeightContext")
fun Context.statusBarHeight(): Int = getStatusBarHeight(this)

/** Sets width and height of the view's layout params, making plain ones when it has none. */
fun <T : View> T.setLayoutSize(width: Int, height: Int): T {
    val params = layoutParams ?: ViewGroup.LayoutParams(width, height)
    params.width = width
    params.height = height
    layoutParams = params
    return this
}

/** Text sizes in sp converted to pixels. */
val Int.sp: Int get() = (this * Resources.getSystem().displayMetrics.scaledDensity).roundToInt()

fun <T : View> T.setSize(width: Int, height: Int): T = setLayoutSize(width, height)

fun <T : View> T.setViewSize(width: Int, height: Int): T = setLayoutSize(width, height)
