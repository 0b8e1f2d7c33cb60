package com.mitara.base.ext

/** The colour value of this colour resource id. */
val Int.colorInt: Int
    get() = getResColor(this)
