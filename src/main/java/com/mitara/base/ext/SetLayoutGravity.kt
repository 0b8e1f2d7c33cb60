package com.mitara.base.ext

import android.view.Gravity
import android.widget.LinearLayout

/** Sets how the layout places its children; sections stack from the top by default. */
fun LinearLayout.setLayoutGravity(gravity: Int = Gravity.TOP or Gravity.START) {
    this.gravity = gravity
}
