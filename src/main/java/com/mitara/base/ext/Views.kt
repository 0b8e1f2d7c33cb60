package com.mitara.base.ext

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import java.util.WeakHashMap

/** Visibility, lists and coroutine scopes of views. */

fun RecyclerView.setupRecyclerView(
    adapter: RecyclerView.Adapter<*>,
    layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context),
) {
    this.layoutManager = layoutManager
    this.adapter = adapter
}

/** VISIBLE when visible is true, else GONE. */
fun View.visible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

var View.visible: Boolean
    get() = visibility == View.VISIBLE
    set(value) = visible(value)

/** Runs action on a click unless the last accepted click on this view was under delay ms ago. */
fun View.setOnClickDelayListener(delay: Long = 500, action: (View) -> Unit) {
    var last = 0L
    setOnClickListener { v ->
        val now = android.os.SystemClock.elapsedRealtime()
        if (now - last >= delay) {
            last = now
            action(v)
        }
    }
}

/** shapeDrawable under the call form some callers use. */
fun getShapeDrawable(view: View) = view.shapeDrawable()
