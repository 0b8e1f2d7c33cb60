package com.mitara.base.ext

import android.view.View
import android.view.ViewGroup

/** Gives the view the full width of its parent and the height of its content. */
fun View.applyLayoutParams() {
    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}
