package com.mitara.slms.ext

import android.content.Context
import android.view.Gravity
import android.widget.TextView

/** A toolbar action showing [text] that runs [onClick] when tapped. */
fun Context.getPopupItem(text: String, onClick: () -> Unit): TextView = TextView(this).apply {
    this.text = text
    gravity = Gravity.CENTER
    setOnClickListener { onClick() }
}
