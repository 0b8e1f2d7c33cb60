package com.mitara.base.ext

import android.view.View

/** Marks the view as active (its activated state), e.g. a title that opens a picker. */
fun View.setActive(active: Boolean) {
    isActivated = active
}
