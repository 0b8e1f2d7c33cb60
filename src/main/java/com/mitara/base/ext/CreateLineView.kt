package com.mitara.base.ext

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.mitara.slms.R

/** A full-width divider line, 1 px high, in the app's line colour. */
fun Context.createLineView(): View = View(this).apply {
    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1)
    setBackgroundColor(ContextCompat.getColor(context, R.color.line))
}
