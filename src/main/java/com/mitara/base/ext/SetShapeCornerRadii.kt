package com.mitara.base.ext

import android.view.View

/** The view's shape background gets these corner radii (x, y of top-left, top-right, bottom-right, bottom-left). */
fun View.setShapeCornerRadii(vararg radii: Float) = setCornerRadii(radii)
