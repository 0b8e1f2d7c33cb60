package com.mitara.base.ext

/** joinToText under the parameter names that mergeValue's callers use: the items' values joined by separator. */
fun <T> Iterable<T>?.mergeValue(separator: CharSequence, value: (T) -> CharSequence?): String = joinToText(separator, value)
