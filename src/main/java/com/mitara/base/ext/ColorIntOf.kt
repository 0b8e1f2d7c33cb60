package com.mitara.base.ext

/** The colour value of the colour resource [id]. */
fun colorIntOf(id: Int): Int = getResColor(id)
