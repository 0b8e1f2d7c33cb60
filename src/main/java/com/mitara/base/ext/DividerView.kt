package com.mitara.base.ext

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

/** A full-width 1px divider line for a vertical LinearLayout. */
fun dividerView(context: Context): View = View(context).apply {
    layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1)
    setBackgroundColor(0xFFEDEDED.toInt())
}
