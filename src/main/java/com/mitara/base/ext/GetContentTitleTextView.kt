package com.mitara.base.ext

import android.content.Context
import android.widget.TextView
import com.mitara.slms.R

/** A grey 16sp title line for a content block; the caller adds it where it belongs. */
fun Context.getContentTitleTextView(title: CharSequence?): TextView = TextView(this).apply {
    text = title ?: ""
    textSize = 16f
    setTextColor(getColor(R.color.color_878787))
    setPadding(dp(16), dp(12), dp(16), dp(4))
}
