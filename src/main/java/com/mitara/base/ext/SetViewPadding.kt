package com.mitara.base.ext

import android.view.View

/** Sets the view's padding, each side 0 unless given. */
fun View.setViewPadding(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) = setPadding(left, top, right, bottom)
