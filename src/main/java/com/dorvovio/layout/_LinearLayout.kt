package com.dorvovio.layout

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Open subclass taking only a Context, so callers can extend it.
 */
public open class _LinearLayout(ctx: Context): LinearLayout(ctx) {

    /** A TextView set up by init and added to the layout. */
    fun TextView(parent: ViewGroup, init: TextView.() -> Unit): TextView = android.widget.TextView(parent.context).apply(init).also { parent.addView(it) }

    /** Sets the view's layout params (init on them); a view not yet in a layout is added to this one. */
    fun <T : View> T.lParams(init: LayoutParams.() -> Unit): T {
        val params = (layoutParams as? LayoutParams) ?: LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        params.init()
        layoutParams = params
        if (parent == null) addView(this)
        return this
    }

    val LayoutParams.wrap_wrap: Unit get() { width = LayoutParams.WRAP_CONTENT; height = LayoutParams.WRAP_CONTENT }

    val LayoutParams.match_wrap: Unit get() { width = LayoutParams.MATCH_PARENT; height = LayoutParams.WRAP_CONTENT }

    var TextView.textColor: Int
        get() = currentTextColor
        set(value) = setTextColor(value)
}

/** A _LinearLayout set up by init. */
fun _LinearLayout(ctx: Context, init: _LinearLayout.() -> Unit): _LinearLayout = _LinearLayout(ctx).apply(init)
