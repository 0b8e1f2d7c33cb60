package com.mitara.base.ext

import android.graphics.drawable.GradientDrawable
import android.view.View

/** The view's shape background (shapeDrawable) as a property, the form the tag views use. */
val View.shapeOf: GradientDrawable get() = shapeDrawable()
