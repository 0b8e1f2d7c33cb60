package com.mitara.base.ext

import android.view.View
import android.view.ViewGroup

/** Gives the view margin layout params of width by height (the parent converts them when added). */
fun View.makeCompatibleLayoutParams(width: Int, height: Int) {
    layoutParams = ViewGroup.MarginLayoutParams(width, height)
}
