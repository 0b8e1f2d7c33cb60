package com.mitara.base.ext

import android.view.View

/** Click listener that ignores repeated taps within [delay] ms. */
fun setClickListenerWithDelay(view: View, delay: Long = 500, block: (View) -> Unit) =
    view.setOnClickDelayListener(delay, block)
