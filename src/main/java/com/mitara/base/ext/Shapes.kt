package com.mitara.base.ext

import android.graphics.drawable.GradientDrawable
import android.view.View

/** The view's background as a GradientDrawable; a view without one gets a new one as its background. */
fun View.shapeDrawable(): GradientDrawable =
    background as? GradientDrawable ?: GradientDrawable().also { background = it }

val View.shapeDrawable: GradientDrawable
    get() = shapeDrawable()

fun View.setGradientOrientation(orientation: GradientDrawable.Orientation) {
    shapeDrawable().orientation = orientation
}

fun View.setGradientColorList(colors: IntArray) {
    shapeDrawable().colors = colors
}

fun View.setCornerRadii(radii: FloatArray) {
    shapeDrawable().cornerRadii = radii
}
