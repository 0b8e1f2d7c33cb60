package com.mitara.base.ext

import android.animation.LayoutTransition
import android.view.ViewGroup

/** Animates the group's children as they are added, removed, shown or hidden. */
fun ViewGroup.enableLayoutTransition() {
    layoutTransition = LayoutTransition()
}
