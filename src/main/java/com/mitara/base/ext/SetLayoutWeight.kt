package com.mitara.base.ext

import android.view.View
import android.widget.LinearLayout

/** The view takes the given weight (by default 1) of the free space in its LinearLayout parent. */
fun View.setLayoutWeight(weight: Float = 1f) {
    (layoutParams as? LinearLayout.LayoutParams)?.let {
        it.weight = weight
        layoutParams = it
    }
}
