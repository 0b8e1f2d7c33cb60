package com.mitara.base.ext

import android.widget.TextView
import com.drakeet.multitype.MultiTypeAdapter

/** The adapter's current items (MultiType's items) under the name list screens read. */
val MultiTypeAdapter.data: List<Any> get() = items

/** Compound drawables by resource id, 0 for none. */
fun TextView.setDrawables(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) =
    setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
