package com.mitara.base.ext

import android.view.ViewGroup
import android.widget.TextView
import com.mitara.slms.R

/** Adds a grey 16sp section title to [layout] and returns it so the caller can restyle its text. */
fun addSectionTitle(layout: ViewGroup, title: String?): TextView = TextView(layout.context).apply {
    text = title ?: ""
    textSize = 16f
    setTextColor(layout.context.getColor(R.color.color_878787))
    setPadding(dp(16), dp(12), dp(16), dp(4))
    layout.addView(this)
}
