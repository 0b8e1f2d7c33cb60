package com.mitara.base.ext

/** The text in the given colour (a colour span over all of it). */
fun String.applyTextColor(color: Int): CharSequence = color(color)
